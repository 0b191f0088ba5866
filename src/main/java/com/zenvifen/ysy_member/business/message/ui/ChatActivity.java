/*
 * Hosts one chat fragment for a single conversation and connects its callbacks to app screens.
 * initView adds the fragment with the launching intent's extras as its arguments, sets the toolbar
 * menu and marks the conversation read. initData copies the peer's id, name, avatar and upload
 * flag from the intent into fields. The fragment's listener later uses these fields to open the
 * message settings, image, order and game screens. The global "in chat" flag is set on entry and
 * cleared in onDestroy, so the two calls must stay paired.
 */
package com.zenvifen.ysy_member.business.message.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.zenvifen.common.chat.ChatFragment;
import com.zenvifen.common.chat.ChatManager;
import com.zenvifen.common.chat.ChatMessageView;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.message.viewmodel.ChatRepository;
import com.zenvifen.ysy_member.business.order.ui.OrderDetailActivity;
import com.zenvifen.ysy_member.business.photo.ui.DisplayImageActivity;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.databinding.ActivityChatBinding;
import com.zenvifen.ysy_member.util.IntentNavigator;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.b_2;

@ContentView(R.layout.activity_chat)
public class ChatActivity extends ModuleImpl<ActivityChatBinding> {

    private FragmentManager fragmentManager;
    private List<ChatFragment> fragments = new ArrayList<>();
    private ChatFragment chatFragment;
    /**
     * Defaults to 0, the index of the only fragment in the list.
     */
    private int currentIndex;
    private b_2 imageSelector;
    private ChatRepository chatRepository;
    private String myUserId;
    /**
     * When true, each sent message is also posted to the server through sendReply.
     */
    private boolean needUpload;
    private String userSummary;
    private String toIntId;
    private String userType;
    private String toUserName;
    private String toUserId;
    private String toAvatar;

