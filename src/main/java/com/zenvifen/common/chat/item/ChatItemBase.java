/*
 * Adds delivery and read-receipt labels and a status icon to a message row. The views are looked
 * up once after inflation, the status click is wired when the view is bound, and label visibility
 * is set on every bind. Each view is optional, so layouts without them still work.
 */
package com.zenvifen.common.chat.item;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.zenvifen.common.chat.R;

public abstract class ChatItemBase extends MessageViewHolder {
    @Nullable protected ImageView statusView;
    @Nullable protected TextView deliveredView;
    @Nullable protected TextView ackView;
    @Nullable protected ProgressBar progressBar;

    public ChatItemBase(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        statusView  = (ImageView) rootView.findViewById(R.id.msg_status);
        progressBar  = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        deliveredView  = (TextView) rootView.findViewById(R.id.tv_delivered);
        ackView  = (TextView) rootView.findViewById(R.id.tv_ack);
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        if (statusView != null) {
            statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status-icon clicks reach the shared child-click dispatcher with code 10002,
                    // which keeps them apart from the avatar and bubble codes used in
                    // MessageViewHolder.
                    dispatchChildViewClick(v, 10002);
                }
            });
        }
    }

    @Override
    protected void bindData(EMMessage data) {
        super.bindData(data);

        if (deliveredView != null) {
            if (currentMessage.isDelivered()) {
                deliveredView.setVisibility(View.VISIBLE);
            } else {
                deliveredView.setVisibility(View.INVISIBLE);
            }
        }

        // This runs after the delivered check so that a read receipt wins: a message that is both
        // delivered and acked shows only the ack label. INVISIBLE rather than GONE keeps the space
        // each label takes.
        if (ackView != null) {
            if (currentMessage.isAcked()) {
                if (deliveredView != null) {
                    deliveredView.setVisibility(View.INVISIBLE);
                }
                ackView.setVisibility(View.VISIBLE);
            } else {
                ackView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
