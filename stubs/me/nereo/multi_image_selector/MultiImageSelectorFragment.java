// Stand-in for MultiImageSelector's MultiImageSelectorFragment: a grid of the device's images
// (MediaStore, newest first), with a camera tile first when "show_camera" is set; taps are
// reported to the host activity's Callback.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists every MediaStore image path in one query when the view is created and shows them in a
 * three-column grid of square tiles a third of the screen wide; the library instead loads through
 * a background loader and adds a folder picker. Selection state lives in the selected list, seeded
 * from default_result, and each tap is passed to the host activity, which must implement Callback.
 */
public class MultiImageSelectorFragment extends Fragment implements AdapterView.OnItemClickListener {

    public interface Callback {
        void onSingleImageSelected(String path);

        void onImageSelected(String path, int position);

        void onImageUnselected(String path, int position);

        void onCameraShot(File imageFile);
    }

    private static final int REQUEST_CAMERA = 100;
    private final List<String> images = new ArrayList<String>();
    private ArrayList<String> selected = new ArrayList<String>();
    private boolean showCamera;
    private int maxCount;
    private int mode;
    private BaseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        showCamera = args.getBoolean("show_camera", true);
        maxCount = args.getInt("max_select_count", 9);
        mode = args.getInt("select_count_mode", 1);
        if (args.getStringArrayList("default_result") != null) {
            selected = new ArrayList<String>(args.getStringArrayList("default_result"));
        }
        images.clear();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size() + (showCamera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return showCamera ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String path = (String) getItem(position);
                if (path == null) {
                    TextView camera = new TextView(getActivity());
                    camera.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    camera.setGravity(Gravity.CENTER);
                    camera.setText("拍摄照片");
                    return camera;
                }
                ImageView image = new ImageView(getActivity());
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                // Each tile is decoded here on the main thread with no caching, sampled so its
                // shorter side comes near the tile size: a 3000 px short side with 360 px tiles
                // gives 3000 / 360 = 8.
                options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / size);
                options.inJustDecodeBounds = false;
                image.setImageBitmap(BitmapFactory.decodeFile(path, options));
                if (selected.contains(path)) {
                    image.setPadding(8, 8, 8, 8);
                    image.setBackgroundColor(Color.rgb(26, 173, 25));
                }
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        return grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = (String) adapter.getItem(position);
        Callback callback = (Callback) getActivity();
        if (path == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else if (mode == 0) {
            callback.onSingleImageSelected(path);
        } else if (selected.remove(path)) {
            callback.onImageUnselected(path, position);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(getActivity(), "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
            callback.onImageSelected(path, position);
        }
        adapter.notifyDataSetChanged();
    }

    // Without an output file the camera app returns a small picture in "data"; it is saved to a
    // file in the app's pictures folder.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                ((Callback) getActivity()).onCameraShot(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
