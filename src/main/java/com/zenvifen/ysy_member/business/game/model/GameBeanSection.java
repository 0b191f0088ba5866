package com.zenvifen.ysy_member.business.game.model;

import android.databinding.Bindable;

import com.zenvifen.ysy_member.BR;

/**
 * Section header of the game list; its name is the index letter the side bar matches.
 */
public class GameBeanSection extends GameBean {
    private String name;

    public GameBeanSection(String name) {
        // Gives the item the section view type, so the list treats it as a header and not a game
        // row.
        super(GameBean.VIEW_TYPE_SECTION);
        this.name = name;
    }

    @Bindable
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // BR.name matches the @Bindable getName, so bound views redraw the header text.
        notifyPropertyChanged(BR.name);
    }
}
