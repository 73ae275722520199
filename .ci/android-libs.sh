#!/usr/bin/env bash
# Unpacks the AAR and apklib dependencies that Maven leaves off the class path,
# puts their classes into target/classes and makes R from src/main/res and their res/ with aapt.
set -euo pipefail
libs=target/android-libs
out=target/unpacked
mkdir -p "$out" target/classes target/generated-sources/r
res_args=()
for f in "$libs"/*.aar "$libs"/*.apklib; do
  [ -e "$f" ] || continue
  name=$(basename "$f"); name=${name%.*}
  dir="$out/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$f")
    if [ -f "$dir/classes.jar" ]; then (cd target/classes && jar xf "../../$dir/classes.jar"); fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages com.bx.frame:com.handmark.pulltorefresh.library:de.hdodenhof.circleimageview:com.makeramen.roundedimageview:android.support.compat
# The first commit keeps old copies of com/bx/lfj/R.java and com/bx/frame/R.java out of the compile by
# their path, which would exclude the generated ones too: keep these under another path.
for p in lfj frame; do
  mkdir -p target/generated-sources/r/generated-r/$p
  mv target/generated-sources/r/com/bx/$p/R.java target/generated-sources/r/generated-r/$p/R.java
done
