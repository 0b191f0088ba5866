/*
 * Carries the hot keywords as a list of plain strings, null until set.
 */
package com.zenvifen.ysy_member.business.search.model;

import java.util.List;

/**
 * Hot search keywords.
 */
public class SearchHotKeyWordsResponse {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
