// Stand-in for JPush's TagAliasCallback: the answer to JPushInterface.setAlias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int errorCode, String alias, Set<String> tags);
}
