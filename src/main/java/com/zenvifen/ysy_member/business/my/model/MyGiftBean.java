/*
 * An observable row model that describes either a gift or an account, chosen by the constructor
 * used and recorded in isGift. The four-argument form stores a labelled code, and the
 * five-argument form stores a labelled password and account. Setters that change displayed text
 * notify data binding so that bound views update.
 */
package com.zenvifen.ysy_member.business.my.model;

import android.databinding.BaseObservable;
import com.zenvifen.ysy_member.BR;

/**
 * 礼包cell  GiftCell Cell
 * The numbers passed to notifyPropertyChanged are data-binding property ids.
 */
public class MyGiftBean extends BaseObservable {


    private String iconUrl;
    private String title;
    private String code;
    private String id;
    private String pwd;
    private String account;
    private boolean isGift;


    public MyGiftBean(String iconUrl, String title, String code, String id) {
        this.iconUrl = iconUrl;
        this.title = title;
        // The code is stored with its label prefix, so getCode returns display text; a null code
        // becomes the prefix followed by "null".
        this.code = "礼包码： " + code;
        this.id = id;
        isGift = true;
    }


    public MyGiftBean(String iconUrl, String title, String id, String pwd, String account) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.id = id;
        this.pwd = "密码： " + pwd;
        this.account = "游戏账号： " + account;
        isGift = false;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(54);
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(135);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // This setter does not notify, so views bound to id keep the old value.
        this.id = id;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        // Adds the same prefix as the constructor, so writing back the value of getPwd gives a
        // doubled prefix; setPwd("abc") stores the label followed by "abc".
        this.pwd = "密码： " + pwd;
        notifyPropertyChanged(104);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = "游戏账号： " + account;
        // setAccount, like setPwd and setCode, adds its label prefix each time it is called.
        notifyPropertyChanged(BR.account);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = "礼包码： " + code;
        notifyPropertyChanged(18);
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
        notifyPropertyChanged(BR.gift);
    }
}
