/*
 * Adds the upload progress bar and percentage label for messages that have a send state, and maps
 * the message status onto them and onto the status icon.
 */
package com.zenvifen.common.chat.item;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvifen.common.chat.R;

public abstract class SendItemBase extends ChatItemBase {
    @Nullable protected ProgressBar sendProgressBar;
    @Nullable protected TextView percentageView;

    public SendItemBase(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Uses the same progress_bar id as progressBar in ChatItemBase, so both fields point at
        // one view.
        percentageView  = (TextView) rootView.findViewById(R.id.percentage);
        sendProgressBar  = (ProgressBar) rootView.findViewById(R.id.progress_bar);
    }

    /**
     * Needs a bound message and a layout with a progress bar and a status icon; only the
     * percentage label may be absent. SUCCESS hides all three. FAIL, and any status not listed,
     * show only the status icon, whose click ChatItemBase dispatches as 10002.
     */
    protected void updateSendStatus() {
        switch (currentMessage.status()) {
            case SUCCESS:
                sendProgressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
                statusView.setVisibility(View.INVISIBLE);
                break;
            case FAIL:
                sendProgressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
                statusView.setVisibility(View.VISIBLE);
                break;
            case INPROGRESS:
                sendProgressBar.setVisibility(View.VISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.VISIBLE);
                    // A progress value of 42 is shown as "42%".
                    percentageView.setText(currentMessage.progress() + "%");
                }
                statusView.setVisibility(View.INVISIBLE);
                break;
            default:
                sendProgressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
                statusView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
