// Stand-in for com.hyphenate.chat.EMChatManager (Easemob/Hyphenate chat SDK 3.2.x, not served). There is
// no server: conversations live in memory, a sent message is stored in its conversation and marked
// sent, and attachments can only be "downloaded" when the file is already on disk.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations, message sending and message listeners. Reached through
 * {@link EMClient#chatManager()}.
 */
public class EMChatManager {
    /** Error code for an attachment whose file cannot be had. */
    private static final int FILE_NOT_FOUND = 400;

    private final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<EMMessageListener>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** A copy of all conversations by id. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<String, EMConversation>(conversations);
    }

    /** Conversations are never stored anywhere but in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The conversation with this id, or null when there is none. */
    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    /** The type is not kept: a peer id names one conversation. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /**
     * Stores the message in the conversation with its receiver (once, so a resend does not add it
     * again), marks it sent and tells its status callback and the listeners.
     */
    public void sendMessage(EMMessage message) {
        // The SDK sends in the background and calls back later on another thread; here the status
        // callback and listeners run on the caller's thread before sendMessage returns.
        EMConversation conversation = getConversation(message.getTo(), null, true);
        conversation.addMessage(message);
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setProgress(100);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.statusCallback() != null) {
            message.statusCallback().onSuccess();
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageChanged(message, null);
        }
    }

    /** Marks the message with this id, in the conversation with the sender, as read-acked. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        EMConversation conversation = getConversation(to);
        EMMessage message = conversation != null ? conversation.findMessage(messageId) : null;
        if (message == null) {
            throw new HyphenateException("Message not found: " + messageId);
        }
        message.setAcked(true);
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** There is no server to fetch from: it succeeds only when the local file already exists. */
    public void downloadAttachment(EMMessage message) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        boolean found = isFile(body.getLocalUrl());
        body.setDownloadStatus(found ? EMFileMessageBody.EMDownloadStatus.SUCCESSED
                : EMFileMessageBody.EMDownloadStatus.FAILED);
        finishDownload(message, found, body.getLocalUrl());
    }

    /** There is no server to fetch from: it succeeds only when the thumbnail file already exists. */
    public void downloadThumbnail(EMMessage message) {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        boolean found = isFile(body.thumbnailLocalPath());
        body.setThumbnailDownloadStatus(found ? EMFileMessageBody.EMDownloadStatus.SUCCESSED
                : EMFileMessageBody.EMDownloadStatus.FAILED);
        finishDownload(message, found, body.thumbnailLocalPath());
    }

    /** Forgets all conversations (on logout). */
    synchronized void clear() {
        conversations.clear();
    }

    private void finishDownload(EMMessage message, boolean found, String path) {
        message.setStatus(found ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        if (message.statusCallback() != null) {
            if (found) {
                message.statusCallback().onSuccess();
            } else {
                message.statusCallback().onError(FILE_NOT_FOUND, "File not found: " + path);
            }
        }
    }

    private static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }
}
