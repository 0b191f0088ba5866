// Stand-in for the image-pick helper me.nereo.multi_image_selector.b_2 of a multi-image-selector
// module (not a published class; the name is kept because callers use it). It asks for the storage
// permission (request code 101), starts an image-pick Intent for result (request code 2) and keeps
// the chosen paths that callers read from the result extra "select_result".
package me.nereo.multi_image_selector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    private final Activity activity;
    private final ArrayList<String> selected = new ArrayList<>();

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void a(boolean crop, int maxCount, boolean showCamera) {
        a(crop, maxCount, showCamera, 0, 0, false);
    }

    public void a(boolean crop, int maxCount, boolean showCamera, int outputX, int outputY) {
        a(crop, maxCount, showCamera, outputX, outputY, false);
    }

    /**
     * Opens the picker, allowing several images when maxCount is above 1. The picker used here has
     * no camera or crop step, so those arguments are not used. Without the storage permission it
     * asks for it instead; callers open the picker again from onRequestPermissionsResult (101).
     */
    public void a(boolean crop, int maxCount, boolean showCamera, int outputX, int outputY, boolean flag) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, 2);
    }

    /** Keeps the paths returned by the picker (null keeps none). */
    public void a(ArrayList<String> paths) {
        selected.clear();
        if (paths != null) {
            selected.addAll(paths);
        }
    }

    public List<String> a() {
        return selected;
    }
}
