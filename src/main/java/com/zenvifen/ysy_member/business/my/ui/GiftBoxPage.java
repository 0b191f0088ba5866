/*
 * Shows the gift list on its own AccountBoxViewModel. Refresh and load-more each call loadGifts
 * with a mode string and the matching target supplied by PageImpl.
 */
package com.zenvifen.ysy_member.business.my.ui;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.PageImpl;
import com.zenvifen.ysy_member.business.my.viewmodel.AccountBoxViewModel;
import com.zenvifen.ysy_member.databinding.GiftBoxBinding;

/**
 * 礼包箱
 */
@ContentView(R.layout.page_gift_box)
public class GiftBoxPage extends PageImpl<GiftBoxBinding> {
    private AccountBoxViewModel giftRepository;

    @Override
    public void initView() {
        super.initView();
        giftRepository = new AccountBoxViewModel();
        binding.setViewModel(giftRepository);
        // The adapter gets the list returned by getGifts and binds each item_my_gift row through
        // the gift variable.
        adapter = new DbBaseAdapter<>(R.layout.item_my_gift, giftRepository.getGifts(), BR.gift);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // super runs first, then the load starts in "UPDATE" mode with refreshTarget.
        giftRepository.loadGifts("UPDATE", refreshTarget);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more uses "ADD" mode with addTarget; the two modes differ only in the mode string
        // and target passed.
        giftRepository.loadGifts("ADD", addTarget);
    }
}
