/*
 * Shows the user's collected news in a paged RecyclerView backed by FavoriteViewModel.
 * Pull-to-refresh reloads from page 1; the adapter's load-more callback fetches pageIndex. A
 * retCode of 2 in a page response ends paging, and any other result moves pageIndex forward.
 * Tapping a row opens the news detail for a result. A returned news id removes that entry locally,
 * without a reload.
 */
package com.zenvifen.ysy_member.business.my.collection;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.ActivityMyCollectionBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.my.viewmodel.FavoriteViewModel;
import com.zenvifen.ysy_member.business.news.adapter.NewsAdapter;
import com.zenvifen.ysy_member.business.news.model.NewsBean;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * @Description: 我的收藏
 */
@ContentView(value = R.layout.activity_my_collection)
public class MyCollectionActivity extends ModuleImpl<ActivityMyCollectionBinding> implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Loads pages and holds the news list that both the adapter and the click handler read.
     */
    private FavoriteViewModel collectModel;
    private NewsAdapter newsAdapter;
    /**
     * The next page to request. Refresh loads page 1 and leaves 2; load-more then asks for 2 and
     * leaves 3. If page 3 answers retCode 2, paging ends and the value stays 3.
     */
    private int pageIndex = 1;

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的收藏");

        collectModel = new FavoriteViewModel();
        binding.setViewModel(collectModel);

        newsAdapter = new NewsAdapter(collectModel.getNewsList());
        ((ActivityMyCollectionBinding) binding).recyclerView.setAdapter(newsAdapter);
        ((ActivityMyCollectionBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        super.initListener();
        newsAdapter.setOnLoadMoreListener(this, ((ActivityMyCollectionBinding) binding).recyclerView);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean comes from the view model's list, not the adapter, so that list must
                // match the rows on screen position by position.
                NewsBean bean = (NewsBean) collectModel.getNewsList().get(position);
                if (!TextUtils.isEmpty(bean.getId())) {
                    // Request code 100 is sent, but onActivityResult never checks it and reacts
                    // only to the result code.
                    startActivityForResult(IntentNavigator.newsDetailIntent(context, bean.getId()), 100);
                } else {
                    ToastUtils.show("资讯id为空");
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    private void refreshData() {
        // Resetting to 1 makes the next successful response advance to page 2.
        pageIndex = 1;
        // Clears any end or failed load-more state left by earlier paging, so paging can start
        // again after the reload.
        newsAdapter.loadMoreComplete();
        collectModel.loadPage(pageIndex, new BaseObserver() {
            @Override
            public void onNext(Object obj) {
                super.onNext((RequestRet) obj);
                // A retCode of 2 means no further pages: the load-more footer switches to its end
                // state and pageIndex stays put.
                if (((RequestRet) obj).retCode == 2) {
                    newsAdapter.loadMoreEnd();
                } else {
                    pageIndex++;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // stopRefresh is called both here and in onError, because a stream ends with only
                // one of the two.
                stopRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        });
    }

    private void loadMore() {
        // Requests whatever page pageIndex points at; a refresh or an earlier success has already
        // set it.
        collectModel.loadPage(pageIndex, new BaseObserver() {
            @Override
            public void onNext(Object obj) {
                super.onNext((RequestRet) obj);
                if (((RequestRet) obj).retCode == 2) {
                    newsAdapter.loadMoreEnd();
                } else {
                    pageIndex++;
                    // Re-arms the load-more trigger only after a page that was not the last.
                    newsAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Pull-to-refresh is disabled while a page loads, so a refresh cannot reset
                // pageIndex mid-request. onComplete and onError both enable it again.
                setRefreshEnabled(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                setRefreshEnabled(true);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Puts the footer in its failed state. pageIndex is unchanged, so a retry asks for
                // the same page.
                newsAdapter.loadMoreFail();
                setRefreshEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with data counts; an empty or missing key_is_news_id is ignored.
        if (resultCode == 1 && data != null) {
            String newsId = data.getStringExtra("key_is_news_id");
            if (!TextUtils.isEmpty(newsId)) {
                // Removes the entry from the local list, so an item left on the detail page
                // disappears without a new request.
                collectModel.removeById(newsId);
            }
        }
    }
}
