/*
 * Base for rows in the search result list: subclasses pass a VIEW_TYPE constant to AdapterItem and
 * reuse convertKeyWord to color the matched keyword in a title or name.
 */
package com.zenvifen.ysy_member.business.search.model;

import android.text.Html;
import android.text.Spanned;

import com.zenvifen.sdk.adapterEx.AdapterItem;

public class SearchBean extends AdapterItem {

    public static final int VIEW_TYPE_SECTION = 1;

    public static final int VIEW_TYPE_GAME = 2;

    public static final int VIEW_TYPE_MORE = 3;

    public static final int VIEW_TYPE_NEWS = 4;

    SearchBean(int viewType) {
        super(viewType);
    }

    /**
     * Colors only the first match: text "Star Wars" with keyword "War" gives startIndex 5,
     * producing "Star " + blue "War" + "s". Both branches parse the text as HTML.
     */
    public Spanned convertKeyWord(String text, String keyword) {
        Spanned gameName;
        if (text != null && text.contains(keyword)) {
            int startIndex = text.indexOf(keyword);
            int keyWordLength = keyword.length();
            gameName = Html.fromHtml(text.substring(0, startIndex)
                    + "<font color=#3285FF>" + text.substring(startIndex, startIndex + keyWordLength) + "</font>"
                    + text.substring(startIndex + keyWordLength, text.length()));
        } else {
            gameName = Html.fromHtml(text);
        }
        return gameName;
    }
}
