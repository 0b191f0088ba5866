/*
 * Result page of the search screen, showing game, news and "more" rows from the shared
 * SearchResultViewModel. SearchActivity calls search with a keyword; the page stores it, sets the
 * empty message and loads results through the inherited observer. Tapping a row opens game or news
 * details, or SearchSelectTypeActivity for a "more" row.
 */
package com.zenvifen.ysy_member.business.search.ui;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.PageImpl;
import com.zenvifen.ysy_member.business.search.adapter.SearchResultAdapter;
import com.zenvifen.ysy_member.business.search.model.SearchBean;
import com.zenvifen.ysy_member.business.search.model.SearchBeanGame;
import com.zenvifen.ysy_member.business.search.model.SearchBeanMore;
import com.zenvifen.ysy_member.business.search.model.SearchBeanNews;
import com.zenvifen.ysy_member.business.search.viewmodel.SearchResultViewModel;
import com.zenvifen.ysy_member.databinding.PageSearchResultBinding;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ContentView(value = R.layout.page_search_result)
public class SearchResultPage extends PageImpl<PageSearchResultBinding> {
    private SearchResultViewModel searchResultStore;
    private String keyWord;

    @Override
    public void initView() {
        super.initView();

        // The shared instance, which SearchActivity releases in onDestroy.
        searchResultStore = SearchResultViewModel.getInstance();
        binding.setViewModel(searchResultStore);

        resultAdapter = new SearchResultAdapter(searchResultStore.getSearchItems());
    }

    @Override
    public void initListener() {
        super.initListener();

        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openResult(position);
            }
        });
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Pull-to-refresh is off; if onRefresh still runs, it repeats the last search.
        return false;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Before any search keyWord is null, so this call does nothing.
        search(keyWord);
    }

    public void search(String keyWord) {
        // An empty keyword is ignored and keeps the previous keyword and results.
        if (!TextUtils.isEmpty(keyWord)) {
            this.keyWord = keyWord;
            searchResultStore.setEmptyMessage(this.keyWord);
            searchResultStore.loadSearchResult(keyWord, observer);
        }
    }

    private void openResult(int position) {
        // Row types are checked in order; a SearchBean of any other subclass is ignored.
        SearchBean item = searchResultStore.getItem(position);
        if (item != null) {
            if (item instanceof SearchBeanGame) {
                // 跳转至游戏详情
                if (!TextUtils.isEmpty(((SearchBeanGame) item).getId())) {
                    IntentNavigator.openGameDetail(context, ((SearchBeanGame) item).getId());
                } else {
                    showToast("游戏不存在");
                }
            } else if (item instanceof SearchBeanMore) {
                // 展示更多的数据
                if (((SearchBeanMore) item).getType() == 1) {
                    // Type 1 passes through; every other type, 3 for example, opens the list with
                    // type 2.
                    SearchSelectTypeActivity.start(context, keyWord, 1);
                } else {
                    SearchSelectTypeActivity.start(context, keyWord, 2);
                }
            } else if (item instanceof SearchBeanNews) {
                // 打开新闻详情
                openNews(((SearchBeanNews) item).getId());
            }
        }
    }

    /**
     * Passes the id as is; unlike game rows, no empty check is made.
     */
    private void openNews(String id) {
        IntentNavigator.openNewsDetail(context, id);
    }
}
