/*
 * Shows the charge account list on its own AccountBoxViewModel. Refresh and load-more each call
 * loadCharges with a mode string and the matching target supplied by PageImpl.
 */
package com.zenvifen.ysy_member.business.my.ui;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.PageImpl;
import com.zenvifen.ysy_member.business.my.viewmodel.AccountBoxViewModel;
import com.zenvifen.ysy_member.databinding.ChargeBoxBinding;

/**
 * 充值账号
 */
@ContentView(R.layout.page_charge_box)
public class ChargeBoxPage extends PageImpl<ChargeBoxBinding> {
    private AccountBoxViewModel giftRepository;

    @Override
    public void initView() {
        super.initView();
        giftRepository = new AccountBoxViewModel();
        binding.setViewModel(giftRepository);
        // The adapter gets the list returned by getCharges and binds each item_my_gift row through
        // the gift variable.
        adapter = new DbBaseAdapter<>(R.layout.item_my_gift, giftRepository.getCharges(), BR.gift);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // super runs first, then the load starts in "UPDATE" mode with refreshTarget.
        giftRepository.loadCharges("UPDATE", refreshTarget);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more uses "ADD" mode with addTarget; the two modes differ only in the mode string
        // and target passed.
        giftRepository.loadCharges("ADD", addTarget);
    }
}
