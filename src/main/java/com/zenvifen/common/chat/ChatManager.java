/*
 * Process-wide singleton that starts the Hyphenate chat client once, holds the notification helper
 * and the message policy, and tracks chat activities. init2 must run before anything that uses
 * appContext or messageStore, such as the preference accessors. Its SDK listener stores each
 * sender's ATTR_USERNAME on the matching conversation and passes every message to the notification
 * helper. It then dispatches the messages through ChatMessageDispatcher. login2 records the user
 * name before asking the SDK to log in.
 */
package com.zenvifen.common.chat;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.zenvifen.common.chat.notification.NotificationHelper;
import com.zenvifen.common.chat.util.ChatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatManager {
	/**
	 * Created lazily by getInstance and never cleared.
	 */
	private static ChatManager instance;
	public static final String PREFS_NAME = ChatManager.class.getName();
	private MessagePolicy messagePolicy;
	private NotificationHelper messageStore;

	private Context appContext;
	private String currentUser;
	private boolean initialized;
	private List<Activity> activities = new ArrayList<Activity>();

	private ChatManager() {

	}

	public static synchronized ChatManager getInstance() {
		if (instance == null) {
			instance = new ChatManager();
		}
		return instance;
	}

	/**
	 * 初始化SDK一些Listener<br>
	 * options可以为null,则里面的值为默认值
	 *
	 *            EMOptions的适用，如果为null则使用默认设置
	 */
	public synchronized void init2(Context context, EMOptions options) {
		// Later calls return at once, even when they pass different options or a different
		// context.
		if (initialized) {
			return;
		}

		appContext = context;

		// The client is only started in the process whose name equals the package name, but the
		// store and listener below are set up in every process that calls init2.
		initClient(options);
		initMessageStore();

		registerMessageListener();

		// An existing policy is kept; otherwise the default, which allows every option, is used.
		if (messagePolicy == null) {
			messagePolicy = new DefaultMessagePolicy();
		}

		initialized = true;
	}

	/**
	 * 存储当前用户名
	 * 
	 * @param username
	 */
	public synchronized void setCurrentUser(String username) {

		currentUser = username;
	}

	/**
	 * 获取当前用户名
	 */
	public String getCurrentUser() {
		return currentUser;
	}

	private void initClient(EMOptions options) {
		String processAppName = getProcessName(android.os.Process.myPid());

		// getProcessName returns null for other processes of the app, so they skip SDK
		// initialisation here.
		if (processAppName == null || !processAppName.equalsIgnoreCase(appContext.getPackageName())) {
			return;
		}

		if (options == null) {
			options = defaultOptions();
		}
		EMClient.getInstance().init(appContext, options);
	}

	private EMOptions defaultOptions() {
		EMOptions options = new EMOptions();
		// The default options turn off automatic invitation acceptance, read acks and delivery
		// acks.
		options.setAcceptInvitationAlways(false);
		options.setRequireAck(false);
		options.setRequireDeliveryAck(false);

		return options;
	}

	private void initMessageStore() {
		messageStore = new NotificationHelper();
		messageStore.init(appContext);
	}

	private void registerMessageListener() {
		EMMessageListener messageListener = new EMMessageListener() {
			@Override
			public void onMessageReceived(List<EMMessage> messages) {
				Log.d("alexlee", "1 onMessageReceived");
				// A one-to-one conversation is keyed by the sender; group and room conversations
				// are keyed by the recipient id.
				for (EMMessage msg : messages) {
					// 设置会话的扩展字段为发送消息者的username
					EMConversation conversation = EMClient.getInstance().chatManager().getConversation(
							msg.getChatType() == EMMessage.ChatType.Chat ? msg.getFrom() : msg.getTo(),
							ChatUtils.getConversationType(ChatUtils.getChatTypeValue(msg)), true);
					// Without an ATTR_USERNAME attribute the extension field becomes an empty
					// string.
					conversation.setExtField(msg.getStringAttribute("ATTR_USERNAME", ""));
					getMessageStore().notifyNewMessage(msg);

				}
				// Dispatch runs in a second loop, after every message in the batch has been given
				// to the notification helper.
				for (EMMessage msg : messages) {
					ChatMessageDispatcher.getInstance().dispatchMessage(msg);
				}
			}

			@Override
			public void onCmdMessageReceived(List<EMMessage> messages) {

			}

			@Override
			public void onMessageRead(List<EMMessage> list) {

			}

			@Override
			public void onMessageDelivered(List<EMMessage> list) {

			}

			@Override
			public void onMessageChanged(EMMessage emMessage, Object o) {

			}

		};

		EMClient.getInstance().chatManager().addMessageListener(messageListener);
	}

	/**
	 * The newest activity goes to the front, and an activity already in the list is not added
	 * again.
	 */
	public void pushActivity(Activity activity) {
			if (!activities.contains(activity)) {
				activities.add(0, activity);
			}
		}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 设置是否接收消息推送,true则接收，false则不接收
	 */
	public void setNotifyEnabled(boolean b) {
		SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, 4); // MODE_MULTI_PROCESS
		prefs.edit().putBoolean("NOTIFY", b).apply();
	}

	public boolean isNotifyEnabled() {
		SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, 4);
		// Notifications default to enabled until setNotifyEnabled stores a value.
		return prefs.getBoolean("NOTIFY", true);
	}

	public void setEnterChat(boolean b) {
		SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, 4); // MODE_MULTI_PROCESS
		prefs.edit().putBoolean("is_enter_chat", b).apply();
	}

	public boolean isEnterChat() {
		SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, 4);
		// Defaults to false until setEnterChat stores a value.
		return prefs.getBoolean("is_enter_chat", false);
	}

	public NotificationHelper getMessageStore() {
		return messageStore;
	}

	/**
	 * Returns the name of the running process with this pid, or null if none matches.
	 * getApplicationInfo throws for a process name that is not an installed package name. The
	 * exception is swallowed, so such a process also ends with null.
	 */
	private String getProcessName(int pid) {
		ActivityManager am = ((ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
		Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
		PackageManager pm = appContext.getPackageManager();
		while (i.hasNext()) {
			ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
			try {
				if (info.pid == pid) {
					CharSequence c = pm.getApplicationLabel(pm.getApplicationInfo(info.processName,
							PackageManager.GET_META_DATA));
					return info.processName;
				}
			} catch (Exception e) {
			}
		}
		return null;
	}

	/**
	 * 登录到聊天服务器
	 *
	 * @see EMClient#login(String, String, EMCallBack)
	 */
	public void login2(String username, String password, EMCallBack callback) {
		// The name is stored before the login result is known, so it stays set even if login
		// fails.
		setCurrentUser(username);
		EMClient.getInstance().login(username, password, callback);
	}

	/**
	 * 退出聊天服务器
	 *
	 * @see EMClient#logout(boolean, EMCallBack)
	 */
	public void logout2(boolean unbindDeviceToken, EMCallBack callback) {
		EMClient.getInstance().logout(unbindDeviceToken, callback);
	}

	public MessagePolicy getMessagePolicy() {
		return messagePolicy;
	}

	/**
	 * 默认的消息通知设置<br>
	 * 默认全部开启消息通知
	 *
	 */
	protected class DefaultMessagePolicy implements MessagePolicy {

		@Override
		public boolean isSpeakerphoneOn() {
			return true;
		}

		@Override
		public boolean allowMessageNotify(EMMessage message) {
			return true;
		}

		@Override
		public boolean allowVibrate(EMMessage message) {
			return true;
		}

		@Override
		public boolean allowSound(EMMessage message) {
			return true;
		}

	}

	/**
	 * Per-message switches for notification, vibration and sound, plus the speakerphone setting;
	 * getMessagePolicy returns the active one.
	 */
	public interface MessagePolicy {
		boolean isSpeakerphoneOn();

		boolean allowMessageNotify(EMMessage message);

		boolean allowVibrate(EMMessage message);

		boolean allowSound(EMMessage message);
	}

}
