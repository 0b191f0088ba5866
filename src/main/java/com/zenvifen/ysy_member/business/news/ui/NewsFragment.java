/*
 * Shows the news tab: a toolbar with search and message entries, and a vertical list of
 * NewsListRepository items drawn by a NewsAdapter. The repository is bound to the layout and
 * supplies the list the adapter is built on. Pull-to-refresh fetches with "UPDATE", and reaching
 * the end of the list fetches with "ADD". While a load-more request runs, pull-to-refresh is
 * switched off and is switched back on when the request completes or fails. Tapping an item opens
 * its detail page, except items of view type 3, which scroll back to the top and refresh instead.
 */
package com.zenvifen.ysy_member.business.news.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.PageImpl;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.news.adapter.NewsAdapter;
import com.zenvifen.ysy_member.business.news.model.NewsBean;
import com.zenvifen.ysy_member.business.news.repository.NewsListRepository;
import com.zenvifen.ysy_member.business.search.ui.SearchActivity;
import com.zenvifen.ysy_member.databinding.FragmentNewsBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;

import io.reactivex.disposables.Disposable;

@ContentView(R.layout.fragment_news)
public class NewsFragment extends PageImpl<FragmentNewsBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    private NewsListRepository newsListModel;
    private NewsAdapter newsAdapter;

    @Override
    public void initView() {
        super.initView();
        // Created first because the binding, the adapter and both fetch paths use this same
        // repository.
        newsListModel = new NewsListRepository();
        binding.setNewsModel(newsListModel);
        binding.setUserInfo(getUserInfo());
        // The search icon and the search text both open SearchActivity.
        setToolbarIcon(R.mipmap.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openActivity(getActivity(), SearchActivity.class);
            }
        });
        setToolbarText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openActivity(getActivity(), SearchActivity.class);
            }
        });
        inflateToolbarMenu(R.menu.menu_bell, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Goes through IntentNavigator.openIfLoggedIn rather than opening the message
                // center directly.
                IntentNavigator.openIfLoggedIn(activity, MessageCenterActivity.class);
                return true;
            }
        });
        binding.newsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on the repository's item list, and item clicks read the repository
        // again by position.
        newsAdapter = new NewsAdapter(newsListModel.getItems());
        binding.newsList.setAdapter(newsAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Needs newsAdapter from initView, so initListener must run after initView.
        newsAdapter.setOnLoadMoreListener(this, binding.newsList);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsFragment.this.onItemClick(position);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // stopRefresh is called on both completion and error, so the refresh indicator ends either
        // way.
        newsListModel.fetchNews("UPDATE", new BaseObserver<RequestRet>() {

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        newsListModel.fetchNews("ADD", new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet requestRet) {
                handleResponse(requestRet);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Refresh is disabled once the request is subscribed and enabled again in
                // onComplete or onError.
                setRefreshEnabled(false);
            }

            public void handleResponse(RequestRet ret) {
                super.onNext(ret);
                // A retCode of 2 ends load-more for the list; any other code marks this page done
                // so the adapter can ask for the next one.
                if (ret.retCode == 2) {
                    newsAdapter.loadMoreEnd();
                } else {
                    newsAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                setRefreshEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed page ends load-more rather than retrying, and refresh is enabled again.
                newsAdapter.loadMoreEnd();
                setRefreshEnabled(true);
            }

            @Override
            protected boolean isHandleTokenInvalid() {
                // Returns false for this request where the base observer has its own default.
                return false;
            }
        });
    }

    private void onItemClick(int position) {
        // A null bean, e.g. for a position past the end, opens the detail screen with an empty id.
        NewsBean bean = newsListModel.getItem(position);
        // items of view type 3 scroll the list back to the top and refresh it
        if (bean != null && bean.getItemViewType() == 3) {
            binding.newsList.scrollToPosition(0);
            startRefresh();
        } else {
            String id = "";
            if (bean != null){
                id = bean.getId();
            }
            IntentNavigator.openNewsDetail(activity, id);
        }
    }

}
