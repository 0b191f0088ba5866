/*
 * Lists all search results of one type for a keyword, opened from the result page's "more" row.
 * start packs the keyword and type into intent extras, parseIntent reads them back and uses the
 * keyword as title, and onRefresh and onLoadMore call SearchMoreViewModel with the mode "UPDATE"
 * or "ADD" and their own observers. Tapping a game or news row opens its detail.
 */
package com.zenvifen.ysy_member.business.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.search.adapter.SearchResultAdapter;
import com.zenvifen.ysy_member.business.search.model.SearchBean;
import com.zenvifen.ysy_member.business.search.model.SearchBeanGame;
import com.zenvifen.ysy_member.business.search.model.SearchBeanNews;
import com.zenvifen.ysy_member.business.search.viewmodel.SearchMoreViewModel;
import com.zenvifen.ysy_member.databinding.SearchSelectTypeBinding;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ContentView(R.layout.activity_search_select_type)
public class SearchSelectTypeActivity extends ModuleImpl<SearchSelectTypeBinding> {
    private SearchMoreViewModel searchMoreStore;
    private String keyWord;
    /**
     * Defaults to 1 when the intent carries no type.
     */
    private int searchType = 1;

    public static void start(Context context, String keyWord, int type) {
        Intent intent = new Intent(context, SearchSelectTypeActivity.class);
        Bundle bundle = new Bundle();
        // These extra keys must match the ones parseIntent reads.
        bundle.putString("extra_key_word", keyWord);
        bundle.putInt("extra_type", type);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        searchMoreStore = new SearchMoreViewModel();

        binding.setViewModel(searchMoreStore);
        // The adapter shares the view model's result list, which onItemClick indexes directly.
        resultAdapter = new SearchResultAdapter(searchMoreStore.getResults());
    }

    @Override
    public void initListener() {
        super.initListener();
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchSelectTypeActivity.this.onItemClick(position);
            }
        });
    }

    @Override
    public void parseIntent() {
        super.parseIntent();
        Bundle bundle = getIntent().getExtras();
        // Without extras keyWord stays null and the title is unchanged; that null keyword is then
        // passed to loadSearchResults as is.
        if (bundle != null) {
            if (bundle.containsKey("extra_key_word")) {
                keyWord = bundle.getString("extra_key_word");
                // 设置标题
                setTitle(keyWord);
            }

            // 获取类型
            if (bundle.containsKey("extra_type")) {
                searchType = bundle.getInt("extra_type");
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh and load more differ only in mode and observer; the keyword and type are the
        // ones parsed from the intent.
        searchMoreStore.loadSearchResults(keyWord, searchType, "UPDATE", refreshObserver);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        searchMoreStore.loadSearchResults(keyWord, searchType, "ADD", loadMoreObserver);
    }

    private void onItemClick(int position) {
        // Position must be below the list size: with 5 results, position 5 is ignored.
        if (searchMoreStore.getResults() != null && searchMoreStore.getResults().size() > position) {

            SearchBean item = (SearchBean)searchMoreStore.getResults().get(position);
            if (item != null) {
                // Only game and news rows react here; news ids are passed without an empty check.
                if (item instanceof SearchBeanGame) {
                    // 跳转至游戏详情
                    if (!TextUtils.isEmpty(((SearchBeanGame) item).getId())) {
                        IntentNavigator.openGameDetail(context, ((SearchBeanGame) item).getId());
                    } else {
                        showToast("游戏不存在");
                    }
                } else if (item instanceof SearchBeanNews) {
                    // 打开新闻详情
                    String newsId = ((SearchBeanNews) item).getId();
                    IntentNavigator.openNewsDetail(context, newsId);
                }
            }


        }
    }
}
