/*
 * Builds a three-tab coupon screen with one MyCouponFragment per tab, whose "position" argument is
 * "1", "2" or "3". Each fragment reports a count for its type. The listener turns that count into
 * the title of the matching tab, with the count in parentheses. The tab controller is registered
 * with the activity only after all three fragments are added.
 */
package com.zenvifen.ysy_member.activity;

import android.os.Bundle;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.controller.GCTabController;
import com.zenvifen.ysy_member.fragment.MyCouponFragment;

@ContentView(value = R.layout.ac_mycoupon) public class MyCouponActivity
    extends BaseControllerActivity {
  protected GCTabController tabController;

  @Override protected void initData() {
    super.initData();
    tabController = new GCTabController(this.context, getSupportFragmentManager());
    for (int i = 1; i <= 3; i++) {
      MyCouponFragment fragment = new MyCouponFragment();
      Bundle b = new Bundle();
      b.putString("position", String.valueOf(i));
      fragment.setArguments(b);

      fragment.setCountListener(new MyCouponFragment.CouponCountListener() {
        @Override public void onCountLoaded(String type, String count) {
          String s = "";
          switch (type) {
            case "1":
              s = "\u672a\u4f7f\u7528";
              break;
            case "2":
              s = "\u5df2\u4f7f\u7528";
              break;
            case "3":
              s = "\u5df2\u8fc7\u671f";
              break;
          }
          // Type "2" with count "5" sets tab index 1 to the second label followed by " (5)". A
          // type outside 1 to 3 leaves the label empty, and a non-numeric type makes parseInt
          // throw.
          tabController.setTabTitle(Integer.parseInt(type) - 1, s + " (" + count + ")");
        }
      });
      tabController.addFragment(fragment);
    }
    addController(tabController.getClass().getSimpleName(), tabController, true);
  }

  @Override protected void initView() {
    super.initView();
    setTitleText("\u4f18\u60e0\u5238");
  }

}
