/*
 * Plays one voice message per instance when its row is clicked, animating the row's icon, and
 * stops any other playback first. The static fields isPlaying, currentPlayer and playingMessageId
 * are shared by all instances and describe the last started playback, so a click on the playing
 * message stops it. While audio plays, the proximity sensor switches output between loudspeaker
 * and earpiece. Stopping unregisters the sensor, resets the audio mode, restores the idle icon and
 * refreshes the adapter row. Clicking a received message whose download failed starts a background
 * re-download instead of playback.
 */
package com.zenvifen.common.chat.voice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.EMLog;
import com.zenvifen.common.chat.ChatManager;
import com.zenvifen.common.chat.MessageAdapter;
import com.zenvifen.common.chat.R;

import java.io.File;

public class VoicePlayer implements SensorEventListener, View.OnClickListener {
    /**
     * Shared by every instance, so at most one playback is tracked at a time.
     */
    public static boolean isPlaying = false;
    public static VoicePlayer currentPlayer = null;
    public static String playingMessageId;
    private AnimationDrawable animationDrawable = null;
    //播放消息
    EMMessage message;
    EMVoiceMessageBody voiceBody;
    ImageView voiceIcon;
    ImageView unreadDot;
    private MessageAdapter adapter;
    private EMMessage.ChatType chatType;
    Activity activity;
    private AudioManager audioManager;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private float lastSensorValue;

    /**
     * Created on each play call; the completion listener releases it and sets it to null.
     */
    MediaPlayer mediaPlayer = null;


    /**
     * Caches the voice body, the row's icon and unread dot, and looks up the audio and sensor
     * services; the body cast requires a voice message.
     */
    public VoicePlayer(EMMessage message, ImageView v, ImageView iv_read_status_view, MessageAdapter adapter, Activity activity) {
        this.message = message;
        voiceBody = (EMVoiceMessageBody) message.getBody();
        unreadDot = iv_read_status_view;
        this.adapter = adapter;
        voiceIcon = v;
        this.activity = activity;
        chatType = message.getChatType();

        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }


    /**
     * Tears down a playback in a fixed order: sensor, animation, idle icon, player, audio mode,
     * shared state, then a row refresh. animationDrawable is only set by startAnimation, so this
     * expects play to have reached that step.
     */
    public void stopPlaying() {
        unregisterSensor();
        animationDrawable.stop();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIcon.setImageResource(R.mipmap.chat_from_voice_playing);
        } else {
            voiceIcon.setImageResource(R.mipmap.chat_to_voice_playing);
        }
        // After completion the listener has already released and nulled the player, so this branch
        // skips a second release.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        isPlaying = false;
        playingMessageId = null;
        adapter.refreshItem(message);
    }

    public void play(String filePath) {
        // A missing file returns without touching the shared state or the sensor.
        if (!(new File(filePath).exists())) {
            return;
        }
        // The sensor is registered before playback so it can reroute audio while this message
        // plays.
        registerSensor();
        playingMessageId = message.getMsgId();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
        // The message policy's speaker setting picks the route: loudspeaker on the ring stream, or
        // earpiece in call mode on the voice-call stream.
        if (ChatManager.getInstance().getMessagePolicy().isSpeakerphoneOn()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        } else {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        }
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            // On completion the player is released and cleared here, then the common stop path
            // runs.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    stopPlaying();
                }

            });
            // Any playback error runs the same stop path.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopPlaying();
                    return false;
                }
            });
            // Shared state is published before start so a click on another row can find and stop
            // this player.
            isPlaying = true;
            currentPlayer = VoicePlayer.this;
            mediaPlayer.start();
            // 显示语音图标动画
            startAnimation();
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                // A read receipt is sent only for one-to-one chats, and only while isAcked is
                // still false.
                if (!message.isAcked() && chatType == EMMessage.ChatType.Chat) {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                }

                // The listened flag is set, locally and through the SDK, only while the unread dot
                // is still visible, so the dot and the stored flag change together.
                if (!message.isListened() && this.unreadDot != null) {
                    if (this.unreadDot.getVisibility() == View.VISIBLE) {
                        // hide the unread dot
                        this.unreadDot.setVisibility(View.INVISIBLE);
                        message.setListened(true);
                        EMClient.getInstance().chatManager().setVoiceMessageListened(message);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println();
        }

    }

    private void startAnimation() {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIcon.setImageResource(R.anim.chat_voice_from_icon);
        } else {
            voiceIcon.setImageResource(R.anim.chat_voice_to_icon);
        }
        // The cast relies on the animation resource set just above.
        animationDrawable = (AnimationDrawable) voiceIcon.getDrawable();
        animationDrawable.start();
    }


    @Override
    public void onClick(final View v) {
        // Clicking the message that is playing only stops it; clicking any other message stops the
        // current player, then starts this one.
        if (isPlaying) {
            if (playingMessageId != null && playingMessageId.equals(message.getMsgId())) {
                currentPlayer.stopPlaying();
                return;
            }
            currentPlayer.stopPlaying();
        }
        // Sent messages play their local recording directly; received ones go through the
        // download-status check.
        if (message.direct() == EMMessage.Direct.SEND) {
            //play local voice file
            play(voiceBody.getLocalUrl());
        } else {
            playOrDownload();
        }
    }


    private void playOrDownload() {
        String st1 = activity.getResources().getString(R.string.Is_download_voice_click_later);
        // SUCCESS plays the local file if it exists. INPROGRESS only shows the try-later text.
        // FAIL shows that text, downloads the attachment off the main thread, then refreshes the
        // row on the main thread.
        if (message.status() == EMMessage.Status.SUCCESS) {
            File file = new File(voiceBody.getLocalUrl());
            if (file.exists() && file.isFile())
                play(voiceBody.getLocalUrl());
            else
                EMLog.e("VoicePlayClickListener", "file not exist");

        } else if (message.status() == EMMessage.Status.INPROGRESS) {
            Toast.makeText(activity, st1, Toast.LENGTH_SHORT).show();
        } else if (message.status() == EMMessage.Status.FAIL) {
            Toast.makeText(activity, st1, Toast.LENGTH_SHORT).show();
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    EMClient.getInstance().chatManager().downloadAttachment(message);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    adapter.refreshItem(message);
                }

            }.execute();

        }
    }

    // 临近光感检测
    @Override
    public void onSensorChanged(SensorEvent event) {
        lastSensorValue = event.values[0];
        // A reading equal to the sensor's maximum range means nothing is near, so output goes to
        // the loudspeaker; any other reading switches to the earpiece in communication mode. For
        // example, a sensor with range 5 that reports 0 routes to the earpiece.
        if (lastSensorValue == proximitySensor.getMaximumRange()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 注册感应器监听
     */
    public void registerSensor() {
        //注册距离传感器事件
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 卸载感应器监听
     */
    public void unregisterSensor() {
        // Removes this listener from every sensor it was registered with.
        sensorManager.unregisterListener(this);
    }

}
