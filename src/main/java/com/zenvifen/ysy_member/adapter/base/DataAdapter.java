package com.zenvifen.ysy_member.adapter.base;

import java.util.List;

/**
 * An adapter whose rows are a list of T. The refresh controllers of the list screens feed it: the
 * first page with setData, later pages with addData.
 */
public interface DataAdapter<T> {
    /**
     * Replaces the rows; a null list clears them.
     */
    void setData(List<T> data);

    /**
     * Appends rows after the current ones; a null list adds nothing.
     */
    void addData(List<T> data);

    /**
     * The live list of rows.
     */
    List<T> getData();
}
