/*
 * Orders side-bar entries by first letter: "推荐" sorts first, "#" sorts last, and everything else
 * follows String.compareTo. Equal letters compare as 0, and "推荐" against "#" gives -1 from either
 * side.
 */
package com.zenvifen.ysy_member.util;

import com.zenvifen.ysy_member.entity.SideBarIndexEntity;

import java.util.Comparator;

public class RecommendSideBarComparator<T extends SideBarIndexEntity> implements Comparator<T> {
    public int compare(T o1, T o2) {
        if (o1.getFirstLetter().equals(o2.getFirstLetter())) {
            return 0;
        } else if (o1.getFirstLetter().equals("推荐") || o2.getFirstLetter().equals("#")) {
            return -1;
        } else if (o1.getFirstLetter().equals("#") || o2.getFirstLetter().equals("推荐")) {
            return 1;
        } else {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }
}
