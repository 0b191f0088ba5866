package com.zenvifen.ysy_member.business.search.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseMultiItemAdapter;
import com.zenvifen.sdk.adapterEx.DbViewHolder;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.search.model.SearchBean;

import java.util.List;

/**
 * 搜索结果全面适配器
 */
public class SearchResultAdapter extends DbBaseMultiItemAdapter<SearchBean> {
  public SearchResultAdapter(@Nullable List<SearchBean> data) {
    super(data);
    // The item type numbers must match the types the SearchBean subclasses report, or rows get the
    // wrong layout; each passes its binding's own variable id.
    addItemType(1, R.layout.item_search_result_section, BR.section);
    addItemType(2, R.layout.item_search_result_game, 10);
    addItemType(3, R.layout.item_search_result_more, BR.more);
    addItemType(4, R.layout.item_search_result_news, BR.news);
  }

  @Override
  protected void convert(DbViewHolder holder, SearchBean item) {
    super.convert(holder, item);
  }
}
