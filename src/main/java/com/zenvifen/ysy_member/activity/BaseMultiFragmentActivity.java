/*
 * Base class for screens that show one of several fragments in a single container. initView gets
 * the support fragment manager and then calls initFragments, where subclasses fill fragments and
 * can call showFragment. showFragment adds a fragment to the container the first time it is
 * needed, then switchFragment hides all the others and shows that one. currentIndex records which
 * fragment is visible and is -1 until one has been shown.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiFragmentActivity extends BaseControllerActivity {

    public int currentIndex = -1;
    protected FragmentManager fragmentManager;
    public List<Fragment> fragments = new ArrayList<>();

    @IdRes
    public abstract int getContainerId();

    public abstract void initFragments();

    @Override
    protected void initView() {
        super.initView();
        fragmentManager = getSupportFragmentManager();
        initFragments();
    }

    protected void showFragment(final int index) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is added if the manager has no fragment list, or if the index is in
            // range and the fragment is not yet in the manager. Any exception, including one from
            // an out-of-range index, is caught and ignored below.
            if (fragmentManager.getFragments() == null
                    || (fragments.size() > index && !fragmentManager.getFragments().contains(fragments.get(index)))) {
                // The tag is made from the index, so index 2 is added under "fragment_2".
                transaction.add(getContainerId(), fragments.get(index), String.format("fragment_%s", index));
                transaction.commitAllowingStateLoss();
            }
            switchFragment(index);
        } catch (Exception e) {
        }

    }

    private void switchFragment(int index) {
        if (fragments == null) {
            return;
        }
        if (fragments.size() > index) {
            // Asking for the fragment that is already current commits nothing.
            if (currentIndex != index) {
                currentIndex = index;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Every fragment is hidden and the chosen one shown in one transaction, so exactly
                // one of them is visible.
                for (Fragment fragment : fragments) {
                    transaction.hide(fragment);

                }
                transaction.show(fragments.get(index));
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
