/*
 * Alerts the user to an incoming chat message with a notification-bar entry, a vibration and a
 * sound. init must run first to fetch the system services. notifyNewMessage filters the message,
 * decides whether alerts are allowed from the global notify switch and the sender's do-not-disturb
 * setting, then runs the three alerts in order. The bar entry and the sound fire only in the
 * background with alerts allowed; vibration also fires in the foreground unless ChatManager
 * reports isEnterChat. vibrate and playRingtone share lastAlertTime, which limits vibration to
 * once per second.
 */
package com.zenvifen.common.chat.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EasyUtils;
import com.zenvifen.common.chat.ChatManager;
import com.zenvifen.common.chat.R;
import com.zenvifen.common.chat.util.ChatSettings;
import com.zenvifen.common.chat.util.ChatUtils;
import com.zenvifen.common.chat.util.DateUtils2;

import java.text.ParseException;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息通知控制类
 */
public class NotificationHelper {
    /**
     * A fixed ID, so each new notification replaces the previous one instead of stacking.
     */
    private static int notificationId = 341;
    private Context context;
    protected static int requestCode = 365;
    private String packageName;
    /**
     * Time in ms of the last vibration or sound; vibrate skips any message that arrives less than
     * 1000 ms after it.
     */
    private long lastAlertTime;

    private NotificationManager notificationManager = null;
    private AudioManager audioManager;
    private Vibrator vibrator;
    private HashSet<String> postedMessageIds = new HashSet<String>();
    private int messageCount = 0;
    Ringtone ringtone = null;

    /**
     * Must run before notifyNewMessage, because the alert methods use the services and package
     * name stored here; it returns this so calls can be chained.
     */
    public NotificationHelper init(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        packageName = this.context.getApplicationInfo().packageName;
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);

