/*
 * Renders text chat messages. The shared base finds the text view once the layout exists and, on
 * each bind, puts the message's text body into it, while two nested subclasses choose the sent or
 * received layout. The sent variant then refreshes the send status, which toggles the progress bar
 * and the status view from the message's state. The received variant adds nothing beyond its
 * layout.
 */
package com.zenvifen.common.chat.item;

import android.content.Context;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenvifen.common.chat.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

/**
 * 功能描述：文本
 */
public abstract class ChatTextBase extends ChatItemBase {
    /**
     * Assigned in onViewCreated from the inflated layout, so it must be set before bindData writes
     * text into it.
     */
    protected EmojiconTextView contentView;

    public ChatTextBase(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        contentView = (EmojiconTextView) rootView.findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void bindData(EMMessage message) {
        super.bindData(message);
        // The cast expects a text body; a message with another body type would throw
        // ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        contentView.setText(txtBody.getMessage());
    }

    public static class SendTextItem extends ChatTextBase {
        public SendTextItem(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.chat_item_send_text;
        }

        @Override
        protected void bindData(EMMessage message) {
            // super.bindData must run first so that currentMessage is set before updateSendStatus reads
            // it.
            super.bindData(message);
            updateSendStatus();
        }

        /**
         * 更新发送状态
         */
        protected void updateSendStatus() {
            // Only outgoing messages change the indicators. For any other direction, and for
            // statuses outside the four cases, both views keep whatever visibility they already
            // had.
            if (currentMessage.direct() == EMMessage.Direct.SEND) {
                switch (currentMessage.status()) {
                    // A message that is created but not yet sending shows the status view, just as
                    // a failed one does. Only INPROGRESS shows the spinner, and only SUCCESS hides
                    // both views.
                    case CREATE:
                        progressBar.setVisibility(View.GONE);
                        statusView.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS: // 发送成功
                        progressBar.setVisibility(View.GONE);
                        statusView.setVisibility(View.GONE);
                        break;
                    case FAIL: // 发送失败
                        progressBar.setVisibility(View.GONE);
                        statusView.setVisibility(View.VISIBLE);
                        break;
                    case INPROGRESS: // 发送中
                        progressBar.setVisibility(View.VISIBLE);
                        statusView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ReceiveTextItem extends ChatTextBase {
        public ReceiveTextItem(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.chat_item_rece_text;
        }


    }


}
