package com.zenvifen.ysy_member.entity;

import android.text.TextUtils;

import com.zenvifen.ysy_member.util.AppUtil;

/**
 * Game of the plain game list (recharge / all games). top "1" marks a recommended game.
 */
public class GameEntity extends SideBarIndexEntity {
    private String id;
    private String name;
    private String icon;
    private String discount;
    private String platformName;
    private String top;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    /**
     * Sets the side-bar index of this game from the given one: recommended games go under "推荐"
     * (RecommendSideBarComparator puts it first), the others keep the letter the server sent or
     * take the index letter of their name.
     */
    public void setIndex(GameEntity index) {
        // Top, first letter and name are read from index, not from this game. Only the exact text
        // "1" counts as recommended, and the order of the checks lets it override any letter.
        if ("1".equals(index.getTop())) {
            setFirstLetter("推荐");
        } else if (TextUtils.isEmpty(index.getFirstLetter())) {
            // An index that is null throws here. A null name is passed to getIndexLetter
            // unchanged.
            setFirstLetter(AppUtil.getIndexLetter(index.getName()));
        }
    }
}
