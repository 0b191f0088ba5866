/*
 * Base view holder for one chat message row. After inflation it finds the avatar, timestamp and
 * bubble views. It routes their clicks and long clicks to the shared child-click dispatcher with
 * numeric codes. On bind it stores the message, writes its time and loads the sender's avatar.
 * Callers pass the previous message to updateTimestampVisibility so that time headers appear only
 * after a gap.
 */
package com.zenvifen.common.chat.item;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.zenvifen.common.chat.ChatManager;
import com.zenvifen.common.chat.R;
import com.zenvifen.common.chat.base.ChatItemView;
import com.zenvifen.common.chat.util.ChatImageLoader;

import java.util.Date;

public abstract class MessageViewHolder extends ChatItemView<EMMessage> {
    @Nullable protected ImageView avatarView;
    @Nullable protected TextView timestampView;
    @Nullable protected View bubbleView;

    protected EMMessage currentMessage;

    public MessageViewHolder(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        avatarView  = (ImageView) rootView.findViewById(R.id.iv_userhead);
        timestampView  = (TextView) rootView.findViewById(R.id.timestamp);
        bubbleView  = rootView.findViewById(R.id.bubble);
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direction is read at click time from the bound message, so a recycled holder
                // reports its current row: 10000 for received, 10001 for sent.
                if (currentMessage.direct() == EMMessage.Direct.RECEIVE) {
                    dispatchChildViewClick(v, 10000);
                } else {
                    dispatchChildViewClick(v, 10001);
                }
            }
        });
        bubbleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchChildViewClick(v, 10003);
            }
        });
        bubbleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                dispatchChildViewClick(v, 10004);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void bindData(EMMessage data) {
        // A null message leaves the holder showing whatever it was last bound to.
        if (data == null) {
            return;
        }

        this.currentMessage = data;

        if (timestampView != null) {
            timestampView.setText(DateUtils.getTimestampString(new Date(data.getMsgTime())));
        }

        if (avatarView != null) {
            String userName = currentMessage.getFrom().toUpperCase();
            String type = currentMessage.getStringAttribute("ATTR_USERTYPE", "");
            // The string returned by getCurrentUser is used as a format pattern, filled first with
            // the user-type attribute and then with the upper-cased sender id.
            String url = String.format(ChatManager.getInstance().getCurrentUser(), type, userName);
            ChatImageLoader.load(context, url, 1, avatarView);
        }
    }

    public void updateTimestampVisibility(EMMessage currentMessage, EMMessage prevMessage) {
        if (currentMessage == null) {
            return;
        }
        if (prevMessage != null) {
            // show the timestamp once ten minutes have passed since the previous message
            if (currentMessage.getMsgTime() - prevMessage.getMsgTime() >= 600000L) {
                timestampView.setVisibility(View.VISIBLE);
            } else {
                timestampView.setVisibility(View.GONE);
            }
        }else{
            // With no previous message, as for the first row, the timestamp always shows.
            timestampView.setVisibility(View.VISIBLE);
        }
    }

}
