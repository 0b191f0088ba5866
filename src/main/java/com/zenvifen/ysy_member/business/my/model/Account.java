/*
 * Plain data holder for one account entry: id, icon, name, an account string and a pwd string, all
 * Strings. Each starts null and changes only through its setter. MyChargesResponse carries a list
 * of these.
 */
package com.zenvifen.ysy_member.business.my.model;

/**
 * First-charge game account the player owns.
 */
public class Account {
    private String id;
    private String icon;
    private String name;
    private String account;
    private String pwd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
