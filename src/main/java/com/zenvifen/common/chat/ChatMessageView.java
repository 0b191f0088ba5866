/*
 * Operations a chat screen exposes so message-handling code can update the shown list and give the
 * user feedback.
 */
package com.zenvifen.common.chat;

import com.hyphenate.chat.EMMessage;

public interface ChatMessageView {
    void refresh();
    void addMessage(EMMessage message);
    void updateMessage(EMMessage message,String messageId);
    void removeMessageById(String messageId);
    void removeMessage(EMMessage message);
    void showError(String msg);
    void resendMessage(EMMessage message);
    void showToast(String msg);
}
