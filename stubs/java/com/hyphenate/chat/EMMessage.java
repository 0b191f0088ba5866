// Stand-in for com.hyphenate.chat.EMMessage (Easemob/Hyphenate chat SDK 3.2.x, not served; the real one
// is backed by native code). A plain object: created by the send factories or kept in a conversation.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One chat message: a body, its two ends, status and read state, and string/boolean attributes.
 */
public class EMMessage {

    public enum Type {
        TXT, IMAGE, VIDEO, VOICE, CMD
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private final Type type;
    private final Direct direct;
    private final EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<String, Object>();
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private volatile Status status = Status.CREATE;
    private volatile int progress;
    private volatile boolean acked;
    private volatile boolean delivered;
    private volatile boolean listened;
    private volatile boolean unread;
    private volatile EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct, EMMessageBody body) {
        this.type = type;
        this.direct = direct;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return createSendMessage(Type.TXT, new EMTextMessageBody(content), to);
    }

    /**
     * sendOriginal is ignored here; the SDK uses it to choose between sending the full image and a
     * compressed one.
     */
    public static EMMessage createImageSendMessage(String path, boolean sendOriginal, String to) {
        return createSendMessage(Type.IMAGE, new EMImageMessageBody(new File(path)), to);
    }

    public static EMMessage createVoiceSendMessage(String path, int lengthSec, String to) {
        return createSendMessage(Type.VOICE, new EMVoiceMessageBody(new File(path), lengthSec), to);
    }

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage(type, Direct.SEND, body);
        message.from = EMClient.getInstance().currentUser();
        message.to = to;
        return message;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Type getType() {
        return type;
    }

    /**
     * Always Chat in this stub, which lacks the SDK's setChatType for group and chat-room
     * messages.
     */
    public ChatType getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** The other end of the message: the receiver of a sent one, the sender of a received one. */
    public String getUserName() {
        return direct == Direct.SEND ? to : from;
    }

    public boolean isAcked() {
        return acked;
    }

    /**
     * Always false here, since nothing in this stub sets delivered; the SDK sets it when the
     * receiver's delivery receipt arrives.
     */
    public boolean isDelivered() {
        return delivered;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public int progress() {
        return progress;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (!(value instanceof String)) {
            throw new HyphenateException("Attribute " + key + " not found");
        }
        return (String) value;
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * Always gives defaultValue in this stub, since only string attributes can be set; the SDK
     * also has a boolean setAttribute.
     */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    void setAcked(boolean acked) {
        this.acked = acked;
    }

    void setProgress(int progress) {
        this.progress = progress;
    }

    EMCallBack statusCallback() {
        return statusCallback;
    }
}
