/*
 * Binds each KeyWordBean of the search history to the item_search_history row layout, passing the
 * bean into the row binding through its keyWord variable.
 */
package com.zenvifen.ysy_member.business.search.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.search.model.KeyWordBean;

import java.util.List;

/**
 * 搜索历史适配器
 */

public class SearchHistoryAdapter extends DbBaseAdapter<KeyWordBean> {
  public SearchHistoryAdapter(@Nullable List<KeyWordBean> data) {
    super(R.layout.item_search_history, data, BR.keyWord);
  }
}
