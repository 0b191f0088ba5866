/*
 * Tests game downloads against the local test server: starting from the games list, pausing,
 * resuming, the install intent, the report of a finished download and deletion from My downloads.
 * It also covers the ask-first dialog when Wi-Fi-only is off, and how a task's file name and
 * version are resolved. holdServer and release keep the server occupied on a raw socket, so a
 * download can be caught at 0% and paused. Every test ends by removing all tasks, so none leaks
 * into the next.
 */
package com.zenvifen.ysy_member.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.my.ui.MyDownloadActivity;
import com.zenvifen.ysy_member.business.my.viewmodel.DownloadController;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.GameDetailNewTopView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Job 14: download a game, pause, resume, install and delete it from My downloads. */
@Config(qualifiers = "w360dp-h2000dp")
public class DownloadTest extends GamesTestCase {

    /** A device with a card, and the game download listener the app registers at start. */
    @Before
    public void storage() throws Exception {
        freshStorage();
        DownloadController.registerListener(RuntimeEnvironment.getApplication());
    }

    @Test
    public void downloadPauseResumeInstallAndDeleteFromMyDownloads() throws Exception {
        login("13800000001");
        Activity home = start(MainActivity.class, new Intent());
        waitForText(home, "三国策");
        // The server is held before the tap, so the download cannot progress past 0% while the
        // test pauses it.
        Socket hold = holdServer();
        tap(rowOf(home, "三国策").findViewById(R.id.gameDownload));
        // The download icon on the home screen opens My downloads.
        tap(home.findViewById(R.id.download));
        Activity downloads = next(home);
        assertEquals(MyDownloadActivity.class, downloads.getClass());
        waitFor(() -> statusText(downloads).equals("0%"));

        tap(downloads.findViewById(R.id.gameDownload)); // pause
        // Releasing after the pause lets the stalled request finish; the paused task must still
        // show the resume label.
        release(hold);
        waitFor(() -> statusText(downloads).equals("继续"));
        // Tasks are keyed by the game's id, "3" here.
        DownloadInfo task = DownloadManager.getInstance().getInfo("3");
        assertEquals(3, task.getStatus());

        tap(downloads.findViewById(R.id.gameDownload)); // resume
        waitFor(() -> statusText(downloads).equals("安装"));
        File apk = new File(task.getFilePath());
        // The finished file has 4096 bytes, the size the server serves for this game.
        assertEquals(4096, apk.length());
        assertTrue(apk.getName().endsWith(".apk"));
        // Finishing starts the install intent on its own: ACTION_VIEW with the APK MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        waitFor(() -> myGames().contains("3")); // the finished download was reported

        // The button now reads install, and tapping it starts the same kind of intent again.
        tap(downloads.findViewById(R.id.gameDownload)); // install
        install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());

