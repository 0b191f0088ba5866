/*
 * Shows one conversation with the peer named in the fragment arguments: it loads that
 * conversation's stored messages into a ListView and sends text, image and voice messages through
 * the Hyphenate chat SDK. initData and loadData depend on the fields and views that initListeners
 * sets up. initData registers the fragment as an SDK message listener and wires the input and item
 * actions, and loadData opens the conversation and starts the first history load. Incoming
 * messages and send-status callbacks are posted to one Handler, which refreshes or appends adapter
 * rows. An optional ChatMessageView takes several item and input actions, and an optional
 * MessageSentListener hears about outgoing messages whose status is SUCCESS.
 */
package com.zenvifen.common.chat;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.zenvifen.common.chat.voice.VoicePlayer;
import com.zenvifen.common.chat.voice.VoiceRecordView;
import com.zenvifen.common.chat.base.ChatBaseFragment;
import com.zenvifen.common.chat.base.OnChatItemChildViewClickListener;
import com.zenvifen.common.chat.base.OnChildViewClickListener;
import com.zenvifen.common.chat.item.ChatVoiceBase;
import com.zenvifen.common.chat.util.ChatDimens;
import com.zenvifen.common.chat.util.ChatUtils;
import com.zenvifen.common.chat.util.ToastUtil;
import com.zenvifen.common.chat.view.ChatBubLongView;
import com.zenvifen.common.chat.view.ChatInputView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the SDK chat manager in initData and removed in onDestroy, so the
 * EMMessageListener callbacks below only fire between those two calls.
 */
public class ChatFragment extends ChatBaseFragment implements EMMessageListener {
    protected SwipeRefreshLayout refreshLayout;
    protected ListView listView;

    protected ChatInputView inputView;
    private VoiceRecordView voiceRecorder;
    private View lineView;
    protected View recordLayout;

    private MessageAdapter messageAdapter;
    protected String toUserId;
    protected String toUserName; // 聊天对象的名称
    protected String username; // 自己的用户名
    private String userType;
    /**
     * Stays 1 only when the fragment has no arguments; with arguments, a missing CHAT_TYPE gives
     * 0. ChatUtils.getConversationType maps it to the SDK conversation type.
     */
    protected int chatType = 1;

    private EMConversation conversation;

    /**
     * Upper bound on the messages initConversation preloads and on each older page that
     * loadHistory fetches.
     */
    private int pageSize = 20;
    /**
     * True until the first loadHistory call fills the adapter from memory; after that, each call
     * pages older messages from the database.
     */
    private boolean firstLoad = true;

    /**
     * May be null; every use below checks it before calling.
     */
    private ChatMessageView chatListener;

    /**
     * onMessageStatusChanged passes the body content (text, remote URL or command action) as the
     * first argument and the type tag (txt, img, audio, video or cmd) as the second.
     */
    public interface MessageSentListener {
        void onMessageSent(String remoteId, String textMsg);
    }

    private MessageSentListener sendListener;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        Bundle arguments = getArguments();
        if (arguments != null) {
            chatType = arguments.getInt("CHAT_TYPE", 0);
            toUserId = arguments.getString("CHAT_TO_USERID");
            toUserName = arguments.getString("CHAT_TO_USERNAME");
            username = arguments.getString("CHAT_USERNAME");
            userType = arguments.getString("CHAT_USERTYPE");
        }

