/*
 * Hosts the order center: a five-page ViewPager of OrderCenterListPage instances, one listing all
 * orders and four filtered by status. Tab views switch pages and keep OrderTabViewModel's selected
 * tab in step. Each page the pager creates or restores is recorded by position in pages, so the
 * refresh broadcast can reach it. A RECHARGE_REFRESH broadcast, registered in initListener and
 * unregistered in onDestroy, jumps to position 2 and refreshes that page's list.
 */
package com.zenvifen.ysy_member.business.order.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenvifen.sdk.annotation.ContentLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.order.viewmodel.OrderTabViewModel;
import com.zenvifen.ysy_member.databinding.ActivityOrderCenterBinding;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(layout = R.layout.activity_order_center)
public class OrderCenterActivity extends ModuleImpl<ActivityOrderCenterBinding> {


    /**
     * Indexed by pager position, so get(n) returns the page shown at position n.
     */
    private List<OrderCenterListPage> pages = new ArrayList<>();
    /**
     * Tab selection state shared with the layout; every page switch also calls setTab with the
     * same index.
     */
    private OrderTabViewModel presenter;

    @Override
    public void initView() {
        super.initView();
        setTitleText("订单中心");
        presenter = new OrderTabViewModel();
        binding.setViewModel(presenter);

        binding.setClickListener(this);

        //向adapter中添加数据
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                OrderCenterListPage orderPager = new OrderCenterListPage();
                if (position == 0) {
                    orderPager.setTabType("");
                } else {
                    // Position 0 keeps the empty all-orders filter; positions 1 to 4 use filters
                    // "0" to "3", so position 3 gets "2".
                    orderPager.setTabType(String.valueOf(position - 1));
                }
                // Pages are stored by position in instantiateItem, which also covers restored pages.
                return orderPager;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                OrderCenterListPage page = (OrderCenterListPage) super.instantiateItem(container, position);
                // Pads with nulls so set(position) has a slot. For example, if position 3 is
                // created first, an empty list grows to four entries.
                while (pages.size() <= position) {
                    pages.add(null);
                }
                pages.set(position, page);
                return page;
            }

            @Override
            public int getCount() {
                // Matches the five tab views handled in onViewClick.
                return 5;
            }
        };

        // A limit of 4 keeps all five pages alive, so every page is instantiated and stored in pages.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        registerReceiver(refreshReceiver, new IntentFilter("RECHARGE_REFRESH"));
    }

    @Override
    public void onViewClick(View v) {
        // Ids not matched by any case fall back to position 0, the all-orders page.
        int position = 0;
        switch (v.getId()) {
            case R.id.layout_tab:
                position = 0;
                break;
            case R.id.layout_tab_0:
                position = 1;
                break;
            case R.id.layout_tab_1:
                position = 2;
                break;
            case R.id.layout_tab_2:
                position = 3;
                break;
            case R.id.layout_tab_3:
                position = 4;
                break;
        }
        // Passing false switches pages without the slide animation.
        binding.viewPager.setCurrentItem(position, false);
        presenter.setTab(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Position 2 is the page created with filter "1".
            binding.viewPager.setCurrentItem(2, false);
            presenter.setTab(2);
            // Reloads that page's list through its own onRefresh, using the page stored by
            // instantiateItem.
            pages.get(2).onRefresh();
        }
    };
}
