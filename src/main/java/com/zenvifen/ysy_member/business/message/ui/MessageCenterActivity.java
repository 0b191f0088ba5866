/*
 * Shows the message center list backed by the shared MessageCenterManager singleton. initView
 * clears the singleton's messages and binds its list to the adapter. initData loads the
 * conversation users with a loading indicator. onResume and each incoming chat message refresh
 * unread counts and last messages. The chat listener and the list-notify flag are set in setup and
 * reversed in onDestroy, so these must stay paired.
 */
package com.zenvifen.ysy_member.business.message.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.message.MessageCenterAdapter;
import com.zenvifen.ysy_member.business.message.viewmodel.MessageCenterManager;
import com.zenvifen.ysy_member.business.message.model.MessageCenterBean;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.databinding.ActivityMsgCenterBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;

import java.util.List;

/**
 * Function: 消息中心界面
 */
@ContentView(R.layout.activity_msg_center)
public class MessageCenterActivity extends ModuleImpl<ActivityMsgCenterBinding> {

    private MessageCenterAdapter adapter;
    private MessageCenterManager model;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("消息中心");
        model = MessageCenterManager.getInstance();
        // The manager outlives this screen, so old rows are cleared before the adapter is given
        // its list.
        model.clearMessages();
        binding.setViewModel(model);
        // Turned off again in onDestroy, so the shared manager stops notifying once this screen is
        // gone.
        model.setListNotify(true);
        // 10为列表项布局的数据绑定变量编号
        adapter = new MessageCenterAdapter(R.layout.item_message_center, model.getMessages(), BR.message);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // May return null for a position with no row, so the click is ignored then.
                MessageCenterBean bean = model.getMessage2(position);
                if (bean != null) {
                    // Passes the row's userName, nickname, id, summary, avatar and upload flag,
                    // plus the signed-in user's nickname, to the chat screen.
                    IntentNavigator.openChat(MessageCenterActivity.this, 1, bean.getUserName(), bean.getNickName()
                            , bean.getId(), bean.getSummary(), DataModule.getInstance().getUserInfo().getNickName(), bean.isNeedUpload(), bean.getAvatar());
                }
            }
        });
        // Removed in onDestroy; without that, the global client would keep calling into a
        // destroyed activity.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void initData() {
        showLoading();
        // Loading is hidden on either completion or error, so it is dismissed once either callback
        // fires.
        model.loadMessageUsers(new BaseObserver<RequestRet>() {
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after leaving a chat, so unread counts
        // and last messages are refreshed.
        model.updateUnreadCounts();
        model.refreshLastMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        model.setListNotify(false);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            getUserInfo().addUnReadCount(messages == null ? 0 : messages.size());
            // Before this, the user's total unread count grows by the batch size, or by 0 for a
            // null list. Counts and last messages are then recomputed.
            model.updateUnreadCounts();
            model.refreshLastMessages();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
            getUserInfo().addUnReadCount(messages == null ? 0 : messages.size());
            // Command messages are handled the same way: they also raise the unread total and
            // refresh the list.
            model.updateUnreadCounts();
            model.refreshLastMessages();
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
            //收到已送达回执
        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {
            //消息状态变动
        }
    };
}
