/*
 * A banner widget on BaseRelativeLayout. initViews finds the SliderBannerLayout, sizes it to the
 * screen width at a fixed ratio and shows the adapter's title whenever a page is selected. A
 * subclass must assign adapter in its own initViews after calling super, because both the page
 * listener and setData call into it. setData shows or hides the banner by whether data exists, and
 * setRefreshLayout keeps horizontal swipes from starting a pull-to-refresh. The @BindView fields
 * are filled by CommonBannerView_ViewBinding.
 */
package com.zenvifen.ysy_member.view.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.view.base.BaseRelativeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class CommonBannerView<Entity> extends BaseRelativeLayout {

    @BindView(R.id.bannerLayout)
    protected LinearLayout bannerLayout;    // banner主体

    @BindView(R.id.banner_indicator)
    protected DotView dotView; // index

    @BindView(R.id.banner_title)
    protected TextView mBannerTitle;

    /**
     * Found with findViewById in initViews rather than bound, and used by every later method that
     * touches the slider.
     */
    protected SliderBannerLayout sliderBanner;
    /**
     * Null until a subclass's initViews sets it.
     */
    protected BannerPageAdapter adapter;
    /**
     * Kept so the touch listener can toggle the refresh container during swipes.
     */
    protected PtrFrameLayout refreshLayout;

    public CommonBannerView(Context context) {
        super(context);
    }

    public CommonBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must be found before the layout params and listener below are applied to it.
        sliderBanner = (SliderBannerLayout) rootView.findViewById(R.id.sliderBanner);
        //按照固定高宽比设置初始化params
        int width = DisplayUtil.getScreenWidth(getContext());
        // The height keeps a 343:182 ratio to the width; e.g. a 1080 px screen gives 1080 / 343 *
        // 182 ≈ 573.06, truncated to 573 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width / 343f * 182));
        sliderBanner.setLayoutParams(params);
        sliderBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager position goes straight to the adapter, so its getTitle must accept the
                // pager's own positions.
                String title = adapter.getTitle(position);
                mBannerTitle.setText(title);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pre_ly_banner;
    }

    public void startPlay() {
        sliderBanner.startPlay();
    }

    /**
     * 设置是否可见,有数据时才需要可见
     *
     * @param datas 数据
     */
    public void setData(List<Entity> datas) {
        // Null or empty data only hides the banner and leaves the adapter's earlier data in place.
        if (datas == null || datas.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            adapter.setData(datas);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Only the inner bannerLayout changes; this view itself keeps its own visibility. Calls
        // made before binding, or after unbind, do nothing because bannerLayout is null then.
        if (bannerLayout != null) {
            bannerLayout.setVisibility(visibility);
        }
    }

    /**
     * 将底部指示器居中
     */
    public void alignDotCenter() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dotView.getLayoutParams();
        if (layoutParams != null) {
            // Rules add up: neither align method removes the rule set by the other.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            dotView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 将底部指示器靠右
     */
    public void alignDotEnd() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dotView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            dotView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 处理Banner和RefreshLayout的事件冲突：Banner左右滑动时禁用RefreshLayout，手指抬起或取消后恢复
     */
    public void setRefreshLayout(PtrFrameLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Passing null stores null and installs no listener, so any listener set on the slider
        // earlier stays in place.
        if (refreshLayout != null) {
            sliderBanner.setViewPagerOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // MOVE disables refreshing so a sideways swipe is not read as a pull; UP or
                    // CANCEL enables it again once the gesture ends.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            CommonBannerView.this.refreshLayout.setEnabled(true);
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            // Checked first so the many MOVE events in one swipe don't each call
                            // setEnabled.
                            if (CommonBannerView.this.refreshLayout.isEnabled()) {
                                CommonBannerView.this.refreshLayout.setEnabled(false);
                            }
                            break;
                        }
                    }
                    // Returning false leaves the event to the pager, so paging still works.
                    return false;
                }
            });
        }
    }
}
