/*
 * Maps each chat message to one of ten row types and builds the matching item view for a cached
 * list adapter. getItemViewType picks a type from the message type, the sender and the direction,
 * and createItemView turns that type into a concrete item class. getView lets the base class build
 * or reuse the row, then asks message rows whether to show a timestamp, given the previous
 * message.
 */
package com.zenvifen.common.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessage.Direct;
import com.hyphenate.chat.EMMessage.Type;
import com.hyphenate.exceptions.HyphenateException;
import com.zenvifen.common.chat.base.ChatBaseCachedAdapter;
import com.zenvifen.common.chat.base.ChatItemView;
import com.zenvifen.common.chat.item.AccountMessageHolder;
import com.zenvifen.common.chat.item.ChatTextBase;
import com.zenvifen.common.chat.item.ChatVoiceBase;
import com.zenvifen.common.chat.item.ImageMessageHolder;
import com.zenvifen.common.chat.item.MessageViewHolder;
import com.zenvifen.common.chat.item.ReceiveOrderItem;
import com.zenvifen.common.chat.item.ReceiveSysMsgItem;

public class MessageAdapter extends ChatBaseCachedAdapter<EMMessage> {

    @Override
    public boolean isSameItem(EMMessage emMessage, EMMessage emMessage1) {
        // Two items count as the same when their message ids match, even if other fields differ.
        return emMessage.getMsgId().equals(emMessage1.getMsgId());
    }

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        // The list recycles rows by type, so every type returned below, including the base
        // adapter's fallback, has to stay under this count.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        // Types: received text 0, image 1, voice 2, account 3, order 4, system 5; sent text 6,
        // image 7, voice 8, account 9.
        EMMessage message = getItem(position);
        int type;
        Type mType = message.getType();
        Direct dir = message.direct();
        if (mType == Type.TXT) {
            // Messages from this sender get type 4 whatever their direction.
            if ("yd_dingdanxiaozhushou".equals(message.getFrom())) {
                type = 4;
            } else if ("yd_group_system".equals(message.getFrom())) {
                try {
                    // SYSTEM_MSG_TYPE "1" gives 5, "2" or "3" give 0, any other value gives 5; for
                    // example "3" renders as a plain received text row.
                    type = message.getStringAttribute("SYSTEM_MSG_TYPE").equals("1")
                            ? 5 : (message.getStringAttribute("SYSTEM_MSG_TYPE").equals("2") ? 0 : (message.getStringAttribute("SYSTEM_MSG_TYPE").equals("3") ? 0 : 5));
                } catch (HyphenateException e) {
                    // If reading the attribute throws, the row falls back to a plain received text
                    // row.
                    type = 0;
                    e.printStackTrace();
                }
            } else {
                // IS_ACCOUNT defaults to false when absent; flagged rows use 3 or 9, others 0 or
                // 6, split by direction.
                type = message.getBooleanAttribute("IS_ACCOUNT", false) ? (dir == Direct.RECEIVE ? 3 : 9) : (dir == Direct.RECEIVE ? 0 : 6);
            }
        } else if (mType == Type.IMAGE) {
            type = dir == Direct.RECEIVE ? 1 : 7;
        } else if (mType == Type.VOICE) {
            type = dir == Direct.RECEIVE ? 2 : 8;
        } else {
            // Message types other than text, image and voice defer to the base adapter.
            type = super.getItemViewType(position);
        }
        return type;
    }

    @Override
    protected ChatItemView<EMMessage> createItemView(int position) {
        // Recomputes the type so the view class always matches the type the list recycles by.
        switch (getItemViewType(position)) {
            case 0:
                return new ChatTextBase.ReceiveTextItem(context);
            case 1:
                return new ImageMessageHolder.ReceivedImageHolder(context);
            case 2:
                return new ChatVoiceBase.ReceiveVoiceItem(context);
            case 3:
                return new AccountMessageHolder.ReceivedAccountHolder(context);
            case 4:
                return new ReceiveOrderItem(context);
            case 5:
                return new ReceiveSysMsgItem(context);
            case 6:
                return new ChatTextBase.SendTextItem(context);
            case 7:
                return new ImageMessageHolder.SentImageHolder(context);
            case 8:
                return new ChatVoiceBase.SendVoiceItem(context);
            case 9:
                return new AccountMessageHolder.SentAccountHolder(context);
        }

        // Reached only for a type outside 0 to 9, that is, one coming from the base class.
        return super.createItemView(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = super.getView(i, view, viewGroup);
        if (v != null) {
            Object tag = v.getTag();
            // Only rows tagged with a MessageViewHolder take part in timestamp logic; other views
            // are returned as built.
            if (tag instanceof MessageViewHolder) {
                MessageViewHolder holder = (MessageViewHolder) tag;
                holder.updateTimestampVisibility(getItem(i), getItem(i - 1));
            }
        }
        return v;
    }
}
