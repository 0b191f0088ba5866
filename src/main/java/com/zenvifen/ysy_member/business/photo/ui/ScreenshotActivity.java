/*
 * Lets the user pick images from the device's MediaStore in a grid, or take a photo, then either
 * returns the chosen paths to the caller or uploads one image. A CursorLoader fills the shared
 * images list, refreshGrid binds that list to the adapter, and item clicks toggle each bean's
 * check flag while selectedCount tracks them against maxCount. With source_type 1, a single tap or
 * a camera shot followed by a square crop goes to ImageUploader. Otherwise confirmSelection
 * returns the checked paths as an activity result. Storage and camera permissions are requested
 * before loading or capturing.
 */
package com.zenvifen.ysy_member.business.photo.ui;

import android.Manifest;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.AppInfoUtils;
import com.zenvifen.sdk.util.UriUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.ScreenshotBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.activity.ui.ActivityDetailWebActivity;
import com.zenvifen.ysy_member.business.photo.adapter.ImageGridAdapter;
import com.zenvifen.ysy_member.business.photo.viewmodel.ImageUploader;
import com.zenvifen.ysy_member.business.photo.model.ImageBean;
import com.zenvifen.ysy_member.util.ToastUtil;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ContentView(value = R.layout.activity_screenshot)
public class ScreenshotActivity extends ModuleImpl<ScreenshotBinding> {