    @Override
    public void initView() {
        super.initView();
        // Cleared again in onDestroy; removing either call leaves the shared flag wrong after this
        // screen closes.
        ChatManager.getInstance().setEnterChat(true);
        fragmentManager = getSupportFragmentManager();
        chatFragment = new ChatFragment();
        fragments.add(chatFragment);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // All extras are passed on unfiltered, so the fragment reads the same keys that
            // initData reads.
            chatFragment.setArguments(bundle);
        }
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A new ChatFragment is never already in the manager, so on a normal start the
            // condition holds and the fragment is added with tag "fragment_0".
            if (fragmentManager.getFragments() == null || (fragments.size() > 0 && !fragmentManager.getFragments().contains(fragments.get(0)))) {
                transaction.add(R.id.fragmentContainer, fragments.get(0), String.format("fragment_%s", 0));
                transaction.commitAllowingStateLoss();
            }
            // currentIndex is already 0, so this call returns at its equal-index check without
            // starting a second transaction.
            showFragment(0);
        } catch (Exception e) {

        }

        imageSelector = new b_2(this);
        setToolbarMenu(R.menu.menu_person, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                openMsgSet(toAvatar, toIntId, toUserName, userSummary, toUserId, true);
                return true;
            }
        });
        chatRepository = new ChatRepository();
        markConversationRead();
    }

    @Override
    public void initData() {
        myUserId = getUserInfo().getId();
        Intent intent = getIntent();
        if (intent.hasExtra("CHAT_TO_USERID")) {
            toUserId = intent.getStringExtra("CHAT_TO_USERID");
        }
        if (intent.hasExtra("CHAT_TO_INT_ID")) {
            toIntId = intent.getStringExtra("CHAT_TO_INT_ID");
        }
        if (intent.hasExtra("CHAT_need_upload")) {
            needUpload = intent.getBooleanExtra("CHAT_need_upload", false);
        }
        if (intent.hasExtra("CHAT_TO_USERNAME")) {
            toUserName = intent.getStringExtra("CHAT_TO_USERNAME");
            setToolbarTitle(toUserName);
        }

        if (intent.hasExtra("CHAT_USERTYPE")) {
            userType = intent.getStringExtra("CHAT_USERTYPE");
        }
        if (intent.hasExtra("CHAT_TO_AVATAR")) {
            toAvatar = intent.getStringExtra("CHAT_TO_AVATAR");
        }

        if (intent.hasExtra("chat_to_user_summary")) {
            userSummary = intent.getStringExtra("chat_to_user_summary");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        chatFragment.setChatListener(new ChatMessageView() {

            @Override
            public void updateMessage(EMMessage message, String extra) {
                // Opens message settings for the chat partner with the badge flag true, using
                // fields set in initData.
                openMsgSet(toAvatar, toIntId, toUserName, userSummary, toUserId, true);
            }

            @Override
            public void addMessage(EMMessage message) {
                // Opens message settings for the signed-in user instead, with the badge flag
                // false.
                UserInfo userInfo = getUserInfo();
                openMsgSet(userInfo.getHeadPic(), userInfo.getIdInt(), userInfo.getNickName(), userInfo.getSignature(),
                        toUserId, false);
            }

            @Override
            public void removeMessage(EMMessage message) {
                // Assumes the message body is an image and opens its remote URL in the full-screen
                // image viewer.
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                DisplayImageActivity.start2(context, body.getRemoteUrl());
            }

            @Override
            public void resendMessage(EMMessage message) {

            }

            @Override
            public void removeMessageById(String userId) {

            }

            @Override
            public void refresh() {
                imageSelector.a(false, 9, true, 200, 200, false);
            }

            @Override
            public void showError(String orderId) {
                // The order id passed in is logged, then its order detail screen is opened.
                Log.d("DebugTag", "orderId " + orderId);
                OrderDetailActivity.start(orderId, context);
            }

            @Override
            public void showToast(String gameId) {
                IntentNavigator.openGameDetail(context, gameId);
            }
        });

        chatFragment.setSendSuccess(new ChatFragment.MessageSentListener() {
            @Override
            public void onMessageSent(String content, String gameId) {
                // The server reply is posted only for conversations flagged by CHAT_need_upload.
                if (needUpload) sendReply(content, gameId);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The fragment sees every touch before normal dispatch, even touches that a child view
        // later consumes.
        chatFragment.handleTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 with RESULT_OK carries the "select_result" path list; each string the
        // selector then yields is sent as a separate image message.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            imageSelector.a(data.getStringArrayListExtra("select_result"));
            for (String s : imageSelector.a()) {
                chatFragment.sendImage(s);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 101) {
            // 0 is PackageManager.PERMISSION_GRANTED, and only the first permission result is
            // checked.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                imageSelector.a(false, 9, true);
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatManager.getInstance().setEnterChat(false);
    }

    private void showFragment(int index) {
        // Out-of-range indexes are ignored: with one fragment, only index 0 passes this check.
        if (fragments == null || fragments.size() <= index) {
            return;
        }

        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // All fragments are hidden first, so exactly the chosen one is visible after the commit.
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.show(fragments.get(index));
        transaction.commitAllowingStateLoss();
    }

    private void sendReply(String content, String gameId) {
        // Both callbacks are empty, so the outcome of the upload has no effect on the chat screen.
        chatRepository.sendChatContent(myUserId, toUserId, content, gameId, new ResultCallback<EmptyResponse>() {
            @Override
            public void onSuccess(EmptyResponse response) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public void markConversationRead() {
        // Looks the conversation up by toUserId; a null result means there is no local
        // conversation, and nothing is marked.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toUserId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }

    }

    /**
     * Parameter names differ from their extras: chatTitle fills EXTRA_KEY_AVATAR, and userName
     * receives toUserId from both callers. MsgSetActivity lowercases that value and uses it as the
     * do-not-disturb key.
     */
    private void openMsgSet(String chatTitle, String id, String name, String hintText, String userName, boolean showBadge) {
        Intent intent = new Intent(context, MsgSetActivity.class);
        intent.putExtra("EXTRA_KEY_AVATAR", chatTitle);
        intent.putExtra("EXTRA_KEY_ID", id);
        intent.putExtra("EXTRA_KEY_NICK_NAME", name);
        intent.putExtra("EXTRA_KEY_INTRODUCE", hintText);
        intent.putExtra("EXTRA_KEY_USER_NAME", userName);
        intent.putExtra("extra_key_notify", showBadge);
        IntentNavigator.startIntent(context, intent);
    }
}
