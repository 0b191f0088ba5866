/*
 * Serves fragments to a ViewPager from a caller-supplied list, with each page position mapping
 * straight to the list index.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so the page count follows later changes to the caller's list.
     */
    List<Fragment> fragments;

    public ViewPagerAdapter( FragmentManager fm, List<Fragment> fragments ) {
        super( fm );
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem( int position ) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException from List.get.
        return fragments.get( position );
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
