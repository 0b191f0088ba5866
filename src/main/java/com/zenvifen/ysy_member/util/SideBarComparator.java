package com.zenvifen.ysy_member.util;

import com.zenvifen.ysy_member.entity.SideBarIndexEntity;

import java.util.Comparator;

/**
 * Orders "@" first and "#" last, others by first letter; two equal "@" or "#" entries compare as
 * -1, breaking comparator symmetry.
 */
public class SideBarComparator<T extends SideBarIndexEntity> implements Comparator<T> {
    public int compare(T o1, T o2) {
        if (o1.getFirstLetter().equals("@") || o2.getFirstLetter().equals("#")) {
            return -1;
        } else if (o1.getFirstLetter().equals("#") || o2.getFirstLetter().equals("@")) {
            return 1;
        } else {
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
    }
}
