/*
 * Binds each KeyWordBean in the hot-word list to the item_search_hot_key_word row layout, handing
 * the bean to the row's binding through its keyWord variable.
 */
package com.zenvifen.ysy_member.business.search.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.search.model.KeyWordBean;

import java.util.List;

/**
 * 热词适配器
 */
public class HotWordsAdapter extends DbBaseAdapter<KeyWordBean> {
  public HotWordsAdapter(@Nullable List<KeyWordBean> data) {
    super(R.layout.item_search_hot_key_word, data, BR.keyWord);
  }
}
