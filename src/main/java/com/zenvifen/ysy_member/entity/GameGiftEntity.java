/*
 * Holds one gift row as plain fields; each setter stores its value unchecked and each getter
 * returns it unchanged, with no conversion between the string and numeric fields.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Gift or first-charge pack of a game. surplus is the share left (0..1), money 0 means free;
 * stock and number are counts as strings, isGet "1" once taken.
 */
public class GameGiftEntity extends BaseEntity {
    private String id;
    private String title;
    private String remark;
    /**
     * Only the exact string "1" means taken, so null, which is the value until set, reads as not
     * taken.
     */
    private String isGet;
    /**
     * stock and number stay strings, so any arithmetic on them has to parse them first.
     */
    private String stock;
    private String number;
    /**
     * An unset instance reports 0.0 here, which falls at the bottom of the 0..1 range rather than
     * marking the share as unknown.
     */
    private double surplus;
    /**
     * Defaults to 0, so a gift whose money was never set looks free by the rule above.
     */
    private int money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsGet() {
        return isGet;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