        return this;
    }

    /**
     * 发送通知消息
     *
     * @param message
     */
    public synchronized void notifyNewMessage(EMMessage message) {
        // 检查消息
        if (ChatUtils.isIgnoreNotification(message)) {
            return;
        }

        // A message rejected here or by the ignore check above gets no alert of any kind.
        if (!ChatManager.getInstance().getMessagePolicy().allowMessageNotify(message)) {
            return;// 不需要提示
        }

        // 获取是否需要通知
        boolean supportToast = true;
        // 免打扰设置
        boolean ifInterceptNotifydByEMMessage = ChatSettings.getInstance().getBooleanValueInArray(context, "do_not_disturb", message.getUserName(), false);

        boolean isAppRunningForeground = EasyUtils.isAppRunningForeground(context);

        // 通知开关关闭或开启了免打扰时不提醒
        if (!ChatManager.getInstance().isNotifyEnabled() || ifInterceptNotifydByEMMessage) {
            // The global switch being off, or do-not-disturb for this user name, suppresses the
            // bar entry and the sound. It also suppresses vibration unless the app is in the
            // foreground.
            supportToast = false;
        }
        showNotification(message, isAppRunningForeground, supportToast);
        vibrate(isAppRunningForeground, supportToast, message);
        playRingtone(isAppRunningForeground, supportToast, message);
    }

    protected void showNotification(EMMessage message, boolean isAppRunningForeground, boolean otherMsgNotification) {
        postNotification(message, isAppRunningForeground, true, otherMsgNotification);
    }

    protected void postNotification(EMMessage message, boolean isAppRunningForeground, boolean shouldReact, boolean showNotification) {
        // Example: with the app in the background and alerts allowed, the entry is posted; with
        // the app in the foreground, nothing is posted even when alerts are allowed.
        if (!isAppRunningForeground && showNotification) {// 应用在后台且允许提醒时才显示通知栏

            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.chat_ly_notify);
            contentView.setImageViewResource(R.id.icon, context.getApplicationInfo().icon);
            contentView.setTextViewText(R.id.title, context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
            try {
                // If formatting throws ParseException, the time field is left unset and the
                // notification is still posted.
                contentView.setTextViewText(R.id.time, DateUtils2.normalizeDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            contentView.setTextViewText(R.id.content, getNotificationText(message));

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            // Tapping opens the app's launch activity. FLAG_CANCEL_CURRENT cancels any earlier
            // pending intent with the same request code, so the new one takes effect.
            mBuilder.setContent(contentView)
                    .setContentIntent(PendingIntent.getActivity(context, notificationId, context.getPackageManager().getLaunchIntentForPackage(packageName), PendingIntent.FLAG_CANCEL_CURRENT))
                    .setWhen(System.currentTimeMillis())
                    .setTicker("您有新的消息") // 通知首次出现在通知栏，带上升动画效果的
                    .setAutoCancel(true)// 点击后自动消失

                    .setPriority(NotificationCompat.PRIORITY_HIGH) // 设置该通知优先级
                    .setOngoing(false)// true，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                    .setSmallIcon(context.getApplicationInfo().icon);

            // 发送通知
            Notification notification = mBuilder.build();
            notificationManager.notify(notificationId, notification);

        }
    }

    /**
     * Builds the body text. The sender shown is the nickname attribute when it is present,
     * otherwise the sender ID; the special sender names below replace the text entirely.
     */
    private String getNotificationText(EMMessage message) {
        String content = "";
        String userName = message.getFrom();
        try {
            String nickname = message.getStringAttribute("ATTR_USERNAME");
            if (!TextUtils.isEmpty(nickname)) {
                userName = nickname;
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        switch (message.getType()) {
            case TXT:
                // Text messages default to "sender:body". A true IS_ACCOUNT attribute replaces
                // this with a transfer line carrying the amount attribute; if reading that
                // attribute throws, the plain text stays.
                content = userName + ":" + ((EMTextMessageBody) message.getBody()).getMessage();
                if (message.getBooleanAttribute("IS_ACCOUNT", false)) {
                    try {
                        content = userName + "给你转账￥" + message.getStringAttribute("ATTR_TO_ACC_MONEY");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }

                // Compared with userName after the nickname substitution, and a match overrides
                // any text set above. This branch takes the body's JSON orderNo field, or an empty
                // string when the field is absent or the body does not parse.
                if ("yd_dingdanxiaozhushou".equals(userName)) {
                    content = getJsonField(((EMTextMessageBody) message.getBody()).getMessage(), "orderNo", "");
                } else if ("yd_group_system".equals(userName)) {
                    try {
                        // Type 1 takes the JSON content field, and types 2 and 3 take the raw
                        // body; any other type keeps the text set above. If reading the attribute
                        // throws, the content field is used.
                        if (message.getStringAttribute("SYSTEM_MSG_TYPE").equals("1")) {
                            content = getJsonField(((EMTextMessageBody) message.getBody()).getMessage(), "content", "");
                        } else if (message.getStringAttribute("SYSTEM_MSG_TYPE").equals("2")) {
                            content = ((EMTextMessageBody) message.getBody()).getMessage();
                        } else if (message.getStringAttribute("SYSTEM_MSG_TYPE").equals("3")) {
                            content = ((EMTextMessageBody) message.getBody()).getMessage();
                        }
                    } catch (Exception e) {
                        content = getJsonField(((EMTextMessageBody) message.getBody()).getMessage(), "content", "");
                    }
                }
                break;
            default:
                // Non-text messages get a fixed generic line without the sender.
                content = "您收到一条消息，请注意查收";
                break;
        }
        return content;
    }


    /**
     * 震动
     */
    public void vibrate(boolean isAppRunningForeground, boolean supportToast, EMMessage message) {
        // 应用在前台或允许提醒时震动
        if (isAppRunningForeground || supportToast) {
            if (ChatManager.getInstance().isEnterChat()) {
                return;
            }
            // Example: messages at 0 ms and 400 ms vibrate only once, because the second falls
            // inside the one-second window.
            if (System.currentTimeMillis() - lastAlertTime < 1000) {
                return;
            }
            try {
                // Set before the policy check, so a message the policy rejects still starts a new
                // one-second window.
                lastAlertTime = System.currentTimeMillis();
                boolean ifVidrate = ChatManager.getInstance().getMessagePolicy().allowVibrate(message);
                if (ifVidrate) {
                    // Off and on durations in ms: start at once, buzz 180, pause 80, buzz 120. A
                    // repeat index of -1 plays the pattern once.
                    long[] pattern = new long[]{0, 180, 80, 120};
                    vibrator.vibrate(pattern, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 不在app里面 就提示音
     *
     * @param isAppRunningForeground
     * @param supportToast
     * @param message
     */
    private void playRingtone(boolean isAppRunningForeground, boolean supportToast, EMMessage message) {
        try {
            if (!isAppRunningForeground && supportToast) {
                // Silent ringer mode suppresses the sound and returns before lastAlertTime is
                // updated.
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {// 静音模式下不播放
                    return;
                }
                // Set before the sound policy check, so a refused sound still counts toward
                // vibrate's one-second limit.
                lastAlertTime = System.currentTimeMillis();

                boolean ifRingtone = ChatManager.getInstance().getMessagePolicy().allowSound(message);
                if (!ifRingtone) {
                    return;
                }

                if (ringtone == null) {
                    Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    ringtone = RingtoneManager.getRingtone(context, notificationUri);
                    if (ringtone == null) {
                        return;
                    }
                }

                if (!ringtone.isPlaying()) {
                    String vendor = Build.MANUFACTURER;
                    ringtone.play();
                    // The manufacturer name is matched case-insensitively. On matching devices, a
                    // helper thread stops the sound after 3000 ms if it is still playing.
                    if (vendor != null && vendor.toLowerCase().contains("samsung")) {
                        // 三星设备3秒后停止提示音
                        Thread ctlThread = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(3000);
                                    if (ringtone.isPlaying()) {
                                        ringtone.stop();
                                    }
                                } catch (Exception ed) {
                                    ed.printStackTrace();
                                }
                            }
                        };
                        ctlThread.start();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the sound path is logged here and not passed back to
            // notifyNewMessage.
            e.printStackTrace();
        }
    }

    /**
     * Returns the default t unless the JSON parses, contains key and t is a String. For example,
     * the body {"orderNo":"A1"} with key orderNo and default "" gives A1. A non-String default is
     * always returned unchanged.
     */
    public <T> T getJsonField(String json, String key, T t) {
        T result = t;
        try {
            JSONObject data = new JSONObject(json);
            if (data.has(key)) {
                if (t instanceof String) {
                    result = (T) data.getString(key);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
