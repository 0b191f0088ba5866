/*
 * Declares an empty class with no fields or methods.
 */
package com.zenvifen.ysy_member.business.search.model;

public class SearchResultBean {
}
