/*
 * Holds one balance transaction row for data-bound display. It is filled either field by field or
 * all at once from a Detail. Every setter stores the value and then notifies the bound layout with
 * that field's binding id, so the shown text updates.
 */
package com.zenvifen.ysy_member.business.balance.model;

import com.zenvifen.ysy_member.BR;

/**
 * 余额明细详情
 */

public class BalanceDetailBeanItem extends BalanceDetailBean {

    private String title;

    private String time;
    private String id;
    private String tradeType;
    private String money;
    private String type;
    private String icon;

    /**
     * Creates an empty detail row whose fields stay null until set.
     */
    public BalanceDetailBeanItem() {
        super(BalanceDetailBean.VIEW_TYPE_DETAIL);
    }

    /**
     * Copies all seven fields from the given Detail through the setters, so each copy also raises
     * a change notification; a null detail throws NullPointerException.
     */
    public BalanceDetailBeanItem(Detail detail) {
        super(BalanceDetailBean.VIEW_TYPE_DETAIL);
        setTitle(detail.getTitle());
        setTime(detail.getTime());
        setMoney(detail.getMoney());
        setId(detail.getId());
        setTradeType(detail.getTradeType());
        setType(detail.getType());
        setIcon(detail.getIcon());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Tells data binding that the title changed so a layout bound to it redraws; the other
        // setters follow the same pattern with their own ids.
        notifyPropertyChanged(135);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(134);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(55);
    }


    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
        notifyPropertyChanged(138);
    }


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(139);
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(52);
    }

    @Override
    public String toString() {
        return "BalanceDetailBeanItem{" +
                "" +
                ", title='" + title + '\'' +
                ", time='" + time +
                "" + id + '\'' +
                ", tradeType='" + tradeType + '\'' +
                ", money='" + money + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
