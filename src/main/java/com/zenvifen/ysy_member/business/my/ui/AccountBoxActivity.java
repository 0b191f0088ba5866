/*
 * Hosts two swipeable pages, with the gift box at position 0 and the charge box at position 1,
 * switched by two tab views. The activity's own AccountBoxViewModel only tracks the selected tab
 * for the layout. Each page creates its own AccountBoxViewModel, so the lists on the pages share
 * no state with this one.
 */
package com.zenvifen.ysy_member.business.my.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.my.viewmodel.AccountBoxViewModel;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.databinding.ActivityAccountBoxBinding;

/**
 * 我的--存号箱
 */
@ContentView(R.layout.activity_account_box)
public class AccountBoxActivity extends ModuleImpl<ActivityAccountBoxBinding> {

    private AccountBoxViewModel giftRepository;

    @Override
    public void initView() {
        super.initView();
        setHeaderTitle("存号箱");
        giftRepository = new AccountBoxViewModel();
        binding.setViewModel(giftRepository);
        binding.setListener(this);

        // getItem builds a new page whenever the pager asks for one, and any position other than 0
        // gives ChargeBoxPage; getCount fixes the pager at two pages.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new GiftBoxPage();
                } else {
                    return new ChargeBoxPage();
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        // A limit of 1 keeps the page that is not shown alive, so both pages keep their loaded
        // lists when the tabs switch.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
    }


    @Override
    public void onViewClick(View v) {

        // Any id other than tv_left or tv_right leaves index at 0 and jumps to the gift page.
        int index = 0;

        switch (v.getId()) {

            case R.id.tv_left:
                index = 0;
                break;

            case R.id.tv_right:
                index = 1;
                break;

        }
        // Passing false switches pages without a scroll animation; the view model is updated
        // afterwards so the tab highlight matches the pager.
        binding.viewPager.setCurrentItem(index, false);
        giftRepository.setTabIndex(index);
    }

}
