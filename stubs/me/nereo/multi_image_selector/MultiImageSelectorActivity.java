// Stand-in for MultiImageSelector's MultiImageSelectorActivity: shows MultiImageSelectorFragment
// and returns the chosen paths in the "select_result" extra; in multi mode the 完成 button
// returns them.
package me.nereo.multi_image_selector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds its screen in code, with a 完成 button (multi mode only) above a frame that hosts the grid
 * fragment. It gathers paths from the fragment's callbacks into resultList, and that list is what
 * it returns.
 */
public class MultiImageSelectorActivity extends FragmentActivity implements MultiImageSelectorFragment.Callback {
    private static final int GRID_ID = 1;
    private ArrayList<String> resultList = new ArrayList<String>();
    private Button done;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra("max_select_count", 9);
        int mode = intent.getIntExtra("select_count_mode", 1);
        if (intent.getStringArrayListExtra("default_list") != null) {
            resultList = new ArrayList<String>(intent.getStringArrayListExtra("default_list"));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns even when nothing is chosen, unlike the library, whose button finishes
                // only once at least one image is selected.
                returnResult();
            }
        });
        if (mode == 1) {
            root.addView(done);
            updateDone();
        }
        FrameLayout grid = new FrameLayout(this);
        grid.setId(GRID_ID);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("max_select_count", maxCount);
            bundle.putInt("select_count_mode", mode);
            bundle.putBoolean("show_camera", intent.getBooleanExtra("show_camera", true));
            bundle.putStringArrayList("default_result", resultList);
            getSupportFragmentManager().beginTransaction()
                    .add(GRID_ID, Fragment.instantiate(this, MultiImageSelectorFragment.class.getName(), bundle))
                    .commit();
        }
    }

    private void updateDone() {
        done.setText("完成(" + resultList.size() + "/" + maxCount + ")");
    }

    private void returnResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra("select_result", resultList);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSingleImageSelected(String path) {
        resultList.add(path);
        returnResult();
    }

    @Override
    public void onImageSelected(String path, int position) {
        resultList.add(path);
        updateDone();
    }

    @Override
    public void onImageUnselected(String path, int position) {
        resultList.remove(path);
        updateDone();
    }

    @Override
    public void onCameraShot(File imageFile) {
        resultList.add(imageFile.getAbsolutePath());
        returnResult();
    }
}