        // Deleting asks for confirmation. After "删除" and an idle, the task record, the file and
        // the row must all be gone.
        tap(downloads.findViewById(R.id.iv_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tapText(confirm.getWindow().getDecorView(), "删除");
        idle();
        assertFalse(confirm.isShowing());
        assertNull(DownloadManager.getInstance().getInfo("3"));
        assertFalse(apk.exists());
        assertNull(downloads.findViewById(R.id.gameDownload));
    }

    @Test
    public void onMobileDataTheDetailAsksBeforeDownloading() {
        SpUtil.putBoolean("WIFI_STATUS", false); // the settings' "Wi-Fi only" switch
        // The detail screen is started before login, and the description text shows that its data
        // has loaded.
        Activity detail = start(GameDetailActivityNew.class, new Intent().putExtra("EXTRA_GAME_ID", "2"));
        login("13800000001");
        waitForText(detail, "经营你的小镇。");
        List<View> tops = new ArrayList<>();
        // The button is found inside GameDetailNewTopView because the pay bar (payLayout) holds
        // another download status view.
        collectByClass(detail.getWindow().getDecorView(), GameDetailNewTopView.class, tops);
        View button = tops.get(0).findViewById(R.id.gameDownload);

        // The first tap only asks; no task exists until the user answers.
        tap(button);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertNull(DownloadManager.getInstance().getInfo("2"));
        tap(ask.findViewById(R.id.yes));
        assertFalse(ask.isShowing());

        // After the dialog is answered, a fresh tap creates the task.
        tap(button);
        assertNotNull(DownloadManager.getInstance().getInfo("2"));
        waitFor(() -> "安装".equals(((TextView) button.findViewById(R.id.tv_download_status)).getText().toString()));
        // The pay bar's status follows the same task and also reads install.
        assertEquals("安装", ((TextView) detail.findViewById(R.id.payLayout).findViewById(R.id.tv_download_status)).getText().toString());
    }

    @Test
    public void theFileTakesOnlyThePathsExtensionAndVersionsCompareByPart() {
        Context app = RuntimeEnvironment.getApplication();
        // The path "/files/9" has no extension and the server has no such file, so the task fails,
        // reaching status 5.
        String url = "http://127.0.0.1:" + server.getPort() + "/files/9"; // no extension, and no such file
        DownloadHelper.addTask(app, "9", "九", url, "com.example.nine", "", "1.9", -1, false);
        waitFor(() -> DownloadManager.getInstance().getInfo("9").getStatus() == 5);
        // The saved file is named after the path's last segment alone, "9", in the app's external
        // "files" directory, with no extension added.
        assertEquals(new File(app.getExternalFilesDir("files"), "9").getAbsolutePath(),
                DownloadManager.getInstance().getInfo("9").getFilePath());

        // Versions compare part by part: "1.9" equals "1.9.0", and "1.10" is newer than "1.9",
        // although "1.10" sorts before "1.9" as plain text.
        assertEquals(5, DownloadHelper.resolveStatus(app, "9", "com.example.nine", "1.9.0")); // the same
        assertEquals(-1, DownloadHelper.resolveStatus(app, "9", "com.example.nine", "1.10")); // newer
        // The failed task may not have reported its end yet; then the record goes when it stops.
        waitFor(() -> DownloadManager.getInstance().getInfo("9") == null);
    }

    /** Leaves no download behind for the next test. */
    @After
    public void removeDownloads() {
        // A copy is walked, so removals inside the loop cannot disturb iteration over the
        // manager's collection.
        for (DownloadInfo info : new ArrayList<>(DownloadManager.getInstance().getAllInfos())) {
            DownloadManager.getInstance().removeTask(info.getTaskId());
        }
        // Runs the main-thread work the removals queued before the next test starts.
        idle();
    }

    private static String statusText(Activity downloads) {
        // Idling first applies pending UI updates. An empty string stands in for a row that has
        // gone, so waitFor predicates never hit a null view.
        idle();
        View status = downloads.findViewById(R.id.tv_download_status);
        return status == null ? "" : ((android.widget.TextView) status).getText().toString();
    }

    /** The ids of the user's games, as the stand-in now holds them. */
    private static List<String> myGames() {
        final List<String> ids = new ArrayList<>();
        // The one-element array and the final list let the anonymous callback hand back its
        // result; waitFor polls until onSuccess has run.
        final boolean[] done = new boolean[1];
        AppServiceManage.getInstance().getCommService().getMyGames("token-u1", new ResultCallback<GameIndexEntity>() {
            @Override
            public void onSuccess(GameIndexEntity data) {
                for (GameDetailEntity g : data.getGame()) {
                    ids.add(g.getId());
                }
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return ids;
    }

    /** Keeps the stand-in busy with a request that never ends its headers, as a stalled network would. */
    static Socket holdServer() throws Exception {
        Socket hold = new Socket("127.0.0.1", server.getPort());
        OutputStream out = hold.getOutputStream();
        // Sends the request line and one header but never the blank line that ends the headers, so
        // the server keeps waiting on this request.
        out.write("GET /files/img/hold.png HTTP/1.1\r\nHost: 127.0.0.1\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
        // The pause gives the server time to accept the socket before the test's next request.
        Thread.sleep(200);
        return hold;
    }

    static void release(Socket hold) throws Exception {
        // The closing CRLF completes the request. Reading one byte waits until the server has
        // started answering, before the socket is closed.
        hold.getOutputStream().write("\r\n".getBytes(StandardCharsets.US_ASCII));
        hold.getOutputStream().flush();
        hold.getInputStream().read();
        hold.close();
    }

    /** The list row (the nearest ancestor holding a download button) showing the text. */
    static View rowOf(Activity activity, String text) {
        // Climbs from the first view showing the text to the nearest ancestor that contains a
        // download button. The text must sit inside such a row.
        View v = texts(activity.getWindow().getDecorView(), text).get(0);
        while (v.findViewById(R.id.gameDownload) == null) {
            v = (View) v.getParent();
        }
        return v;
    }
}
