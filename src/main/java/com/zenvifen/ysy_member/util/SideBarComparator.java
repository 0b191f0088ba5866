package com.zenvifen.ysy_member.util;

import com.zenvifen.ysy_member.entity.SideBarIndexEntity;

import java.util.Comparator;

/**
 * Orders "@" first and "#" last, others by first letter; entries with equal first letters compare
 * as 0.
 */
public class SideBarComparator<T extends SideBarIndexEntity> implements Comparator<T> {
    public int compare(T o1, T o2) {
        if (o1.getFirstLetter().equals(o2.getFirstLetter())) {
            return 0;
        }
        if (o1.getFirstLetter().equals("@") || o2.getFirstLetter().equals("#")) {
            return -1;
        } else if (o1.getFirstLetter().equals("#") || o2.getFirstLetter().equals("@")) {
            return 1;
        } else {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }
}
