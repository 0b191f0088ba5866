/*
 * Holds the four fields of a game picked for a web page and moves them through a Parcel so they
 * can come back in a result Bundle. The Parcel constructor reads id, name, platform and icon in
 * exactly the order writeToParcel writes them. CREATOR rebuilds instances from that stream, and
 * the accessors just store and return strings.
 */
package com.zenvifen.ysy_member.business.game.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Game picked for a web page (gift card exchange): it goes back to the page as JSON through
 * checkGameSuccess. Parcelable: it is handed back in the result Bundle.
 */
public class JsGameInfo implements Parcelable {
    private String id;
    private String name;
    private String platform;
    private String icon;

    /**
     * Stores the values as given; nulls are allowed, since writeString and readString carry them
     * through the parcel.
     */
    public JsGameInfo(String id, String name, String platform, String icon) {
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.icon = icon;
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them; changing the order in one
     * place without the other swaps fields.
     */
    protected JsGameInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        platform = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(platform);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public static final and be called CREATOR for Android to unparcel the class.
     */
    public static final Creator<JsGameInfo> CREATOR = new Creator<JsGameInfo>() {
        @Override
        public JsGameInfo createFromParcel(Parcel in) {
            return new JsGameInfo(in);
        }

        @Override
        public JsGameInfo[] newArray(int size) {
            return new JsGameInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
