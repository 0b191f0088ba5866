/*
 * Builds a three-tab bottom navigation bar, each tab an icon with a label, and links it to a
 * ViewPager. The label set is chosen once per instance from the stored isPlatformCtrl flag, while
 * the icons stay fixed. Taps on tabs 1 and 2 check the login state in DataModule first and open
 * LoginActivity instead of switching pages when the user is not logged in. Tab 0 always switches.
 * Selection changes recolour the label, toggle the icon's selected state and record the index for
 * getCurrentPageIndex.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MagicIndicatorView extends BaseLinearLayout {

  public MagicIndicatorView(Context context) {
    super(context);
  }

  public MagicIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected int getLayoutId() {
    return R.layout.mem_ly_magicindicator;
  }

  @BindView(R.id.magicIndicator) protected MagicIndicator magicIndicator;
  private static final String[] titlesNormal = new String[] {
      "游戏",
      "充值",
      "我的",

  };

  /**
   * This differs from titlesNormal only at index 1.
   */
  private static final String[] titlesAlt = new String[] {
          "游戏",
          "热门",
          "我的",

  };

  /**
   * Icons pair with titles by index, so both arrays must keep the same order and at least the same
   * length.
   */
  private static final Integer[] icons = new Integer[] {
      R.drawable.mem_sel_nav_home,
      R.drawable.mem_sel_nav_news,
      R.drawable.mem_sel_nav_mine,

  };

  protected SelectedListener listener;

  /**
   * This initializer reads the preference while the view is constructed. For example, a stored
   * true gives titlesAlt. Changing the flag later does not affect a view that already exists.
   */
  private List<String> titles = Arrays.asList(SpUtil.getBoolean2( "isPlatformCtrl",false) ? titlesAlt : titlesNormal );
  private  List<Integer> iconResIds = Arrays.asList(icons);

  public void bindViewPager(final ViewPager viewPager) {
    magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));

    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    // In adjust mode the three tabs share the bar's width evenly.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override public int getCount() {
        return titles.size();
      }

      @Override public IPagerTitleView getTitleView(final Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View customView = LayoutInflater.from(context).inflate(R.layout.mem_item_mainbtm, null);
        final ImageView icon = (ImageView) customView.findViewById(R.id.title_img);
        final TextView titleText = (TextView) customView.findViewById(R.id.title_text);

        // position indexes both lists. getCount uses titles.size(), so iconResIds needs at least
        // that many entries, or get throws.
        icon.setImageResource(iconResIds.get(position));
        titleText.setText(titles.get(position));

        commonPagerTitleView.setContentView(customView);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
          @Override public void onSelected(int index, int totalCount) {
            // currentIndex changes only here, so it stays 0 until the first selection.
            currentIndex = index;
            titleText.setTextColor(getResources().getColor(R.color.c_fc6a51));
            icon.setSelected(true);
          }

          @Override public void onDeselected(int index, int totalCount) {
            titleText.setTextColor(getResources().getColor(R.color.c_c1c0c9));
            icon.setSelected(false);
          }

          @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

          }

          @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

          }
        });

        commonPagerTitleView.setOnClickListener(new OnClickListener() {
          @Override public void onClick(View v) {
            // When the user is not logged in, the pager is not touched, so the current tab stays
            // selected and the user has to tap again after logging in.
            if (position == 1 || position == 2) {
              if (!DataModule.getInstance().getUserInfo().isLogin()) {
                // The activity is started with the context that was passed to getTitleView.
                IntentNavigator.openActivity(context, LoginActivity.class);
              } else {
                viewPager.setCurrentItem(position, false);
              }
            } else {
              viewPager.setCurrentItem(position,false);
            }

          }
        });

        return commonPagerTitleView;
      }

      // Returning null means no indicator is drawn under the tabs.
      @Override public IPagerIndicator getIndicator(Context context) {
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

  /**
   * This returns the index last reported to onSelected, or 0 before any selection.
   */
  public int getCurrentPageIndex() {
    return currentIndex;
  }

  public interface SelectedListener {
  }

}
