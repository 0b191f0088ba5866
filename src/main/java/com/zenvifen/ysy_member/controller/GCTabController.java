package com.zenvifen.ysy_member.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.controller.BaseController;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the screen's fragments: the screen's ViewPager (id viewPager) shows them in the order they
 * were added, and the RadioButtons of the screen's RadioGroup are the tabs, the k-th visible one
 * standing for page k. Checking a tab turns the page and turning the page checks its tab.
 * A screen may set this up itself with setupViews, setupAdapter and setupListeners once its
 * fragments are added; otherwise the first addFragment sets it up as soon as the caller's current
 * work on the main thread is done.
 */
public class GCTabController extends BaseController {
    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private FragmentPagerAdapter adapter;
    private boolean listening;
    /**
     * Only one setup is posted however many fragments are added first. Fragments added before it
     * runs still show, since the adapter reads the list when it is built.
     */
    private boolean setupPosted;

    public GCTabController(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Adds the next page.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        // After setup, a new fragment only needs the pager told that the list grew.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else if (!setupPosted) {
            setupPosted = true;
            // Posting to the main looper waits until the caller's current work is done. Setup
            // calls the screen makes itself come first, and the setup methods are guarded so a
            // second run adds nothing.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setupViews();
                    setupAdapter();
                    setupListeners();
                }
            });
        }
    }

    /**
     * Finds the pager and the tab group in the screen.
     */
    public void setupViews() {
        // Looked up once. The context must be an Activity whose content holds R.id.viewPager. The
        // first RadioGroup found depth-first becomes the tabs; with none, there are no tabs.
        if (viewPager == null) {
            View content = ((Activity) context).findViewById(android.R.id.content);
            viewPager = (ViewPager) content.findViewById(R.id.viewPager);
            radioGroup = findRadioGroup(content);
        }
    }

    /**
     * Shows the added fragments in the pager.
     */
    public void setupAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        // Needs the pager found in setupViews.
        viewPager.setAdapter(adapter);
    }

    /**
     * Ties the tabs and the pages together.
     */
    public void setupListeners() {
        // Guards against attaching the listeners twice when both the screen and the posted setup
        // call this.
        if (listening) {
            return;
        }
        listening = true;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkTab(position);
            }
        });
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    List<RadioButton> tabs = getTabs();
                    for (int i = 0; i < tabs.size(); i++) {
                        // The id must belong to the button that is now checked, not one being
                        // cleared.
                        if (tabs.get(i).getId() == checkedId && tabs.get(i).isChecked()) {
                            // A tab with no page, or the page already shown, changes nothing. This
                            // also stops checkTab and this listener from calling each other again.
                            if (i < fragments.size() && viewPager.getCurrentItem() != i) {
                                viewPager.setCurrentItem(i);
                            }
                            break;
                        }
                    }
                }
            });
        }
        // Brings the tabs in line with the page the pager already shows.
        checkTab(viewPager.getCurrentItem());
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Shows page index and checks its tab.
     */
    public void setCurrentItem(int index) {
        viewPager.setCurrentItem(index);
        checkTab(index);
    }

    /**
     * Sets the text of the index-th visible tab; an index with no tab changes nothing.
     */
    public void setTabTitle(int index, String title) {
        List<RadioButton> tabs = getTabs();
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setText(title);
        }
    }

    private void checkTab(int index) {
        List<RadioButton> tabs = getTabs();
        // Skips an already checked tab so no change event fires.
        if (index >= 0 && index < tabs.size() && !tabs.get(index).isChecked()) {
            tabs.get(index).setChecked(true);
        }
    }

    /**
     * The visible RadioButtons of the tab group, in layout order.
     */
    private List<RadioButton> getTabs() {
        // Finds the views first, so tab calls work before setup has run.
        setupViews();
        List<RadioButton> tabs = new ArrayList<>();
        for (int i = 0; radioGroup != null && i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            // Hidden buttons are skipped. For buttons A, B (hidden), C, button C is tab 1 and
            // stands for page 1.
            if (child instanceof RadioButton && child.getVisibility() == View.VISIBLE) {
                tabs.add((RadioButton) child);
            }
        }
        return tabs;
    }

    private RadioGroup findRadioGroup(View view) {
        if (view instanceof RadioGroup) {
            return (RadioGroup) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioGroup found = findRadioGroup(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
