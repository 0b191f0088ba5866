/*
 * Shows a two-tab header above a ViewPager for choosing between two login methods. bindViewPager
 * builds a CommonNavigator whose adapter creates one text title for each entry in titles. A tap on
 * a title switches the pager without animation, and ViewPagerHelper keeps the header in step with
 * swipes. Selection changes recolour and resize the title text and record the selected index,
 * which getCurrentPageIndex returns.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LoginMagicIndicatorView extends BaseLinearLayout {

  public LoginMagicIndicatorView(Context context) {
    super(context);
  }

  public LoginMagicIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected int getLayoutId() {
    return R.layout.mem_ly_magicindicator;
  }


  @BindView(R.id.magicIndicator) protected MagicIndicator magicIndicator;

  protected SelectedListener listener;

  /**
   * The array order is the tab order, and a tap on title i selects page i of the bound pager.
   */
  private static final String[] titles = new String[] {
      "手机号登录",
      "云帆账号登录",

  };

  /**
   * 指示器高度随内容自适应
   */
  @Override protected void initView() {
    // magicIndicator is used here, so it must already be bound when initView runs after the base
    // class's setup.
    super.initView();
    ViewGroup.LayoutParams params = magicIndicator.getLayoutParams();
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    magicIndicator.setLayoutParams(params);
  }


  /**
   * Call this after binding. The pager is captured by each title's click listener.
   */
  public void bindViewPager(final ViewPager viewPager) {
    magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));

    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    // In adjust mode the titles share the indicator's width and do not scroll.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override public int getCount() {
        return titles.length;
      }

      @Override public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Because the parent is null, the layout_ attributes on the item layout's root are not
        // applied.
        View customView = LayoutInflater.from(context).inflate(R.layout.item_login_title, null);
        final TextView titleText = (TextView) customView.findViewById(R.id.title_text);

        titleText.setText(titles[index]);

        commonPagerTitleView.setContentView(customView);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
          @Override public void onSelected(int index, int totalCount) {
            // currentIndex changes only here, so it stays 0 until the first selection. Selected
            // text is 15 sp and deselected text is 14 sp.
            currentIndex = index;
            titleText.setTextColor(getResources().getColor(R.color.c_fc6a51));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
          }

          @Override public void onDeselected(int index, int totalCount) {
            titleText.setTextColor(getResources().getColor(R.color.c_c1c0c9));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
          }

          @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

          }

          @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

          }
        });

        commonPagerTitleView.setOnClickListener(new OnClickListener() {
          @Override public void onClick(View v) {
            // Passing false changes the page without the scroll animation.
            viewPager.setCurrentItem(index, false);
          }
        });

        return commonPagerTitleView;
      }

      @Override public IPagerIndicator getIndicator(Context context) {
        // Returning null means no indicator is drawn under the titles.
        return null;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(magicIndicator, viewPager);
  }

  public void setSelectedListener(SelectedListener listener) {
    this.listener = listener;
  }


  private int currentIndex = 0;

  public int getCurrentPageIndex() {
    return currentIndex;
  }

  public interface SelectedListener {
  }

}
