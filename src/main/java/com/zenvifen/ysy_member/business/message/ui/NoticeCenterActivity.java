/*
 * Paged notice list with pull-to-refresh and load-more. page holds the next page to request.
 * loadFirstPage resets it to 1, and each successful load increments it, unless retCode is 2, which
 * marks the end of the list. While a load-more request runs, pull-to-refresh is disabled so both
 * cannot run at once. Tapping a row opens its detail screen by notice id.
 */
package com.zenvifen.ysy_member.business.message.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.message.viewmodel.NoticeRepository;
import com.zenvifen.ysy_member.business.message.model.NoticeItemBean;
import com.zenvifen.ysy_member.databinding.NoticeCenterBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;

import io.reactivex.disposables.Disposable;

@ContentView(R.layout.activity_notice_center)
public class NoticeCenterActivity extends ModuleImpl<NoticeCenterBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    private DbBaseAdapter<NoticeItemBean> adapter;
    private NoticeRepository model;
    /**
     * The next page to request, not the last one loaded.
     */
    private int page = 1;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("公告中心");
        model = new NoticeRepository();
        binding.setViewModel(model);
        // 10为列表项布局的数据绑定变量编号
        adapter = new DbBaseAdapter<>(R.layout.item_notice_center, model.getNotices(), BR.notice);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // May return null for the position, and then the tap does nothing.
                NoticeItemBean bean = model.getNotice(position);
                if (bean != null) {
                    Intent intent = new Intent(NoticeCenterActivity.this.context, NoticeDetailActivity.class);
                    intent.putExtra("notice_id", bean.getId());
                    IntentNavigator.startIntent(NoticeCenterActivity.this.context, intent);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadFirstPage();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    private void loadFirstPage() {
        page = 1;
        // Resets the footer so load-more can fire again after an earlier end or failure state.
        adapter.loadMoreComplete();
        model.loadNotices(page, new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet ret) {
                super.onNext(ret);
                // Example: page 1 returns a normal code, so page becomes 2 and the next load-more
                // requests page 2. A retCode of 2 marks the footer as ended and leaves page as it
                // is.
                if (ret.retCode == 2) {
                    adapter.loadMoreEnd();
                } else {
                    page++;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishRefresh();
            }
        });
    }

    private void loadMore() {
        // Requests the current value of page, which the last successful load left pointing past
        // the pages already shown.
        model.loadNotices(page, new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet ret) {
                super.onNext(ret);
                if (ret.retCode == 2) {
                    adapter.loadMoreEnd();
                } else {
                    page++;
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Refresh is turned back on in both onComplete and onError, so it is not left
                // disabled after a load-more.
                setRefreshEnabled(false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                setRefreshEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // page is not incremented on failure, so a retry requests the same page again.
                adapter.loadMoreFail();
                setRefreshEnabled(true);
            }

        });
    }
}
