package com.zenvifen.ysy_member.view.banner;

/**
 * Marks which banner page is showing.
 */
public interface PageIndicator {

    /**
     * Shows count marks with the one at current selected.
     */
    void setCount(int count, int current);

    /**
     * Selects the mark at index, in the same numbering as setCount's current.
     */
    void setSelected(int index);
}
