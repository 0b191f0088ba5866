/*
 * Starts the activity centre through an ActivityController so it can be paused and resumed, checks
 * its two cards, and reads its private handler to see the per-second updates stop on pause. It
 * then opens the running activity's detail page and starts the screenshot picker for a result. The
 * picker reads Gallery, a content provider registered under the media store authority that lists
 * image files the test writes. The picked paths come back in the result, and the detail page's
 * title-bar action then shows the count.
 */
package com.zenvifen.ysy_member.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.activity.ui.ActivityCenterActivity;
import com.zenvifen.ysy_member.business.activity.ui.ActivityDetailWebActivity;
import com.zenvifen.ysy_member.business.photo.ui.ScreenshotActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 34: the activity centre with its countdowns, an activity's detail page and the screenshots
 * picked for it. Nothing opens the centre or the screenshot picker, so both are started directly.
 */
public class ActivityCentreTest extends AppTestCase {

    @Test
    public void activityCentreCountsDownAndOpensTheDetailPage() throws Exception {
        login("13800000001");
        ActivityController<ActivityCenterActivity> controller = Robolectric.buildActivity(ActivityCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityCenterActivity.class)).setup();
        ActivityCenterActivity centre = controller.get();
        // Waiting for the second card's title means both cards are rendered before rows are read.
        waitFor(() -> screenText(centre).contains("春节充值返利"));
        ListView list = centre.findViewById(R.id.contentView);
        View running = list.getChildAt(0);
        View ended = list.getChildAt(1);
        assertEquals("五一签到活动", text(running, R.id.tv_activity_name));
        assertEquals("120", text(running, R.id.tv_activity_member_count));
        // status compares the resource the status icon was loaded from, telling the running card
        // from the ended one by icon.
        assertEquals(R.mipmap.ic_activity_status_01, status(running));
        assertEquals("春节充值返利", text(ended, R.id.tv_activity_name));
        assertEquals("300", text(ended, R.id.tv_activity_member_count));
        assertEquals(R.mipmap.ic_activity_status_02, status(ended));

        // The running activity's card is updated every second while the screen is shown, and no
        // longer once it is paused.
        Handler ticks = ticks(centre);
        assertTrue(ticks.hasMessages(0));
        // Pausing must leave no pending tick; settling twice lets already-queued work run before
        // the check.
        controller.pause();
        settle();
        settle();
        assertFalse(ticks.hasMessages(0));
        controller.resume();

        running.findViewById(R.id.layout_root).performClick();
        ActivityDetailWebActivity detail = (ActivityDetailWebActivity) next(centre);
        String url = shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The detail URL must carry the activity's id, 1, followed by the logged-in user's token.
        assertTrue(url, url.contains("=1&token=token-u1"));

        // The screenshots picked for the activity come back to the page (requestCode 17, result 18).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The list is kept newest first: shot-2 comes before shot-1.
        Gallery.files = new ArrayList<>();
        Gallery.files.add(image("shot-2.png"));
        Gallery.files.add(image("shot-1.png"));
        // Registers Gallery for the media store's authority, so the picker's queries are answered
        // by it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Intent pick = new Intent(detail, ScreenshotActivity.class);
        detail.startActivityForResult(pick, 17);
        ScreenshotActivity shots = (ScreenshotActivity) next(detail);
        GridView grid = shots.findViewById(R.id.mGridView);
        waitFor(() -> grid.getChildCount() == 2);
        TextView count = shots.findViewById(R.id.tv_choose_count);
        assertEquals("0/9", count.getText().toString());

        // With nothing picked, confirming shows a toast and the picker stays open.
        shots.findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(shots.isFinishing());

        // Both grid items are picked in order, so the result lists them in gallery order.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("2/9", count.getText().toString());
        shots.findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals("选择了2张图片", ShadowToast.getTextOfLatestToast());
        assertTrue(shots.isFinishing());
        // The picker answers with result code 18 and a "data" string list of file paths.
        assertEquals(18, shadowOf(shots).getResultCode());
        List<String> returned = shadowOf(shots).getResultIntent().getStringArrayListExtra("data");
        assertEquals(Gallery.files.get(0).getPath(), returned.get(0));
        assertEquals(Gallery.files.get(1).getPath(), returned.get(1));

        // The result is handed back by hand with the intent that started the picker, since the
        // shadow does not deliver it.
        shadowOf(detail).receiveResult(pick, 18, shadowOf(shots).getResultIntent());
        TextView right = detail.findViewById(R.id.tv_title_bar_title_right);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertTrue(right.getText().toString().contains("2"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int status(View row) {
        // getCreatedFromResId gives the resource id the drawable was loaded from.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_activity_status)).getDrawable()).getCreatedFromResId();
    }

    private static Handler ticks(ActivityCenterActivity centre) throws Exception {
        // The handler field is private, so reflection reaches it to check for pending what-0
        // messages.
        Field field = ActivityCenterActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        return (Handler) field.get(centre);
    }

    private static File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A few bytes give the file a non-zero length for the SIZE column.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return file;
    }

    /** The device's media store: the images on the phone, newest first. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test fills this
         * list before registering it.
         */
        static List<File> files;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media._ID});
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // Row i gets DATE_ADDED 1000 - i and _ID i: shot-2 at i 0 has 1000 and shot-1 has
                // 999, so sorting newest first keeps the list's order.
                cursor.addRow(new Object[]{file.getPath(), file.getName(), 1000 - i, "image/png", file.length(), i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
