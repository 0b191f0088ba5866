/*
 * Renders voice chat messages on top of SendItemBase. After the layout is inflated it finds the
 * icon, duration and unread views, and each bind shows the duration in seconds and widens the
 * bubble in proportion to it. A click on the bubble packs the three views into a VoiceViews holder
 * and passes them up through dispatchChildViewClick, so code outside this class can act on the
 * icon and unread mark. The send variant sets the outgoing icon and refreshes the inherited send
 * status. The receive variant sets the incoming icon, shows the unread mark for unheard messages
 * and shows a spinner while the audio is pending or downloading.
 */
package com.zenvifen.common.chat.item;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.zenvifen.common.chat.R;
import com.zenvifen.common.chat.util.ChatDimens;

/**
 * 功能描述：语音基类
 */
public abstract class ChatVoiceBase extends SendItemBase {
    @Nullable
    protected ImageView voiceIconView;
    @Nullable
    protected TextView lengthView;
    @Nullable
    protected ImageView unreadView;
    /**
     * Cached on each bind so the receive subclass can read the download status after
     * super.bindData returns.
     */
    protected EMVoiceMessageBody voiceBody;

    public ChatVoiceBase(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        voiceIconView = (ImageView) rootView.findViewById(R.id.iv_voice);
        lengthView = (TextView) rootView.findViewById(R.id.tv_length);
        unreadView = (ImageView) rootView.findViewById(R.id.iv_unread_voice);
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        // 点击播放
        bubbleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh holder is built on every click, filled with the views found in
                // onViewCreated.
                VoiceViews views = new VoiceViews();
                views.setVoiceIcon(voiceIconView);
                views.setUnreadIcon(unreadView);
                views.setContainer(bubbleView);
                // 10003 is the code this item passes to the shared click dispatcher together with
                // the views; anything handling the click must match on the same value.
                dispatchChildViewClick(v, 10003, views);
            }
        });
    }

    @Override
    protected void bindData(EMMessage message) {
        super.bindData(message);
        voiceBody = (EMVoiceMessageBody) message.getBody();
        int length = voiceBody.getLength();
        // A zero or negative length hides the label with INVISIBLE, which keeps its space, and
        // skips the width change, so a reused view keeps the bubble width of its previous message.
        if (length > 0) {
            lengthView.setText(voiceBody.getLength() + "\"");
            lengthView.setVisibility(View.VISIBLE);
        } else {
            lengthView.setVisibility(View.INVISIBLE);
        }
        if (length > 0) {
            // Width grows linearly: the pixel value of 200dp per 60 seconds on top of a 50dp base.
            // A 30-second clip gives 30/60 × 200 + 50 = 150dp and a 60-second clip 250dp; longer
            // clips keep growing at the same rate.
            ViewGroup.LayoutParams lParams = bubbleView.getLayoutParams();
// add message body length
            lParams.width = (int) (length / 60.0F * ChatDimens.dpToPx(200.0F, context)
                    + ChatDimens.dpToPx(50.0F, context));
            bubbleView.setLayoutParams(lParams);
        }
    }

    /**
     * 语音相关的view封装
     */
    public class VoiceViews {
        /**
         * VoiceViews is an inner class, not a static one, so each holder also keeps a reference to
         * the item that created it. Its three fields are filled only by the bubble's click
         * listener.
         */
        private ImageView voiceIcon;
        private ImageView unreadIcon;
        private View container;

        public ImageView getVoiceIcon() {
            return voiceIcon;
        }

        public void setVoiceIcon(ImageView voiceIcon) {
            this.voiceIcon = voiceIcon;
        }

        public ImageView getUnreadIcon() {
            return unreadIcon;
        }

        public void setUnreadIcon(ImageView unreadIcon) {
            this.unreadIcon = unreadIcon;
        }

        public View getContainer() {
            return container;
        }

        public void setContainer(View container) {
            this.container = container;
        }
    }


    public static class SendVoiceItem extends ChatVoiceBase {

        public SendVoiceItem(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.chat_item_send_voice;
        }

        @Override
        protected void bindData(EMMessage message) {
            super.bindData(message);
            // Resets the icon on every bind, replacing whatever image the view showed before.
            voiceIconView.setImageResource(R.mipmap.chat_to_voice_playing);
            updateSendStatus();
        }
    }

    public static class ReceiveVoiceItem extends ChatVoiceBase {

        public ReceiveVoiceItem(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.chat_item_rece_voice;
        }

        @Override
        protected void bindData(EMMessage message) {
            super.bindData(message);
            voiceIconView.setImageResource(R.mipmap.chat_from_voice_playing);
            // Reads this.currentMessage, which super.bindData has already set.
            if (this.currentMessage.isListened()) {
                // 隐藏自己未播放这条语音消息的标志
                unreadView.setVisibility(View.INVISIBLE);
            } else {
                unreadView.setVisibility(View.VISIBLE);
            }
            // PENDING and DOWNLOADING both show the progress bar; every other download state hides
            // it with INVISIBLE.
            if (voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }


}
