/*
 * Renders transfer notices as text bubbles. The message body is a format pattern, which is filled
 * with a name and followed by "，¥" and the amount read from a message attribute. The received and
 * sent holders differ only in their layout and in what fills the pattern, and both go through
 * formatHint.
 */
package com.zenvifen.common.chat.item;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenvifen.common.chat.R;

import java.util.IllegalFormatException;

public abstract class AccountMessageHolder extends ChatTextBase {

    protected AccountMessageHolder() {
        super(null);
    }

    /**
     * Fills the single placeholder. A malformed pattern, or one that needs more than the one
     * argument, throws an IllegalFormatException subtype, and the raw pattern is shown instead. A
     * pattern with no placeholder comes back unchanged.
     */
    private static String formatHint(String hintFormat, String arg) {
        try {
            return String.format(hintFormat, arg);
        } catch (IllegalFormatException e) {
            return hintFormat;
        }
    }

    public static class ReceivedAccountHolder extends ChatTextBase.ReceiveTextItem {

        public ReceivedAccountHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.chat_item_rece_account;
        }

        @Override
        protected void bindData(EMMessage data) {
            super.bindData(data);

            String hintFormat = ((EMTextMessageBody)data.getBody()).getMessage();

            String toMoney = currentMessage.getStringAttribute("ATTR_TO_ACC_MONEY", "");

            // For the reader, the fixed second-person word fills the pattern; with an amount
            // attribute of "100" the text ends in "，¥100".
            String content = formatHint(hintFormat, "你") + "，¥" + toMoney;
            contentView.setText(content);
        }
    }

    public static class SentAccountHolder extends ChatTextBase.SendTextItem {

        public SentAccountHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.chat_item_send_account;
        }

        @Override
        protected void bindData(EMMessage data) {
            super.bindData(data);

            String hintFormat = ((EMTextMessageBody)data.getBody()).getMessage();

            String toUsername = currentMessage.getStringAttribute("ATTR_TO_ACC_USERNAME", "");
            String toMoney = currentMessage.getStringAttribute("ATTR_TO_ACC_MONEY", "");
            // The sender's view names the recipient from the username attribute, which is empty
            // when the attribute is missing.
            String content = formatHint(hintFormat, toUsername) + "，¥" + toMoney;
            contentView.setText(content);
        }

    }

}
