/*
 * Observable order row model for data binding, where each notifying setter stores a value and
 * raises a property change so bound views can update. setStatus is the one setter with side
 * effects: it parses the raw status string and, for the six known codes, also sets a status icon
 * and a text colour through their own notifying setters. As a result, status, statusResId and
 * statusColorId change together. setStatusName and setId store their values without raising any
 * change.
 */
package com.zenvifen.ysy_member.business.order.model;

import android.databinding.BaseObservable;

import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;

public class OrderItemBean extends BaseObservable {
    private String gameUrl;
    private String channel;
    private String gameName;
    private String cost;
    private String orderId;
    private String id;
    /*0-待支付，1-充值中，2-充值成功，3-充值失败，4-已退款，6-已关闭*/
    private int status;

    private String totalCost;//订单金额
    /**
     * Icon drawable id picked by setStatus; it keeps its default 0 until a known status code
     * arrives.
     */
    private int statusResId;
    private String statusName;
    /**
     * Holds an ARGB colour literal chosen by setStatus, not a resource id; for example, status 3
     * stores 0xFFFC4B48.
     */
    private int statusColorId;

    private String time;
    public int getStatusColorId() {
        return statusColorId;
    }

    public void setStatusColorId(int statusColorId) {
        this.statusColorId = statusColorId;
        notifyPropertyChanged(124);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(134);
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
        notifyPropertyChanged(42);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        notifyPropertyChanged(13);
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
        notifyPropertyChanged(39);
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
        notifyPropertyChanged(23);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts the status as a string and parses it with NumberUtils.parseIntSafe. For example, "3"
     * yields status 3, the error icon and colour 0xFFFC4B48. Codes outside 0, 1, 2, 3, 4 and 6
     * leave the previous icon and colour in place.
     */
    public void setStatus(String status) {
        this.status = NumberUtils.parseIntSafe(status);
        // The raw status is notified before the icon and colour setters run, so each of the three
        // fields raises its own change.
        notifyPropertyChanged(123);
        if (this.status == STATUS_CHARGING) {
            setStatusResId(R.mipmap.ic_order_status_charging);
            setStatusColorId(0xFF4A4A4A);
        } else if (this.status == STATUS_COMPLETE) {
            setStatusResId(R.mipmap.ic_order_status_compelet);
            setStatusColorId(0xFF00DA01);
        } else if (this.status == STATUS_BACK) {
            setStatusResId(R.mipmap.ic_order_status_back);
            setStatusColorId(0xFF4A4A4A);
        } else if (this.status == STATUS_ERROR) {
            setStatusResId(R.mipmap.ic_order_status_error);
            setStatusColorId(0xFFFC4B48);
        } else if (this.status == STATUS_TO_PAY) {
            setStatusResId(R.mipmap.ic_order_status_to_pay);
            setStatusColorId(0xFF4A4A4A);
        } else if (this.status == STATUS_CLOSED) {
            setStatusResId(R.mipmap.ic_order_status_closed);
            setStatusColorId(0xFF4A4A4A);
        }
    }

    /**
     * Codes compared in setStatus; they follow the list in the comment on the status field.
     */
    private final static int STATUS_CHARGING = 1;
    private final static int STATUS_COMPLETE = 2;
    private final static int STATUS_ERROR = 3;
    private final static int STATUS_BACK = 4;
    private final static int STATUS_CLOSED = 6;
    private final static int STATUS_TO_PAY = 0;
    private final static int STATUS_TO_DEAL = 1;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        // Unlike most setters here, this one raises no property change.
        this.statusName = statusName;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
        notifyPropertyChanged(137);
    }

    public int getStatusResId() {
        return statusResId;
    }

    public void setStatusResId(int statusResId) {
        this.statusResId = statusResId;
        notifyPropertyChanged(126);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Stores the id without notifying; the id is not displayed through binding in this class.
        this.id = id;
    }

    @Override
    public String toString() {
        // Leaves out time and statusColorId.
        return "OrderItemBean{" +
                "gameUrl='" + gameUrl + '\'' +
                ", channel='" + channel + '\'' +
                ", gameName='" + gameName + '\'' +
                ", cost='" + cost + '\'' +
                ", orderId='" + orderId + '\'' +
                ", id='" + id + '\'' +
                ", status=" + status +
                ", totalCost='" + totalCost + '\'' +
                ", statusResId=" + statusResId +
                ", statusName='" + statusName + '\'' +
                '}';
    }
}
