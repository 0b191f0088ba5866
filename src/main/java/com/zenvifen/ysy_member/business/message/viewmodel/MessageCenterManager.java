package com.zenvifen.ysy_member.business.message.viewmodel;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.DateUtils;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.message.model.MessageCenterBean;
import com.zenvifen.ysy_member.business.message.model.MessageItemResponse;
import com.zenvifen.ysy_member.business.message.model.MessageListResponse;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.service.NoticeService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Chat contacts of the message center with their unread counts and last messages (read from the
 * chat client's conversations), plus the fields of the per-contact settings screen. One instance
 * is shared by the message center, the settings screen and the login flow.
 */
public class MessageCenterManager extends BaseViewModel {

    /**
     * Created once when the class loads; every screen shares its list and fields.
     */
    private static final MessageCenterManager INSTANCE = new MessageCenterManager();

    /**
     * Final: bound lists hold this very list, so it is cleared and refilled, never replaced.
     */
    private final List<MessageCenterBean> messages = new ArrayList<>();
    /**
     * While false, list changes are not announced, so no bound list is refreshed after its screen
     * is gone.
     */
    private boolean listNotify;

    private String chatTitle;
    private String subtitle;
    private String footerText;
    private String hintText;
    private boolean showBadge;
    private boolean switchOn;

    public static MessageCenterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Requests the chat contacts (first page) and replaces the list with them; the observer gets
     * retCode 1, or 2 when there are none. The list is changed on the main thread.
     */
    public void loadMessageUsers(BaseObserver<RequestRet> observer) {
        // Type and page are fixed at "1", so only the first page is loaded. observeOn comes before
        // map, so the list is changed and announced on the main thread where bound views read it.
        getService(NoticeService.class).requestMessageUsers("1", "1")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<MessageListResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(MessageListResponse response) throws Exception {
                        // A null list leaves the contacts empty and reports 2, the same as an
                        // empty list.
                        List<MessageItemResponse> list = response.getList();
                        messages.clear();
                        if (list != null) {
                            for (MessageItemResponse item : list) {
                                messages.add(toBean(item));
                            }
                        }
                        // Counts and last messages are filled in before the list is announced, so
                        // it is announced once, complete.
                        updateUnreadCounts();
                        refreshLastMessages();
                        notifyMessages();
                        // e.g. 3 contacts give retCode 1 and no contacts give 2.
                        return new RequestRet(messages.isEmpty() ? 2 : 1);
                    }
                })
                .subscribe(observer);
    }

    private MessageCenterBean toBean(MessageItemResponse item) {
        MessageCenterBean bean = new MessageCenterBean();
        bean.setId(item.getId());
        bean.setUserName(item.getUsername());
        bean.setNickName(item.getNickname());
        bean.setAvatar(item.getHeadPic());
        bean.setSummary(item.getSummary());
        bean.setServiceMsg(item.getService());
        return bean;
    }

    /**
     * Sets each contact's unread count from its conversation, and the user's total from all
     * conversations.
     */
    public void updateUnreadCounts() {
        for (MessageCenterBean bean : messages) {
            EMConversation conversation = conversationOf(bean.getUserName());
            // A contact with no conversation shows 0.
            bean.setUnReadCount(conversation != null ? conversation.getUnreadMsgCount() : 0);
        }
        // The total counts every conversation, including those of chats not in the list; e.g. rows
        // with 1 and 2 plus another chat with 4 give 7.
        int total = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            total += conversation.getUnreadMsgCount();
        }
        getUserInfo().setUnReadCount(total);
    }

    /**
     * Shows each contact's newest message and its time; a contact without messages shows its
     * summary and no time.
     */
    public void refreshLastMessages() {
        for (MessageCenterBean bean : messages) {
            EMConversation conversation = conversationOf(bean.getUserName());
            List<EMMessage> all = conversation != null ? conversation.getAllMessages() : null;
            if (all == null || all.isEmpty()) {
                bean.setContent(bean.getSummary());
                // An empty string rather than null, so a bound text view shows nothing.
                bean.setTime("");
            } else {
                // The last entry is taken as the newest message.
                EMMessage last = all.get(all.size() - 1);
                bean.setContent(digestOf(last));
                // getMsgTime is in milliseconds, the unit Date takes.
                bean.setTime(DateUtils.getTimestampString(new Date(last.getMsgTime())));
            }
        }
    }

    private static EMConversation conversationOf(String userName) {
        // Empty or null names return null without asking the chat client.
        if (TextUtils.isEmpty(userName)) {
            return null;
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userName);
        if (conversation == null) {
            // Chat ids are lower case on the chat server.
            conversation = EMClient.getInstance().chatManager().getConversation(userName.toLowerCase());
        }
        return conversation;
    }

    private static String digestOf(EMMessage message) {
        // Only text messages show their own words; image, voice and video show fixed labels, and
        // other types an empty string.
        switch (message.getType()) {
            case TXT:
                // A TXT message's body is an EMTextMessageBody.
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            default:
                return "";
        }
    }

    private void notifyMessages() {
        if (listNotify) {
            notifyPropertyChanged(BR.items);
        }
    }

    /**
     * Returns the live list, not a copy; it changes with every reload, so callers should not keep
     * positions across one.
     */
    public List<MessageCenterBean> getMessages() {
        return messages;
    }

    /**
     * The contact at position, or null when position is outside the list.
     */
    public MessageCenterBean getMessage2(int position) {
        // e.g. with 3 contacts, positions 0 to 2 return a contact, while -1 and 3 return null.
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    public void clearMessages() {
        messages.clear();
        notifyMessages();
    }

    /**
     * Turn it on while the message center list is shown and off when that screen goes.
     */
    public void setListNotify(boolean listNotify) {
        this.listNotify = listNotify;
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public void setChatTitle(String chatTitle) {
        this.chatTitle = chatTitle;
        notifyPropertyChanged(BR.chatTitle);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
        notifyPropertyChanged(BR.footerText);
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        notifyPropertyChanged(BR.hintText);
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        notifyPropertyChanged(BR.showBadge);
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    /**
     * The switch icon and label follow the switch, so both are announced with it.
     */
    public void setSwitchOn(boolean switchOn) {
        // switchOn itself is not announced; bindings read switchIcon and switchLabel.
        this.switchOn = switchOn;
        notifyPropertyChanged(BR.switchIcon);
        notifyPropertyChanged(BR.switchLabel);
    }

    public int getSwitchIcon() {
        return switchOn ? R.mipmap.ic_turnon : R.mipmap.ic_turnoff;
    }

    public String getSwitchLabel() {
        // A fixed label; it is still announced with the switch, so a binding on it stays in step.
        return "消息免打扰";
    }
}
