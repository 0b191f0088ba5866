/*
 * Drives a press-to-talk recording panel. It shows the overlay, records to a fresh file through
 * AudioRecorder, and polls every 200 ms to update the elapsed seconds, the progress bar and a
 * level icon. A finished, non-empty file is handed to the subclass through onRecordFinished.
 * onAction maps four action codes to start (after a permission check), finish, stop-and-discard,
 * and toggling the cancel state. Recording finishes on its own once 60 seconds have elapsed.
 */
package com.zenvifen.common.chat.voice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvifen.common.chat.R;
import com.zenvifen.common.chat.audio.AudioRecorder;
import com.zenvifen.common.chat.util.FileManager;

import java.io.File;
import java.util.UUID;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public abstract class VoiceRecordView {
    private Context context;

    private View rootView;
    protected RelativeLayout recordLayout;
    protected ImageView recordIcon;
    protected TextView recordTimeText;
    protected ProgressBar recordProgress;

    protected TextView tipsText;

    protected RelativeLayout recordIconLayout;
    protected RelativeLayout cancelLayout;

    private File audioFile;
    /**
     * One recorder is reused across recordings.
     */
    private AudioRecorder recorder = new AudioRecorder();


    /**
     * True while the cancel state is shown; it suppresses the level-icon updates.
     */
    private boolean cancelling = false;

    /**
     * @param context
     * @param rootView 包含录音相关控件的rootView
     */
    public VoiceRecordView(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        initViews();
    }

    private void initViews() {
        recordLayout = (RelativeLayout) rootView.findViewById(R.id.chat_layout_record);
        recordTimeText = (TextView) rootView.findViewById(R.id.voice_record_time);
        recordProgress = (ProgressBar) rootView.findViewById(R.id.voice_record_progressbar);

        tipsText = (TextView) rootView.findViewById(R.id.tv_voice_tips);
        recordIcon = (ImageView) rootView.findViewById(R.id.iv_record);
        recordIconLayout = (RelativeLayout) rootView.findViewById(R.id.iv_record_layout);
        cancelLayout = (RelativeLayout) rootView.findViewById(R.id.iv_cancel_layout);
    }

    private void createAudioFile() {
        // Each recording gets a new random name in the chat file directory; any existing file
        // under that name is deleted so the recorder starts from nothing.
        audioFile = new File(FileManager.getInstance().getOrCreatePath(context, null), UUID.randomUUID().toString() + "");
        deleteAudioFile();
    }

    /**
     * Receives the absolute path and the whole seconds recorded once a non-empty recording
     * finishes.
     */
    protected abstract void onRecordFinished(String filePath, int duration);

    //开始录音
    public void startRecording() {
        // Reset so an earlier cancel state does not carry into this recording.
        cancelling = false;

        createAudioFile();

        recordProgress.setProgress(0);
        showSlideUpTips();

        recordLayout.setVisibility(View.VISIBLE);
        try {
            // A failed start is only logged; the overlay stays visible.
            recorder.start(audioFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the 200 ms polling loop.
        refreshRecordState();
    }


    /**
     * Discard path: stops the recorder and deletes the file without calling onRecordFinished.
     */
    public void stopRecording() {
        recorder.stop();
        deleteAudioFile();
        recordLayout.setVisibility(View.GONE);
    }


    /**
     * Normal state: the record icon is visible and the tip sits below it on a transparent
     * background.
     */
    private void showSlideUpTips() {
        tipsText.setText("手指上滑，取消发送");
        tipsText.setBackgroundColor(0x00ffffff);
        recordIconLayout.setVisibility(View.VISIBLE);
        cancelLayout.setVisibility(View.GONE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tipsText.getLayoutParams();
        // Re-anchors the tip below the record icon, since the cancel state anchors it below the
        // cancel layout.
        params.addRule(RelativeLayout.BELOW, R.id.iv_record_layout);
        tipsText.setLayoutParams(params);
    }


    /**
     * True swaps in the cancel layout, tints the tip background and moves the tip under it; false
     * restores the normal state.
     */
    public void setCancelling(boolean cancelling) {
        this.cancelling = cancelling;

        if (this.cancelling) {
            tipsText.setText("松开手指，取消发送");
            tipsText.setBackgroundColor(0xaaff8080);
            recordIconLayout.setVisibility(View.GONE);
            cancelLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tipsText.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.iv_cancel_layout);
            tipsText.setLayoutParams(params);
        } else {
            showSlideUpTips();
        }
    }


    //结束录音
    public void finishRecording() {
        try {
            if (recorder.isRecording()) {
                // The elapsed time is taken while the recorder is still running.
                long duration = recorder.getElapsedSeconds();

                recorder.stop();

                // Below one whole second the file is deleted, so the check below skips the
                // callback; for example, an elapsed value of 0 sends nothing.
                if (duration < 1) {
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                    deleteAudioFile();
                }

                // Only an existing, non-empty file is reported, so a deleted or empty recording
                // produces no callback.
                if (audioFile.exists() && audioFile.length() > 0) {
                    onRecordFinished(audioFile.getAbsolutePath(), (int) duration);
                }
            }
            // The overlay is hidden even when nothing was recording.
            recordLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteAudioFile() {
        if (audioFile != null && audioFile.exists()) {
            audioFile.delete();
        }
    }


    private void updateVoiceIcon() {
        // The amplitude is divided by 600, converted to decibels and bucketed per 6 dB. For
        // example, 6000 gives 10, then 20 dB, bucket 3 and icon 3. A scaled value of 1 or less
        // stays at 0 dB, which gives icon 1.
        int amplitude = recorder.getMaxAmplitude() / 600;
        int db = 0;// 分贝
        if (amplitude > 1) {
            db = (int) (20 * Math.log10(amplitude));
        }

        int vIconResId = R.mipmap.chat_icon_voice_1;
        switch (db / 6) {
            case 0:
            case 1:
                vIconResId = R.mipmap.chat_icon_voice_1;
                break;
            case 2:
                vIconResId = R.mipmap.chat_icon_voice_2;
                break;
            case 3:
                vIconResId = R.mipmap.chat_icon_voice_3;
                break;
            case 4:
                vIconResId = R.mipmap.chat_icon_voice_4;
                break;
            case 5:
                vIconResId = R.mipmap.chat_icon_voice_5;
                break;
            // Any bucket above 5 keeps the initial icon 1.
            default:
                break;
        }

        recordIcon.setBackgroundResource(vIconResId);
    }


    private void refreshRecordState() {
        // At 60 seconds the recording is finished and sent as usual, followed by the too-long tip.
        if (recorder.getElapsedSeconds() >= 60) {
            finishRecording();
            Toast.makeText(context, "录音时间超长!", Toast.LENGTH_SHORT).show();

        } else {
            if (!cancelling) {
                updateVoiceIcon();
            }
            recordTimeText.setText(recorder.getElapsedSeconds() + "");
            recordProgress.setProgress(recorder.getElapsedSeconds());
            // Reschedules itself on the icon view every 200 ms only while the recorder reports
            // recording, so the loop ends after a stop or finish.
            if (recorder.isRecording()) {
                recordIcon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshRecordState();
                    }
                }, 200);
            }
        }
    }


    /**
     * 30000 starts once permissions are held, 30001 finishes and sends, 30002 stops and discards,
     * and 30003 sets the cancel state from a Boolean passed in data.
     */
    public void onAction(View view, int action, Object data) {
        switch (action) {
            case 30000:
                // Without the permissions nothing starts, so the user has to press again after
                // granting them.
                if (checkPermissions())
                    startRecording();
                break;
            case 30001:
                finishRecording();
                break;
            case 30002:
                stopRecording();
                break;
            case 30003:
                setCancelling((Boolean) data);
                break;
        }
    }

    /**
     * @返回true代表 已拥有权限，可以录音；返回false代表 未拥有权限，弹出请求框
     */
    private boolean checkPermissions() {
        // On API 16 and above all three permissions are checked, and any one missing requests all
        // three.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(context, RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 99/*随意的一个常量，无影响*/);
                return false;
            }
        }
        return true;
    }

    private void requestPermissions(String[] permissions, int permissionCode) {
        // If the system would show a rationale for any of the three, a dialog offers the app's
        // settings page; otherwise the system permission prompt is shown. Both branches require
        // the context to be an Activity.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permissions[0]) ||
                ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permissions[1]) ||
                ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permissions[2])) {
            new AlertDialog.Builder(context, R.style.CHAT_PDT)
                    .setMessage("相关权限已被禁用，请到[权限]中启用！")
                    .setPositiveButton("", (dialog, which) -> {
                        Intent intent = new Intent();
                        // Opens this package's details page in system settings, where the user can
                        // enable the permissions.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }).setNegativeButton("", (dialog, which) -> {

            }).setCancelable(false).create().show();
        } else {
            ActivityCompat.requestPermissions((Activity) context, permissions, permissionCode);
        }
    }
}
