/*
 * Full-screen image viewer that pages through one or more image URLs in a ViewPager of PhotoPage
 * fragments. URLs arrive in the launching intent as a list, a single URL, or both, and a single
 * URL is appended after the list. With several images the transparent toolbar shows a position
 * such as 2/5 and a tap fades it in or out. With one image the toolbar is hidden and a tap closes
 * the viewer.
 */
package com.zenvifen.ysy_member.business.photo.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.databinding.DisplayImageActivityBinding;
import com.zenvifen.ysy_member.util.IntentNavigator;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_display_image)
public class DisplayImageActivity extends ModuleImpl<DisplayImageActivityBinding> implements
        PhotoPage.OnImageClickListener {

    /**
     * Replaced by the intent's list when present, and a single URL from the intent is then
     * appended to whichever list is held.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * Tracks whether the toolbar is shown, so each tap knows which way to fade it.
     */
    private boolean controlsVisible = true;

    /**
     * Launches the viewer with a single URL, and an empty or null URL does nothing. The fade
     * transition is applied through the calling context, which is therefore cast to an Activity.
     */
    public static void start2(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, DisplayImageActivity.class);
            intent.putExtra("extra_url", url);
            IntentNavigator.startIntent(context, intent);

            ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarStyle(3);
        getToolbar().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("extra_urls")) {
            urls = bundle.getStringArrayList("extra_urls");
        }

        if (bundle != null && bundle.containsKey("extra_url")) {
            urls.add(bundle.getString("extra_url"));
        }

        // With no URLs there is nothing to page through, so the screen closes.
        if (urls == null || urls.size() < 1) {
            finish();
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The url and click listener are set in instantiateItem, which also covers
                // restored pages.
                return new PhotoPage();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoPage page = (PhotoPage) super.instantiateItem(container, position);
                page.setPhotoUrl(urls.get(position));
                page.setOnImageClickListener(DisplayImageActivity.this);
                return page;
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        };
        // Keeps up to three pages on each side alive, or fewer when there are fewer images.
        binding.viewPager.setOffscreenPageLimit(getOffscreenLimit());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // A single image needs no counter, so the toolbar is hidden and marked hidden, and a tap
        // then exits instead of toggling.
        if (urls.size() == 1) {
            getToolbar().setVisibility(View.INVISIBLE);
            controlsVisible = false;
        } else {
            updatePageIndicator(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops page callbacks from reaching the destroyed activity.
        binding.viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void exitPage() {
        // Uses the same fade pair as start2, so entering and leaving look alike.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Positions are zero-based, so position 0 of 4 images shows 1/4.
     */
    private void updatePageIndicator(int position) {
        setToolbarTitle((position + 1) + "/" + urls.size());
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the counter in step with swipes, while the first 1/N is set in initData.
            updatePageIndicator(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onImageClick(View view) {
        // Matches the check in initData: with one image the toolbar is already hidden, so the tap
        // leaves the viewer.
        if (urls.size() == 1) {
            exitPage();
        } else {
            if (controlsVisible) {
                // Fades the toolbar out over 400 ms. The flag flips at once, so a quick second tap
                // starts the reverse fade.
                ObjectAnimator.ofFloat(getToolbar(), "alpha", 1f, 0f).setDuration(400).start();
                controlsVisible = false;
            } else {
                ObjectAnimator.ofFloat(getToolbar(), "alpha", 0f, 1f).setDuration(400).start();
                controlsVisible = true;
            }
        }
    }

    /**
     * Caps the limit at three: 2 URLs give 2, and 7 URLs give 3.
     */
    private int getOffscreenLimit() {
        return urls.size() < 3 ? urls.size() : 3;
    }
}