    /**
     * Set in initLoaderManager and dereferenced in loadImages without a null check, so it must be
     * assigned before the first onResume load.
     */
    private LoaderManager loaderManager;
    /**
     * Identifies the single MediaStore loader; onCreateLoader builds the image query only for this
     * id, and onDestroy destroys it.
     */
    private final int LOADER_ID = 123;
    /**
     * Refilled by readImages on each load and handed to the grid adapter, which is refreshed with
     * notifyDataSetChanged after changes.
     */
    private List<ImageBean> images = new ArrayList<>();
    /**
     * Upper bound on checked images: 9 by default, forced to 1 when sourceType is 1.
     */
    private int maxCount = 9;
    /**
     * Number of beans whose check flag is set; the click handler keeps it in step, and
     * confirmSelection uses it to reject an empty pick.
     */
    private int selectedCount = 0;
    private ImageGridAdapter gridAdapter;
    /**
     * Defaults to 2 unless the "source_type" extra overrides it; value 1 switches to single-image
     * mode, where a tap uploads at once.
     */
    private int sourceType = 2;
    private ImageUploader imageUploader;
    /**
     * Set after the first load so later onResume calls do not start the loader again.
     */
    private boolean imagesLoaded = false;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("相机胶卷");
        setToolbarMenu(R.menu.menu_cancel, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                finish();
                return true;
            }
        });
        imageUploader = new ImageUploader();
        binding.setClickHandler(this);

        // Extras may be absent; then sourceType keeps its default of 2.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("source_type")) {
                sourceType = bundle.getInt("source_type");
            }
        }
        // source type 1 picks a single image and uploads it as avatar
        if (sourceType == 1)
            maxCount = 1;

        // Shows "0/9", or "0/1" in single mode, before any image is loaded.
        updateCountText();
        // On API 23 and up, camera permission is asked up front, separately from the storage
        // request in loadImages.
        requestCameraPermission();
    }

    @Override
    public void initLoaderManager() {
        super.initLoaderManager();
        loaderManager = getLoaderManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks storage permission; once it is granted, the loader starts only once
        // because imagesLoaded guards it.
        loadImages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or crop screen leaves cameraImageUri unused and uploads nothing.
        if (resultCode == RESULT_OK) {
            // After capture the photo goes to the crop screen. After cropping, the same
            // cameraImageUri is uploaded, because cropImage sets EXTRA_OUTPUT to that uri; the
            // returned intent is only checked for null.
            if (requestCode == CAMERA_REQUEST_CODE)
                cropImage(cameraImageUri);
            else if (requestCode == CROP_IMAGE_REQUEST_CODE && data != null)
                uploadImage(cameraImageUri);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null if initLoaderManager never ran.
        if (loaderManager != null)
            loaderManager.destroyLoader(LOADER_ID);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                confirmSelection();
                break;
            case R.id.iv_camera:
                openCamera();
                break;
        }
    }

    /**
     * 更新选中计数
     */
    private void updateCountText() {
        // For example, two of nine checked shows "2/9".
        binding.tvChooseCount.setText(selectedCount + "/" + maxCount);
    }

    /**
     * Load images from MediaStore.
     */
    private void loadImages() {
        // The runtime storage check applies from JELLY_BEAN on; request code 101 routes the grant
        // back here through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    "浏览图片需要您提供浏览存储的权限",
                    100 + 1);
        } else if (!imagesLoaded) {
            showLoading();
            // Results arrive through loaderCallbacks.onLoadFinished, which calls readImages and
            // then refreshGrid.
            loaderManager.initLoader(LOADER_ID, null, loaderCallbacks);
        }
    }

    /**
     * Show the loaded images and handle item clicks.
     */
    private void refreshGrid() {
        hideLoading();
        // An empty list shows the prompt view instead of a blank grid.
        if (images.size() < 1)
            binding.tvPrompt.setVisibility(View.VISIBLE);
        else
            binding.tvPrompt.setVisibility(View.GONE);

        // The adapter and click listener are created only on the first load; later loads just
        // refresh the same adapter over the refilled list.
        if (gridAdapter == null) {
            gridAdapter = new ImageGridAdapter(this, images);
            binding.gridView.setAdapter(gridAdapter);
            binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Single mode uploads the tapped file straight away, without touching check
                    // state or selectedCount.
                    if (sourceType == 1) {
                        Uri uri = UriUtils.pathToUri(images.get(position).getPath());
                        uploadImage(uri);
                    } else {
                        boolean isChecked = images.get(position).isCheck();

                        // Unchecking is always allowed; checking another image is refused once
                        // selectedCount reaches maxCount, for example at 9/9.
                        if (selectedCount >= maxCount && !isChecked)
                            ToastUtil.show(context, "不能选择更过图片");
                        else {
                            isChecked = !isChecked;
                            images.get(position).setCheck(isChecked);
                            if (isChecked)
                                selectedCount++;
                            else
                                selectedCount--;
                            // Rebinds only the tapped cell when its view holder is available, and
                            // falls back to a full refresh otherwise.
                            ImageGridAdapter.ScreenshotViewHolder holder = (ImageGridAdapter.ScreenshotViewHolder) view.getTag();
                            if (holder != null)
                                holder.bind(position, images.get(position));
                            else
                                gridAdapter.notifyDataSetChanged();
                            updateCountText();
                        }
                    }
                }
            });
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    private void confirmSelection() {
        if (selectedCount == 0)
            ToastUtil.show(context, "请选择图片");
        else {
            // Paths are collected in grid order, which is newest first by the loader's sort, not
            // in tap order.
            List<String> selectedImages = new ArrayList<>();
            for (ImageBean image : images)
                if (image.isCheck())
                    selectedImages.add(image.getPath());

            returnSelectedImages(selectedImages);
        }
    }

    private void returnSelectedImages(List<String> selectedImages) {
        ToastUtil.show(context, "选择了" + selectedImages.size() + "张图片");
        Bundle bundle = new Bundle();
        // The cast holds because confirmSelection builds the list as an ArrayList.
        bundle.putStringArrayList("data", (ArrayList<String>) selectedImages);
        Intent intent = new Intent(context, ActivityDetailWebActivity.class);
        intent.putExtras(bundle);
        // Returns result code 18 with the path list under "data"; setResult does not start the
        // intent's target class.
        setResult(18, intent);
        finish();
    }

    private void requestPermissionWithRationale(final String permission, final String rationale, final int requestCode) {
        // If the user has denied the permission before, a dialog explains the need, and only its
        // positive button requests it again; the negative button leaves it ungranted.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle("权限拒绝")
                    .setMessage(rationale)
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ScreenshotActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton("拒绝", null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1003 comes from requestCameraPermission; the result is only shown in a toast, and
        // openCamera checks the permission again on each tap.
        if (requestCode == 1003) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 100 + 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            }
        }
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        // Order matters: onCreateLoader and readImages index this array by position (0 path, 1
        // name, 2 date added, 3 MIME type, 4 size).
        private final String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media._ID};

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            readImages(loader, data);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Queries external images with JPEG or PNG MIME types, newest first by DATE_ADDED; any
            // other id gets a CursorLoader with no query.
            return LOADER_ID == id
                    ? new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    projection[4] + ">0 AND " + projection[3] + "=? OR " + projection[3] + "=? ",
                    new String[]{"image/jpeg", "image/png"}, projection[2] + " DESC")
                    : new CursorLoader(context);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }

        // Lets readImages skip rows whose path is empty or whose file no longer exists.
        private boolean isFileExists(String path) {
            return !TextUtils.isEmpty(path) && new File(path).exists();
        }

        public void readImages(Loader<Cursor> loader, Cursor data) {
            if (data != null) {
                // Each load replaces the previous contents, so a reload does not duplicate
                // entries.
                if (images.size() > 0)
                    images.clear();
                if (data.getCount() > 0) {
                    data.moveToFirst();
                    do {
                        String absolutePath = data.getString(data.getColumnIndexOrThrow(projection[0]));
                        String fileName = data.getString(data.getColumnIndexOrThrow(projection[1]));
                        long dateTime = data.getLong(data.getColumnIndexOrThrow(projection[2]));
                        // A continue in a do-while still evaluates moveToNext, so skipped rows do
                        // not end the loop.
                        if (!isFileExists(absolutePath))
                            continue;
                        if (TextUtils.isEmpty(fileName))
                            continue;
                        ImageBean bean = new ImageBean(absolutePath, fileName, dateTime);
                        images.add(bean);
                    } while (data.moveToNext());
                }
            }
            // Set even for a null cursor, so the grid still refreshes (showing the prompt) and the
            // load is not repeated.
            imagesLoaded = true;
            refreshGrid();
        }
    };

    private Uri cameraImageUri;
    private static final int CAMERA_REQUEST_CODE = 1001;
    private static final int CROP_IMAGE_REQUEST_CODE = 1002;

    private void openCamera() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Each shot gets a new target file. Its uri is kept in the field because onActivityResult
        // does not read the image location from the camera's result intent.
        cameraImageUri = createImageUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 裁剪图片
     *
     * @param uri data's uri
     */
    private void cropImage(Uri uri) {
        // Requests a 1:1 crop scaled to the shorter screen side and written back over the source
        // uri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", getCropSize());
        intent.putExtra("outputY", getCropSize());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // go to scanner
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scannerIntent.setData(uri);
        sendBroadcast(scannerIntent);
        startActivityForResult(intent, CROP_IMAGE_REQUEST_CODE);
    }

    private Uri createImageUri() {
        // Names the file by the time to the second; two shots in the same second share a name, and
        // the earlier file is deleted first.
        String dateFormat = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        File rootFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File dataFile = new File(rootFile, dateFormat + ".jpg");
        try {
            if (dataFile.exists())
                dataFile.delete();
            // An IOException is only logged, and a uri is still built for the same path.
            dataFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri imageUri;
        // From API 24 on the uri comes from a MediaStore insert (a content uri); older versions use
        // a plain file uri.
        if (Build.VERSION.SDK_INT >= 24) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, dataFile.getAbsolutePath());
            imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            imageUri = Uri.fromFile(dataFile);
        }
        return imageUri;
    }

    private int getCropSize() {
        // For example, a 1080x1920 screen gives 1080.
        return Math.min(AppInfoUtils.screenWidth(context), AppInfoUtils.screenHeight(context));
    }

    private void uploadImage(Uri data) {
        // If the uri cannot be turned into a file, a toast is shown and nothing is uploaded.
        File dataFile = UriUtils.uriToFile(data);
        if (dataFile == null)
            showToast("上传图片为空");
        else {
            imageUploader.upload(dataFile, new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    onUploadResult((RequestRet) o);
                }

                public void onUploadResult(RequestRet ret) {
                    // Only retCode 1 counts as success and opens AvatarActivity; other codes give
                    // no feedback here.
                    if (ret.retCode == 1) {
                        showToast("上传成功");
                        openActivity(AvatarActivity.class);
                    }
                }

            });
        }
    }

    private void requestCameraPermission() {
        // Below API 23 permissions are granted at install, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1003);
    }
}
