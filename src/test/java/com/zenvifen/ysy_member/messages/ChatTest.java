/*
 * Drives the member app under Robolectric through the message centre. One test goes from the home
 * screen to the customer-service chat, sends a text, an image and a voice clip, then checks the
 * stored conversation, the server upload log and the per-contact do-not-disturb switch. The other
 * test checks that an empty send is refused with a toast and that a plain contact's text is stored
 * but never uploaded. deliver injects incoming messages by storing them in the conversation and
 * then calling every registered listener, so the screens react as they would to a real arrival.
 * The Microphone shadow lets a recording produce a non-empty file.
 */
package com.zenvifen.ysy_member.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenvifen.common.chat.ChatManager;
import com.zenvifen.common.chat.notification.NotificationHelper;
import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.message.ui.ChatActivity;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.message.ui.MsgSetActivity;
import com.zenvifen.ysy_member.databinding.ActivityMsgSetBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 31: the message centre, a chat with customer service and per-contact do-not-disturb. */
@Config(shadows = ChatTest.Microphone.class)
public class ChatTest extends AppTestCase {

    @Test
    public void customerServiceChatFromMessageCentre() throws Exception {
        // Granting storage and audio permissions first means the picker and recorder steps find
        // them already granted instead of stopping at a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Activity home = Screens.home();
        login("13800000001");
        home.findViewById(R.id.msg).performClick();
        MessageCenterActivity centre = (MessageCenterActivity) next(home);
        // The list loads asynchronously, so the test waits for a known contact name before reading
        // any rows.
        waitFor(() -> screenText(centre).contains("游戏管家"));
        assertTrue(screenText(centre).contains("在线客服\n工作时间 9:00-21:00"));

        // Customer service answers while the list is open: its row shows the reply and one unread.
        deliver("cs_helper", "您好，请问有什么可以帮您？");
        // Listener work posted to the main looper must run before the badge and row text are read.
        settle();
        // find walks visible views in tree order, so index 0 is the first list on screen.
        RecyclerView list = Screens.find(centre.getWindow().getDecorView(), RecyclerView.class).get(0);
        TextView unread = list.getChildAt(0).findViewById(R.id.unreadCount);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
        assertTrue(screenText(centre).contains("在线客服\n您好，请问有什么可以帮您？"));
        // Only the contact that received the message gets a badge, so row 1 stays hidden.
        assertEquals(View.GONE, ((View) list.getChildAt(1).findViewById(R.id.unreadCount)).getVisibility());

        list.getChildAt(0).performClick();
        ChatActivity chat = (ChatActivity) next(centre);
        settle();
        assertTrue(screenText(chat).contains("您好，请问有什么可以帮您？"));
        // Opening the chat is what clears the unread count that was 1 a moment earlier.
        assertEquals(0, conversation("cs_helper").getUnreadMsgCount());

        // Text.
        ((EditText) chat.findViewById(com.zenvifen.common.chat.R.id.edit)).setText("充值没到账");
        chat.findViewById(com.zenvifen.common.chat.R.id.send).performClick();
        // Image, picked in the system picker.
        chat.findViewById(com.zenvifen.common.chat.R.id.img).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(file("shot.png").getPath()));
        // The picker's answer carries the chosen path as a one-element list under "select_result",
        // pointing at the file written by file().
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Voice, held for over a second.
        chat.findViewById(com.zenvifen.common.chat.R.id.voiceAndKb).performClick();
        View voice = chat.findViewById(com.zenvifen.common.chat.R.id.voice);
        touch(voice, MotionEvent.ACTION_DOWN);
        // The loop spends real wall-clock time and settles on each pass, so work queued while the
        // button is held keeps running until release.
        long end = System.currentTimeMillis() + 1300;
        while (System.currentTimeMillis() < end) {
            settle();
        }
        touch(voice, MotionEvent.ACTION_UP);
        settle();

