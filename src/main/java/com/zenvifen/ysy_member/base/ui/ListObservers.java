package com.zenvifen.ysy_member.base.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The refresh and load-more observers ModuleImpl and PageImpl hand their view models: they drive the
 * host's spinner, pull to refresh and the list's load-more footer from the answer.
 */
final class ListObservers {

    /**
     * Callbacks into the screen that owns the list. listAdapter may return null when there is no
     * list, and every use here checks for that.
     */
    abstract static class Host {
        abstract BaseQuickAdapter listAdapter();

        abstract void finishRefresh();

        abstract void setRefreshEnabled(boolean enabled);

        /** Pull to refresh as it should be once a next page has loaded. */
        abstract void restoreRefresh();
    }

    /**
     * For a refresh: retCode 2 (nothing more) ends load-more, other codes re-open it; the spinner
     * stops when the request ends either way.
     */
    static Observer<RequestRet> refresh(final Host host) {
        return new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet ret) {
                super.onNext(ret);
                endLoadMore(host, ret);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                host.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                host.finishRefresh();
            }
        };
    }

    /**
     * For the next page: pull to refresh is off while it loads; retCode 2 ends load-more, an error
     * lets the footer retry.
     */
    static Observer<RequestRet> loadMore(final Host host) {
        return new BaseObserver<RequestRet>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Off from subscription on, so a pull cannot start a refresh while a page loads.
                // restoreRefresh turns it back on when the request completes or fails.
                host.setRefreshEnabled(false);
            }

            @Override
            public void onNext(RequestRet ret) {
                super.onNext(ret);
                endLoadMore(host, ret);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                host.restoreRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseQuickAdapter listAdapter = host.listAdapter();
                if (listAdapter != null) {
                    listAdapter.loadMoreFail();
                }
                // Also runs on error, or pull to refresh would stay off after a failed page.
                host.restoreRefresh();
            }
        };
    }

    private static void endLoadMore(Host host, RequestRet ret) {
        BaseQuickAdapter listAdapter = host.listAdapter();
        if (listAdapter != null) {
            // 2 means no more pages. Any other code leaves load-more open for the next page.
            if (ret.retCode == 2) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.loadMoreComplete();
            }
        }
    }
}
