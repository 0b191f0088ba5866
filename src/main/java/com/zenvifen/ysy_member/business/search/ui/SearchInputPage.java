/*
 * Input page of the search screen: hot keywords in a four-column grid and saved history in a list,
 * both backed by lists from one SearchKeyWordViewModel that is also bound to the layout.
 * Pull-to-refresh loads hot words, while onResume and SearchActivity's showInputPage load history.
 * Tapping an entry hands its keyword to SearchActivity.search.
 */
package com.zenvifen.ysy_member.business.search.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.base.page.RefreshPage;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.search.adapter.HotWordsAdapter;
import com.zenvifen.ysy_member.business.search.adapter.SearchHistoryAdapter;
import com.zenvifen.ysy_member.business.search.viewmodel.SearchKeyWordViewModel;
import com.zenvifen.ysy_member.databinding.PageSearchInputBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

@ContentView(value = R.layout.page_search_input)
public class SearchInputPage extends RefreshPage<PageSearchInputBinding> {

    private HotWordsAdapter hotWordsAdapter;

    private SearchHistoryAdapter historyAdapter;

    private SearchKeyWordViewModel searchRepository;

    @Override
    public void initViews() {
        super.initViews();
        searchRepository = new SearchKeyWordViewModel();
        binding.setViewModel(searchRepository);
        binding.setListener(this);

        // 初始化热词
        hotWordsAdapter = new HotWordsAdapter(searchRepository.getHotKeyWords());
        // The adapters hold the view model's own lists, so a click position indexes the same list
        // through getKeyWordAt.
        binding.keyWordRecyclerView.setAdapter(hotWordsAdapter);
        binding.keyWordRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        historyAdapter = new SearchHistoryAdapter(searchRepository.getHistoryKeyWords());
        binding.recyclerView.setAdapter(historyAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        hotWordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is resolved against the same list the adapter shows, so the keyword
                // matches the tapped cell.
                openSearch(searchRepository.getKeyWordAt(searchRepository.getHotKeyWords(), position));
            }
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openSearch(searchRepository.getKeyWordAt(searchRepository.getHistoryKeyWords(), position));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 加载历史记录
        loadHistory();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The refresh indicator stops on both completion and error, so a failed load does not
        // leave it running.
        searchRepository.loadHotKeyWords(new BaseObserver<RequestRet>() {
            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                stopRefresh();
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // 清除本地存储
        searchRepository.clearSearchHistory(context);
    }

    /**
     * The host activity must be SearchActivity; any other host makes the cast throw
     * ClassCastException.
     */
    private void openSearch(String keyWord) {
        ((SearchActivity) getActivity()).search(keyWord);
    }

    /**
     * Public so SearchActivity can reload history when the field is emptied, in addition to
     * onResume.
     */
    public void loadHistory() {
        searchRepository.loadSearchHistory(context);
    }
}