        // With no peer id the activity is finished and no views are bound, so refreshLayout,
        // listView and inputView stay null.
        if (TextUtils.isEmpty(toUserId)) {
            ToastUtil.show(context, "未找到聊天对象");
            finishChat();
        } else {
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.chat_swipe_layout);
            refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                    R.color.holo_orange_light, R.color.holo_red_light);
            listView = (ListView) rootView.findViewById(R.id.chat_contentView);
            // In normal transcript mode the list follows new rows only when it is already scrolled
            // to the bottom.
            listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
            // 初始化messageAdapter
            messageAdapter = new MessageAdapter(context);
            listView.setAdapter(messageAdapter);

            inputView = (ChatInputView) rootView.findViewById(R.id.chat_inputView);
            lineView = rootView.findViewById(R.id.lineLayout);

            recordLayout = rootView.findViewById(R.id.chat_layout_record);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Same empty-id check as in initListeners; without it the code below would wire listeners
        // onto views that were never bound.
        if (TextUtils.isEmpty(toUserId)) {
            ToastUtil.show(context, "未找到聊天对象");
        } else {
            // The activity stays in ChatManager's list until onDestroy removes it.
            ChatManager.getInstance().pushActivity(getActivity());
            // 注册消息监听，接收消息
            EMClient.getInstance().chatManager().addMessageListener(this);
            // 创建VoiceRecordView
            voiceRecorder = new VoiceRecordView(context, rootView) {
                @Override
                protected void onRecordFinished(String recordPath, int recordTime) {
                    sendVoice(recordPath, recordTime);
                }
            };

            inputView.setOnChildViewClickListener(new OnChildViewClickListener() {
                @Override
                public void onChildViewClick(View childView, int action, Object obj) {
                    // 40000 carries the typed text in obj and sends it; 40001 and 40003 go to
                    // chatListener, 40003 with the peer id; any other code is passed to the voice
                    // recorder.
                    switch (action) {
                        case 40000:
                            String stringBuffer = (String) obj;
                            sendText(stringBuffer);
                            break;
                        case 40001:
                            if (chatListener != null) {
                                chatListener.refresh();
                            }
                            break;
                        case 40003:
                            if (chatListener != null) {
                                chatListener.removeMessageById(toUserId);
                            }
                            break;
                        default:
                            voiceRecorder.onAction(childView, action, obj);
                            break;
                    }

                }
            });

            messageAdapter.setOnChatItemChildViewClickListener(new OnChatItemChildViewClickListener() {
                @Override
                public void onChatItemChildViewClick(View convertView, int position, int action, Object obj) {
                    // position indexes the adapter list, so it is turned into a message before
                    // dispatch. 10000 and 10001 go to chatListener, 10002 resends locally, 10003
                    // is handled by handleItemClick and 10004 opens showMessageMenu; other codes
                    // are ignored.
                    EMMessage message = (EMMessage) messageAdapter.getItem(position);
                    switch (action) {
                        case 10000:
                            if (chatListener != null) {
                                chatListener.updateMessage(message, toUserId);
                            }
                            break;
                        case 10001:
                            if (chatListener != null) {
                                chatListener.resendMessage(message);
                            }
                            break;
                        case 10002: // 重发
                            resendMessage(message);
                            break;
                        case 10003:
                            handleItemClick(message, obj);
                            break;
                        case 10004:
                            showMessageMenu(message);
                            break;
                        default:
                            break;
                    }
                }
            });
            // 刷新数据事件
            refreshLayout.setOnRefreshListener(refreshListener);
        }

    }

    @Override
    protected void loadData() {
        super.loadData();
        initConversation();
        // Posting waits until refreshLayout can run queued work, so the spinner shows. onRefresh
        // is called directly because setRefreshing(true) does not invoke the listener.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                refreshListener.onRefresh();
            }
        });
        // The first two ids get no input bar at all. The third keeps the bar but hides both the
        // account button and the voice toggle. Any other peer only loses the account button.
        if ("yd_dingdanxiaozhushou".equals(toUserId) || "yd_group_system".equals(toUserId)) {
            hideInput();
        } else if ("yd_kefuxiaoyao".equals(toUserId)) {
            resetInputView();
            showInputView();
        } else {
            resetInputView();
        }

    }

    // 刷新事件监听
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Each pull defers loadHistory by 500 ms on a new Handler tied to the calling thread's
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadHistory();
                }
            }, 500);
        }
    };

    /**
     * The first call shows the messages the conversation already holds in memory, which
     * initConversation preloaded, and scrolls to the newest. Later calls fetch up to pageSize
     * messages older than the current first row and prepend them. With 20 prepended,
     * setSelection(19) keeps the newest message of the new page just above the row that was on top
     * before.
     */
    protected void loadHistory() {
        if (firstLoad) {
            List<EMMessage> allMessages = loadConversationMessages();
            messageAdapter.setDataList(allMessages);
            messageAdapter.notifyDataSetChanged();
            if (allMessages.size() > 0) {
                listView.setSelection(messageAdapter.getCount() - 1);
            }
            firstLoad = false;
        } else {
            if (messageAdapter.getItem(0) != null) {
                List<EMMessage> list = conversation.loadMoreMsgFromDB(messageAdapter.getItem(0).getMsgId(),
                        pageSize);
                if (list.size() > 0) {
                    // notifyDataSetChanged runs right after this insert, so the list is redrawn
                    // before setSelection.
                    messageAdapter.getDataList().addAll(0, list);
                    messageAdapter.notifyDataSetChanged();
                    listView.setSelection(list.size() - 1);
                } else {
                    ToastUtil.show(context, "没有更多的消息了");
                }
            } else {
                ToastUtil.show(context, "没有更多的消息了");
            }


        }
        // Reached on every path, so the spinner is cleared even when there is nothing more to
        // load.
        refreshLayout.setRefreshing(false);
    }

    /**
     * 初始化conversation
     *
     */
    protected void initConversation() {
        // The peer id is lower-cased to match the lower-cased ids that sendMessage2 writes; the
        // true argument asks the SDK to create the conversation if it is absent.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(toUserId.toLowerCase(), ChatUtils.getConversationType(chatType), true);
        conversation.setExtField(toUserName);
        // 将该会话的所有消息设置成已读
        conversation.markAllMessagesAsRead();

        // 加载本地的历史消息
        int msgCount = 0;
        List<EMMessage> allMessages = conversation.getAllMessages();
        if (allMessages != null) {
            msgCount = allMessages.size();
        }
        // With 5 messages in memory and 100 stored, 5 < 100 and 5 < 20, so 15 older messages are
        // loaded from the database. This brings memory up to the first page of 20 that loadHistory
        // shows. With nothing in memory, msgId stays null.
        if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
            String msgId = null;
            if (allMessages != null && allMessages.size() > 0) {
                msgId = allMessages.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
        }
    }

    /**
     * 获取会话中的全部消息
     */
    protected List<EMMessage> loadConversationMessages() {
        // Fetches the conversation again with the same lower-cased id and returns the SDK's
        // in-memory message list, which loadHistory hands to the adapter.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(toUserId.toLowerCase(), ChatUtils.getConversationType(chatType), true);
        conversation.setExtField(toUserName);
        conversation.getExtField();
        return conversation.getAllMessages();
    }

    /**
     * The second listener replaces the first one: it forwards the action and then dismisses the
     * dialog. showMessageMenu reads the action as the index of the tapped item, 0 being the first.
     */
    protected void showMenu(String[] items, final OnChildViewClickListener listener) {
        final ChatBubLongView view = new ChatBubLongView(context);
        view.addItemViews(items);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
        view.setOnChildViewClickListener(listener);
        view.setOnChildViewClickListener(new OnChildViewClickListener() {
            @Override
            public void onChildViewClick(View view, int action, Object obj) {
                listener.onChildViewClick(view, action, obj);
                dialog.dismiss();
            }
        });
    }

    /**
     * A tap on a text, image or voice row is handled here; taps on other types do nothing.
     */
    private void handleItemClick(final EMMessage message, Object obj) {
        EMMessage.Type type = message.getType();
        if (type == EMMessage.Type.TXT) { // 点击文本按钮
            // Bodies from these two senders are parsed as JSON. The extracted id, or an empty
            // string, goes to chatListener.showError or showToast.
            if ("yd_dingdanxiaozhushou".equals(message.getFrom())) {
                if (chatListener != null) {
                    chatListener.showError(getOrderId(message));
                }
            } else if ("yd_group_system".equals(message.getFrom())) {
                if (chatListener != null) {
                    chatListener.showToast(getSystemId(message));
                }
            } else {
                // Only the IS_ACCOUNT attribute decides the toast, which gets the body text.
                EMTextMessageBody body_ex = (EMTextMessageBody) (message.getBody());
                if (message.getBooleanAttribute("IS_ACCOUNT", false) && null != chatListener) {
                    chatListener.showToast(body_ex.getMessage());
                }
            }
        } else if (type == EMMessage.Type.IMAGE) {
            if (chatListener != null) {
                chatListener.removeMessage(message);
            }
        } else if (type == EMMessage.Type.VOICE) { // 点击声音，开始播放
            // For voice rows, obj carries the row's views, and each tap builds a new VoicePlayer
            // for that message.
            ChatVoiceBase.VoiceViews views = (ChatVoiceBase.VoiceViews) obj;
            new VoicePlayer(message, views.getVoiceIcon(), views.getUnreadIcon(), messageAdapter, getActivity())
                    .onClick(views.getContainer());
        }
    }

    /**
     * Delete removes the message from the SDK conversation and from the adapter. Text messages
     * with IS_ACCOUNT offer only delete, other text offers copy and delete, image and voice offer
     * delete, and other types get no menu.
     */
    private void showMessageMenu(final EMMessage message) {
        EMMessage.Type type = message.getType();
        if (type == EMMessage.Type.TXT) {
            if (message.getBooleanAttribute("IS_ACCOUNT", false)) {
                showMenu(new String[]{"删除"}, new OnChildViewClickListener() {
                    @Override
                    public void onChildViewClick(View view, int action, Object obj) {
                        conversation.removeMessage(message.getMsgId());
                        messageAdapter.removeItem(message);
                        messageAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                showMenu(new String[]{"复制", "删除"}, new OnChildViewClickListener() {
                    @Override
                    public void onChildViewClick(View view, int action, Object obj) {
                        // 0 and 1 are the indexes of the copy and delete items in the array above.
                        switch (action) {
                            case 0:
                                EMTextMessageBody body = (EMTextMessageBody) (message.getBody());
                                ChatUtils.copyToClipboard(context, body.getMessage(), "已复制到剪贴板");
                                break;
                            case 1:
                                conversation.removeMessage(message.getMsgId());
                                messageAdapter.removeItem(message);
                                messageAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
            }
        } else if (type == EMMessage.Type.IMAGE || type == EMMessage.Type.VOICE) {
            showMenu(new String[]{"删除"}, new OnChildViewClickListener() {
                @Override
                public void onChildViewClick(View view, int action, Object obj) {
                    conversation.removeMessage(message.getMsgId());
                    messageAdapter.removeItem(message);
                    messageAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void setChatListener(final ChatMessageView chatListener) {
        this.chatListener = chatListener;
    }

    /**
     * 重新发送已发送过的消息
     *
     */
    protected void resendMessage(final EMMessage message) {
        // The status is reset to CREATE and the adapter refreshed before sending, so the row is
        // redrawn with the reset status before new callbacks arrive.
        message.setStatus(EMMessage.Status.CREATE);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                onMessageStatusChanged(message);
            }

            @Override
            public void onError(int i, String s) {
                onMessageStatusChanged(message);
            }

            @Override
            public void onProgress(int i, String s) {
                onMessageStatusChanged(message);
            }
        });
        messageAdapter.notifyDataSetChanged();
        // The message is already in the adapter, so unlike sendMessage2 nothing is appended.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    // 发送消息区
    protected void sendText(String content) {
        // The raw peer id is used here; sendMessage2 lower-cases both to and from afterwards.
        EMMessage message = EMMessage.createTxtSendMessage(content, toUserId);
        sendMessage2(message);

    }

    public void sendImage(String imagePath) {
        // false is the SDK's send-original-image flag, so the image is not sent at full size.
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toUserId);
        sendMessage2(message);
    }

    protected void sendVoice(String filePath, int length) {
        // length is the recordTime reported by VoiceRecordView.
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toUserId);
        sendMessage2(message);
    }

    /**
     * 发送消息
     *
     */
    protected void sendMessage2(final EMMessage message) {
        // 收发双方的用户名统一转为小写
        message.setTo(message.getTo().toLowerCase());
        message.setFrom(message.getFrom().toLowerCase());
        // 消息中增加用户名
        message.setAttribute("ATTR_USERNAME", username);
        message.setAttribute("ATTR_TO_USERNAME", toUserName);
        // 消息中增加用户类型
        message.setAttribute("ATTR_USERTYPE", userType);

        // Every callback only reposts through onMessageStatusChanged, so the adapter is changed in
        // the handler and not in the SDK callback itself.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                onMessageStatusChanged(message);
            }

            @Override
            public void onError(int code, String error) {
                onMessageStatusChanged(message);
            }

            @Override
            public void onProgress(int arg0, String arg1) {
                onMessageStatusChanged(message);
            }
        });
        // 将新的消息内容加入到此次聊天中
        appendMessage(message);
        // The message is appended before it is sent, so the row exists when the first status
        // callback asks the handler to refresh it.
        EMClient.getInstance().chatManager().sendMessage(message);

    }

    /**
     * 消息状态改变时
     * 
     */
    protected void onMessageStatusChanged(EMMessage message) {
        // A fresh Message is built for each callback; the handler's 10000 case refreshes the row
        // for this message.
        Message msg = new Message();
        msg.what = 10000;
        msg.obj = message;
        handler.sendMessage(msg);
        // Only outgoing messages that were sent successfully reach sendListener, and only with
        // non-empty content.
        if (message.direct() != EMMessage.Direct.RECEIVE) {
            EMMessageBody body = message.getBody();
            String content = "";
            String type = "txt";
            if (body instanceof EMImageMessageBody) {
                content = ((EMImageMessageBody) body).getRemoteUrl();
                type = "img";
            } else if (body instanceof EMVoiceMessageBody) {
                content = ((EMVoiceMessageBody) body).getRemoteUrl();
                type = "audio";
            } else if (body instanceof EMTextMessageBody) {
                content = ((EMTextMessageBody) body).getMessage();
                type = "txt";
            } else if (body instanceof EMVideoMessageBody) {
                content = ((EMVideoMessageBody) body).getRemoteUrl();
                type = "video";
            } else if (body instanceof EMCmdMessageBody) {
                type = "cmd";
                content = ((EMCmdMessageBody) body).action();
            }
            if (this.sendListener != null && message.status() == EMMessage.Status.SUCCESS
                    && !TextUtils.isEmpty(content)) {
                this.sendListener.onMessageSent(content, type);
            }
        }
    }

    /**
     * Shared by sent and received messages: it adds to the end of the adapter's list and scrolls
     * to the last row.
     */
    protected void appendMessage(EMMessage message) {
        messageAdapter.getDataList().add(message);
        messageAdapter.notifyDataSetChanged();
        listView.setSelection(messageAdapter.getCount() - 1);
    }

    /**
     * Touches outside inputView hide its input panel. The method returns false, so the event is
     * never consumed here.
     */
    public boolean handleTouch(MotionEvent ev) {
        if (!ChatDimens.isTouchInView(inputView, ev)) {
            inputView.hideInput();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 展示接收消息
     * 
     */
    private void showReceivedMessage(final EMMessage message) {

        // Command messages share the 10001 path with normal messages but are never shown as rows.
        EMMessage.Type type = message.getType();
        if (type == EMMessage.Type.CMD) {
            return;
        }
        // Received image and voice messages get the same status callback as sent ones, so their
        // status changes also refresh the row.
        if (type == EMMessage.Type.IMAGE || type == EMMessage.Type.VOICE) {
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    onMessageStatusChanged(message);
                }

                @Override
                public void onError(int i, String s) {
                    onMessageStatusChanged(message);
                }

                @Override
                public void onProgress(int i, String s) {
                    onMessageStatusChanged(message);
                }
            });
        }
        appendMessage(message);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Incoming messages are handed to the handler under code 10001 instead of touching the
        // adapter here.
        Message msg = new Message();
        msg.what = 10001;
        msg.obj = messages;
        handler.sendMessage(msg);
    }

    // handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10000: // 消息状态改变
                    EMMessage obj = (EMMessage) msg.obj;
                    messageAdapter.refreshItem(obj);
                    break;
                case 10001: // 收到新消息
                    // 遍历接收到的消息,如果发送消息的不是本会话的用户则将消息通知出来
                    for (EMMessage message : (List<EMMessage>) msg.obj) {
                        String from = message.getFrom().toLowerCase();

                        // toUserId itself is lower-cased in place, and stays that way for later
                        // sends.
                        toUserId = toUserId.toLowerCase();
                        if (from.equals(toUserId) || message.getTo().toLowerCase().equals(toUserId)) {
                            conversation.markMessageAsRead(message.getMsgId());// 设为已读
                            showReceivedMessage(message);
                        } else {
                            ChatManager.getInstance().getMessageStore().notifyNewMessage(message);// 发送通知
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        Message msg = new Message();
        msg.what = 10001;
        msg.obj = messages;
        handler.sendMessage(msg);
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object o) {
    }

    // 页面暂停时停止正在播放的语音
    @Override
    public void onPause() {
        super.onPause();
        // VoicePlayer keeps the current player and its playing flag in static fields, so playback
        // started from any row is stopped here.
        if (VoicePlayer.currentPlayer != null) {
            if (VoicePlayer.isPlaying) {
                VoicePlayer.currentPlayer.stopPlaying();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Mirrors the registration in initData, and the activity pushed to ChatManager there is
        // removed here.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        ChatManager.getInstance().removeActivity(getActivity());
    }

    /**
     * getActivity() is dereferenced directly, so the fragment must be attached when this is
     * called.
     */
    protected void finishChat() {
        getActivity().finish();
    }

    public void setSendSuccess(MessageSentListener listener) {
        this.sendListener = listener;
    }

    // 订单小助手和系统群组会话隐藏输入框
    public void hideInput() {
        // The null checks cover the case where initListeners bound no views because the peer id
        // was empty.
        if (inputView != null) {
            inputView.setVisibility(View.GONE);
        }
        if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * hideVoiceToggle is called here; loadData calls it only for the one id it checks in its
     * second branch.
     */
    public void showInputView() {
        if (inputView != null) {
            inputView.hideVoiceToggle();
        }
    }

    /**
     * hideAccButton is called for every peer except the two ids whose input bar hideInput removes.
     */
    private void resetInputView() {
        if (inputView != null) {
            inputView.hideAccButton();
        }
    }

    // 解析出消息中的订单ID
    private String getOrderId(EMMessage message) {
        // A body of {"orderId":"A1"} yields "A1". A body without that key yields "", and a body
        // that is not JSON logs the exception and also yields "".
        String orderId = "";
        if (message != null) {
            EMTextMessageBody body_ex = (EMTextMessageBody) (message.getBody());
            String body = body_ex.getMessage();
            try {
                JSONObject jsonObject = new JSONObject(body);
                if (jsonObject.has("orderId")) {
                    orderId = jsonObject.getString("orderId");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderId;
    }

    // 解析群组消息中对应的ID的值
    private String getSystemId(EMMessage message) {
        // Same parsing as getOrderId but reads the "id" key; an absent key or a body that is not
        // JSON yields "".
        String systemId = "";
        if (message != null) {
            EMTextMessageBody body_ex = (EMTextMessageBody) (message.getBody());
            String body = body_ex.getMessage();
            try {
                JSONObject jsonObject = new JSONObject(body);
                if (jsonObject.has("id")) {
                    systemId = jsonObject.getString("id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return systemId;
    }

}
