/*
 * Observable row model for one conversation in the message center list. Setters for displayed
 * values call notifyPropertyChanged so bound layouts refresh. userName, id and summary are plain
 * fields that never notify. The title has no public setter: setNickName copies the nickname into
 * it, so the shown title always follows the nickname.
 */
package com.zenvifen.ysy_member.business.message.model;

import android.databinding.BaseObservable;
import com.zenvifen.ysy_member.BR;

/**
 * Function: 消息中心数据bean
 */

public class MessageCenterBean extends BaseObservable {
    /**
     * Carried into the chat screen as the conversation id; it does not notify, so bound views are
     * not told when it changes.
     */
    private String id; //用户id
    private String avatar; //头像
    private String title;
    private String content; //内容
    private String time; //时间
    private String userName;//用户名
    private String nickName;//昵称
    private String summary;//简介
    private int unReadCount = 0;//未读数
    /**
     * Only setServiceMsg writes this, so it starts false and changes only from a string flag.
     */
    private boolean isNeedUpload = false;//服务消息标记为"1"时为true
    private boolean isDisturb = false;//消息免打扰

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        // 参数为数据绑定生成的BR字段编号
        notifyPropertyChanged(6);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Private and called only from setNickName, which keeps title and nickName equal.
     */
    private void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(135);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(134);
    }


    public String getUserName() {
        return userName;
    }

    /**
     * Does not notify, unlike the display setters, so views bound to userName will not refresh.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        // Sets the title too, so one call updates both the nickname and the bound title.
        setTitle(nickName);
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
        notifyPropertyChanged(140);
    }


    public boolean isNeedUpload() {
        return isNeedUpload;
    }

    public void setServiceMsg(String serviceMsg) {
        // Only the exact string "1" gives true; null, "0" or any other text gives false, because
        // "1".equals(null) is false.
        isNeedUpload = "1".equals(serviceMsg);
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
        notifyPropertyChanged(29);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
