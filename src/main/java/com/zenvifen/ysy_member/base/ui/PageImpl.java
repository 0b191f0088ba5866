/*
 * Gives fragments the same screen setup as ModuleImpl, split over the fragment lifecycle: context
 * and activity on attach, the binding in onCreateView, and toolbar, refresh view, hooks, list
 * setup and first refresh in onViewCreated. onViewCreated runs again whenever the view is rebuilt,
 * so toolbar, toolbarText and refreshLayout are looked up afresh each time. isRefreshEnabled
 * decides pull to refresh at start and again after every next page. getPageState exposes the
 * running-refresh flag as an observable that layouts or view models can watch.
 */
package com.zenvifen.ysy_member.base.ui;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.Sdk;
import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

import io.reactivex.Observer;

/**
 * Fragment counterpart of {@link ModuleImpl}: layout from the annotation, binding from the type
 * argument, the first Toolbar and SwipeRefreshLayout of the layout as title bar and pull to
 * refresh. registerEventBus runs once when the page is created; each time its view is built it
 * runs initView, initListener and initData, puts an {@link #adapter} (or {@link #resultAdapter})
 * into the layout's first RecyclerView with load-more on, and refreshes once unless
 * isRefreshEnabled() says no.
 */
public class PageImpl<B extends ViewDataBinding> extends Fragment implements ViewClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * binding is replaced on each onCreateView. activity and context are set in onAttach, so they
     * are null in field initialisers and before attach.
     */
    protected B binding;
    protected Activity activity;
    protected Context context;
    protected BaseQuickAdapter adapter;
    protected BaseQuickAdapter resultAdapter;

    private Toolbar toolbar;
    /**
     * Created lazily by setToolbarText and reset to null in onViewCreated, so a rebuilt view gets
     * a new TextView instead of pointing into the old toolbar.
     */
    private TextView toolbarText;
    private SwipeRefreshLayout refreshLayout;
    /**
     * 1 while the pull-to-refresh spinner runs for a refresh started by the page, else 0.
     */
    private final ObservableInt pageState = new ObservableInt();

    /**
     * Declared before the observer fields that read it while they initialise. restoreRefresh asks
     * isRefreshEnabled(), so a page that opts out of pull to refresh stays opted out after a next
     * page loads.
     */
    private final ListObservers.Host listHost = new ListObservers.Host() {
        @Override
        BaseQuickAdapter listAdapter() {
            return getListAdapter();
        }

        @Override
        void finishRefresh() {
            PageImpl.this.finishRefresh();
        }

        @Override
        void setRefreshEnabled(boolean enabled) {
            PageImpl.this.setRefreshEnabled(enabled);
        }

        @Override
        void restoreRefresh() {
            PageImpl.this.setRefreshEnabled(isRefreshEnabled());
        }
    };

    protected Observer<RequestRet> refreshObserver = ListObservers.refresh(listHost);
    protected Observer<RequestRet> loadMoreObserver = ListObservers.loadMore(listHost);

    /**
     * These alias the two observers and are initialised from them in declaration order.
     * Reassigning one alias later does not change the field it was copied from.
     */
    protected Observer<RequestRet> refreshTarget = refreshObserver;
    protected Observer<RequestRet> addTarget = loadMoreObserver;

    /**
     * For a list loaded in one go: no load-more after it; the spinner stops when it ends.
     */
    protected Observer<RequestRet> observer = new BaseObserver<RequestRet>() {
        // Ends load-more on any answer, whatever its retCode, whereas refreshObserver re-opens
        // load-more unless retCode is 2.
        @Override
        public void onNext(RequestRet ret) {
            super.onNext(ret);
            BaseQuickAdapter listAdapter = getListAdapter();
            if (listAdapter != null) {
                listAdapter.loadMoreEnd();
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
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed in onCreate, which runs once per fragment instance, so registration is not
        // repeated each time the view is rebuilt.
        registerEventBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. container is still passed so the root's layout_ attributes apply.
        View root = inflater.inflate(Sdk.getLayoutId(getClass()), container, false);
        binding = Sdk.bindView(this, PageImpl.class, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = Sdk.findView(view, Toolbar.class);
        toolbarText = null;
        refreshLayout = Sdk.findView(view, SwipeRefreshLayout.class);

        initView();
        initListener();
        initData();

        BaseQuickAdapter listAdapter = getListAdapter();
        RecyclerView recyclerView = Sdk.findView(view, RecyclerView.class);
        if (listAdapter != null && recyclerView != null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            }
            recyclerView.setAdapter(listAdapter);
            listAdapter.setOnLoadMoreListener(this, recyclerView);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // Applied before the first refresh, so a page that opts out never offers the pull gesture.
        // isRefreshEnabled is called twice here and should return the same value both times.
        setRefreshEnabled(isRefreshEnabled());
        if (isRefreshEnabled()) {
            startRefresh();
        }
    }

    public void registerEventBus() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * Pages that refresh only on demand return false: no pull to refresh and no refresh at start.
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void onRefresh() {
    }

    public void onLoadMore() {
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore();
    }

    /**
     * adapter takes precedence; the result is null when neither is set.
     */
    private BaseQuickAdapter getListAdapter() {
        return adapter != null ? adapter : resultAdapter;
    }

    // ---- refresh

    /**
     * Shows the spinner and refreshes.
     */
    public void startRefresh() {
        if (refreshLayout != null) {
            // pageState becomes 1 only when there is a spinner to show. Without a
            // SwipeRefreshLayout, onRefresh still runs but the state stays 0.
            pageState.set(1);
            refreshLayout.setRefreshing(true);
        }
        onRefresh();
    }

    public void finishRefresh() {
        // Reset even without a SwipeRefreshLayout. observer and refreshObserver call this on
        // completion and on error, so the state returns to 0 once a request through them ends.
        pageState.set(0);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void stopRefresh() {
        finishRefresh();
    }

    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    public ObservableInt getPageState() {
        return pageState;
    }

    // ---- title bar

    /**
     * Icon at the start of the title bar.
     */
    public void setToolbarIcon(int iconRes, View.OnClickListener listener) {
        // Replaces the navigation icon and its click handler. PageImpl sets no icon of its own,
        // unlike ModuleImpl's default back arrow.
        toolbar.setNavigationIcon(iconRes);
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Text after the title bar's icon.
     */
    public void setToolbarText(String text, View.OnClickListener listener) {
        if (toolbarText == null) {
            // Built from the toolbar's context so it takes the toolbar's theme. Later calls only
            // update its text and listener.
            toolbarText = new TextView(toolbar.getContext());
            toolbar.addView(toolbarText);
        }
        toolbarText.setText(text);
        toolbarText.setOnClickListener(listener);
    }

    public void setToolbarMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        toolbar.inflateMenu(menuRes);
        toolbar.setOnMenuItemClickListener(listener);
    }

    public Menu inflateToolbarMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        setToolbarMenu(menuRes, listener);
        return toolbar.getMenu();
    }

    // ---- messages and user

    public void showToast(String message) {
        // Uses the context from onAttach, so it must not be called before the fragment is
        // attached.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public UserInfo getUserInfo() {
        return DataModule.getInstance().getUserInfo();
    }
}