        // The newest four messages are the reply followed by the three sends in order; with n = 4
        // they sit at indices 0 to 3.
        List<EMMessage> messages = conversation("cs_helper").getAllMessages();
        int n = messages.size();
        assertEquals(EMMessage.Direct.RECEIVE, messages.get(n - 4).direct());
        assertEquals(EMMessage.Type.TXT, messages.get(n - 3).getType());
        assertEquals(EMMessage.Type.IMAGE, messages.get(n - 2).getType());
        assertEquals(picked.get(0), ((com.hyphenate.chat.EMImageMessageBody) messages.get(n - 2).getBody()).getLocalUrl());
        assertEquals(EMMessage.Type.VOICE, messages.get(n - 1).getType());
        ListView shown = chat.findViewById(com.zenvifen.common.chat.R.id.chat_contentView);
        // The list adapter holding exactly n rows shows that every stored message is displayed.
        assertEquals(n, shown.getAdapter().getCount());
        assertTrue(screenText(chat).contains("充值没到账"));
        // The text goes up to the server too (a service contact); the files have no server URL here.
        waitFor(() -> chatLog().size() == 1);
        assertEquals("充值没到账", chatLog().get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("cs_helper", chatLog().get(0).getAsJsonObject().get("to").getAsString());

        // Do not disturb for this contact: with the app in the background its messages post no
        // notification, while another contact's still do.
        Toolbar toolbar = Screens.find(chat.getWindow().getDecorView(), Toolbar.class).get(0);
        // The toolbar's person action opens the settings screen for the contact of this chat.
        toolbar.getMenu().performIdentifierAction(R.id.action_person, 0);
        MsgSetActivity settings = (MsgSetActivity) next(chat);
        assertTrue(screenText(settings).contains("在线客服"));
        ActivityMsgSetBinding set = Screens.binding(settings);
        set.actionImage.performClick();
        settle();
        // The switch's drawable resource is the only visible sign of its state, so ic_turnon
        // confirms do-not-disturb is on.
        assertEquals(R.mipmap.ic_turnon, shadowOf(set.actionImage.getDrawable()).getCreatedFromResId());

        // The chat notifier keeps the application it was set up with.
        NotificationHelper notifier = ChatManager.getInstance().getMessageStore();
        // Reading the notifier's own context and manager means the test backgrounds and counts on
        // the same objects the notifier posts through.
        Context chatContext = (Context) field(NotificationHelper.class, "context").get(notifier);
        NotificationManager notifications = (NotificationManager) field(NotificationHelper.class, "notificationManager").get(notifier);
        background(chatContext);
        // Notifications left over from the earlier delivery are cleared so both counts start from
        // zero.
        notifications.cancelAll();
        deliver("cs_helper", "稍后回复");
        settle();
        assertEquals(0, shadowOf(notifications).size());
        deliver("gm_helper", "新活动上线");
        settle();
        // A second contact without the switch still posts, which shows the silence applies only to
        // cs_helper.
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void emptyTextIsNotSentAndAPlainContactIsNotUploaded() throws Exception {
        Activity home = Screens.home();
        login("13800000001");
        home.findViewById(R.id.msg).performClick();
        MessageCenterActivity centre = (MessageCenterActivity) next(home);
        waitFor(() -> screenText(centre).contains("游戏管家"));
        RecyclerView list = Screens.find(centre.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Row 1 is gm_helper, the contact whose conversation this test measures.
        list.getChildAt(1).performClick();
        ChatActivity chat = (ChatActivity) next(centre);
        settle();
        // Baselines are taken after opening the chat, so only the sends below change them.
        int uploaded = chatLog().size();
        int held = conversation("gm_helper").getAllMessages().size();

        chat.findViewById(com.zenvifen.common.chat.R.id.send).performClick();
        settle();
        // Pressing send with an empty field shows this toast and adds nothing to the conversation.
        assertEquals("请输入要发送的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(held, conversation("gm_helper").getAllMessages().size());

        ((EditText) chat.findViewById(com.zenvifen.common.chat.R.id.edit)).setText("礼包怎么领");
        chat.findViewById(com.zenvifen.common.chat.R.id.send).performClick();
        settle();
        assertEquals(held + 1, conversation("gm_helper").getAllMessages().size());
        // The text is stored locally, yet the upload log keeps its size because gm_helper is not a
        // service contact.
        assertEquals(uploaded, chatLog().size());
    }

    private static EMConversation conversation(String id) {
        return EMClient.getInstance().chatManager().getConversation(id);
    }

    /** Plays the chat server: a message from the contact arrives. */
    @SuppressWarnings("unchecked")
    private static void deliver(String from, String text) throws Exception {
        // The constructor taking type, direction and body is not public, so reflection opens it to
        // build a received message.
        Constructor<EMMessage> create = EMMessage.class.getDeclaredConstructor(EMMessage.Type.class,
                EMMessage.Direct.class, EMMessageBody.class);
        create.setAccessible(true);
        EMMessage message = create.newInstance(EMMessage.Type.TXT, EMMessage.Direct.RECEIVE, new EMTextMessageBody(text));
        message.setFrom(from);
        message.setTo("u1");
        // Marking the message unread is what raises the conversation's unread count to the 1 shown
        // in the badge.
        Method unread = EMMessage.class.getDeclaredMethod("setUnread", boolean.class);
        unread.setAccessible(true);
        unread.invoke(message, true);
        EMChatManager manager = EMClient.getInstance().chatManager();
        Method add = EMConversation.class.getDeclaredMethod("addMessage", EMMessage.class);
        add.setAccessible(true);
        // Passing true to getConversation creates the conversation if absent. The message is
        // stored before any listener runs, so listeners that read the conversation find it.
        add.invoke(manager.getConversation(from, EMConversation.EMConversationType.Chat, true), message);
        Field listeners = EMChatManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        // Each registered listener gets a one-element list on the test thread, just as a server
        // push would deliver it.
        for (EMMessageListener listener : (List<EMMessageListener>) listeners.get(manager)) {
            listener.onMessageReceived(Collections.singletonList(message));
        }
    }

    /** The chat contents the stand-in server was sent. */
    static JsonArray chatLog() throws Exception {
        // The server's private api object holds the private chatLog array. The lock is taken on
        // that same object, and deepCopy hands back a snapshot that later appends do not change.
        Field api = server.getClass().getDeclaredField("api");
        api.setAccessible(true);
        Object standIn = api.get(server);
        Field log = standIn.getClass().getDeclaredField("chatLog");
        log.setAccessible(true);
        synchronized (standIn) {
            return ((JsonArray) log.get(standIn)).deepCopy();
        }
    }

    /**
     * The app's process is made the only one the ActivityManager shadow reports, marked cached, so
     * any foreground check on that context answers no.
     */
    private static void background(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), android.os.Process.myPid(), null);
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Each call builds its own event at (10,10) with down time and event time both set to now,
     * then recycles it after dispatch.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Four header bytes go into the app files directory, overwriting any earlier file of that
     * name, so the picked path points at a real, non-empty file.
     */
    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return file;
    }

    /** The device microphone: a started recording writes sound data to its output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * After the shadow's own start, eight bytes are written to the output path so the voice
         * message has a non-empty file. Any I/O failure becomes an AssertionError that fails the
         * test.
         */
        @Implementation
        @Override
        protected void start() {
            super.start();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0});
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
