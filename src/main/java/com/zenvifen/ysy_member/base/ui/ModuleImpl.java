/*
 * Runs a data-bound screen. onCreate inflates and binds the layout, finds its title bar and
 * pull-to-refresh view, runs the subclass hooks, then attaches whatever list adapter the hooks
 * left behind and starts the first refresh. Subclasses hand refreshObserver and loadMoreObserver
 * to their requests. Both observers report back through listHost, which points at this activity's
 * spinner and list adapter. The refreshLayout, toolbar and loadingDialog fields are shared by the
 * helper methods, and the alias methods each forward to one of them. Hooks can rely on binding and
 * context being set before they run.
 */
package com.zenvifen.ysy_member.base.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.Sdk;
import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.base.module.Module;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.photo.ui.DisplayImageActivity;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;

import io.reactivex.Observer;

/**
 * Base of the data-binding screens. The layout comes from the subclass's
 * {@link com.zenvifen.sdk.annotation.ContentView} or {@link com.zenvifen.sdk.annotation.ContentLayout},
 * the binding from its type argument. The first Toolbar in the layout is the title bar (its
 * navigation goes back) and the first SwipeRefreshLayout refreshes on pull.
 * <p>
 * onCreate runs injectDependencies, initView, parseIntent, initData, initListener and
 * initLoaderManager, then puts an {@link #adapter} (or {@link #resultAdapter}) set by then into
 * the layout's first RecyclerView with load-more on, and refreshes once.
 */
public class ModuleImpl<B extends ViewDataBinding> extends AppCompatActivity implements Module, ViewClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * binding and mViewBinding hold the same object, and context and mContext both hold this
     * activity. All four are set in onCreate before any hook runs.
     */
    protected B binding;
    protected B mViewBinding;
    protected Context context;
    protected Context mContext;
    /**
     * A subclass sets adapter or resultAdapter in one of the onCreate hooks, and adapter wins when
     * both are set. One assigned after onCreate is not put into the RecyclerView and gets no
     * load-more listener, though the observers still reach it through getListAdapter.
     */
    protected BaseQuickAdapter adapter;
    protected BaseQuickAdapter resultAdapter;

    private Toolbar toolbar;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Created on the first showLoading call and reused after that; the user cannot cancel it.
     */
    private ProgressDialog loadingDialog;

    /**
     * Must be declared before refreshObserver and loadMoreObserver, because instance fields
     * initialise in textual order and those initialisers read it. Here restoreRefresh always
     * re-enables pull to refresh, whereas in PageImpl it follows isRefreshEnabled().
     */
    private final ListObservers.Host listHost = new ListObservers.Host() {
        @Override
        BaseQuickAdapter listAdapter() {
            return getListAdapter();
        }

        @Override
        void finishRefresh() {
            ModuleImpl.this.finishRefresh();
        }

        @Override
        void setRefreshEnabled(boolean enabled) {
            ModuleImpl.this.setRefreshEnabled(enabled);
        }

        @Override
        void restoreRefresh() {
            ModuleImpl.this.setRefreshEnabled(true);
        }
    };

    /**
     * Both observers act on this activity only through listHost. A subclass that overrides
     * finishRefresh or setRefreshEnabled therefore also changes what these observers do.
     */
    protected Observer<RequestRet> refreshObserver = ListObservers.refresh(listHost);
    protected Observer<RequestRet> loadMoreObserver = ListObservers.loadMore(listHost);

    /**
     * Opens the full-screen image viewer on one image url.
     */
    public static void start(Context context, String url) {
        DisplayImageActivity.start2(context, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        // getClass() is the concrete subclass, so its annotation picks the layout. With a null
        // parent the root's layout_ attributes are dropped, and setContentView sizes it to fill
        // the window.
        View root = getLayoutInflater().inflate(Sdk.getLayoutId(getClass()), null);
        setContentView(root);
        binding = Sdk.bindView(this, ModuleImpl.class, root);
        mViewBinding = binding;

        toolbar = Sdk.findView(root, Toolbar.class);
        if (toolbar != null) {
            // Only a toolbar without its own icon gets the back arrow, so an icon set in the
            // layout is kept.
            if (toolbar.getNavigationIcon() == null) {
                toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routed through onBackPressed2, so the toolbar arrow and the back key both
                    // end in exitPage.
                    onBackPressed2();
                }
            });
            // Copies the activity title now; later setTitle calls reach the toolbar through
            // onTitleChanged.
            toolbar.setTitle(getTitle());
        }
        refreshLayout = Sdk.findView(root, SwipeRefreshLayout.class);

        // Order matters: views set up in initView can't yet use anything parseIntent reads, while
        // initData runs after parseIntent and can.
        injectDependencies();
        initView();
        parseIntent();
        initData();
        initListener();
        initLoaderManager();

        // The adapter is attached only now, after every hook, so one created in any hook is picked
        // up. A layout without a RecyclerView leaves the adapter unattached and without load-more.
        BaseQuickAdapter listAdapter = getListAdapter();
        RecyclerView recyclerView = Sdk.findView(root, RecyclerView.class);
        if (listAdapter != null && recyclerView != null) {
            // A layout manager declared in the layout is kept; otherwise a vertical
            // LinearLayoutManager is added.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
            recyclerView.setAdapter(listAdapter);
            // Load-more requests arrive in onLoadMoreRequested, which forwards them to onLoadMore.
            listAdapter.setOnLoadMoreListener(this, recyclerView);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // Called even without a SwipeRefreshLayout, so onRefresh always runs once at creation; in
        // that case no spinner shows.
        startRefreshing();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate on first display, so refreshView runs once before the
        // user ever comes back from another screen.
        refreshView();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before teardown so its window is not leaked when the activity
        // goes away.
        hideLoading();
        releaseResources();
        super.onDestroy();
    }

    /**
     * Back key and toolbar navigation both go to onBackPressed2.
     */
    @Override
    public void onBackPressed() {
        onBackPressed2();
    }

    public void onBackPressed2() {
        exitPage();
    }

    /**
     * Override to change what leaving the screen does; the back key and the toolbar arrow both end
     * here.
     */
    protected void exitPage() {
        finish();
    }

    public void injectDependencies() {
    }

    public void initView() {
    }

    public void parseIntent() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initLoaderManager() {
    }

    /**
     * Runs on every resume, to show data that may have changed while another screen was on top.
     */
    public void refreshView() {
    }

    public void releaseResources() {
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
     * adapter takes precedence. The result is null when neither is set, and both the list setup in
     * onCreate and ListObservers check for that.
     */
    private BaseQuickAdapter getListAdapter() {
        return adapter != null ? adapter : resultAdapter;
    }

    // ---- refresh

    /**
     * Shows the spinner and refreshes.
     */
    public void startRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        onRefresh();
    }

    /**
     * refreshObserver calls this when a request completes or fails. It does nothing without a
     * SwipeRefreshLayout.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void stopRefresh() {
        finishRefresh();
    }

    public void stopRefreshing() {
        finishRefresh();
    }

    /**
     * Disabling blocks the pull gesture. loadMoreObserver turns it off while a next page loads and
     * back on afterwards.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    // ---- title bar

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setHeaderTitle(String title) {
        setTitle(title);
    }

    /**
     * Style 3 is for a bar over dark content: white title and navigation icon.
     */
    public void setToolbarStyle(int style) {
        // Any other style value does nothing. The icon is mutated before tinting so other users of
        // the same drawable keep their colour.
        if (style == 3) {
            toolbar.setTitleTextColor(Color.WHITE);
            if (toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Shows text in the layout's tv_title_bar_title_right view.
     */
    public void setRightText(String text) {
        TextView rightView = (TextView) findViewById(R.id.tv_title_bar_title_right);
        if (rightView != null) {
            rightView.setText(text);
            rightView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds an icon button to the title bar, after the navigation button and the title.
     */
    public void addTitleAction(int iconRes, View.OnClickListener listener) {
        ImageView action = new ImageView(this);
        action.setImageResource(iconRes);
        action.setOnClickListener(listener);
        toolbar.addView(action);
    }

    public void setToolbarMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        toolbar.inflateMenu(menuRes);
        toolbar.setOnMenuItemClickListener(listener);
    }

    public Menu inflateMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        setToolbarMenu(menuRes, listener);
        return toolbar.getMenu();
    }

    public Menu inflateToolbarMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        return inflateMenu(menuRes, listener);
    }

    /**
     * Unlike inflateMenu, keeps whatever menu click listener the toolbar already has.
     */
    public Menu inflateMenuItems(int menuRes) {
        toolbar.inflateMenu(menuRes);
        return toolbar.getMenu();
    }

    public void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        toolbar.setOnMenuItemClickListener(listener);
    }

    // ---- loading and messages

    @Override
    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        // Repeated calls reuse one dialog and only change its message; the isShowing check keeps
        // it from being shown twice.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingText(String message) {
        showLoading(message);
    }

    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden, which lets onDestroy
        // call it every time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideProgress() {
        hideLoading();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ---- user and navigation

    public UserInfo getUserInfo() {
        // Asks the shared DataModule each time, so the result follows the current user.
        return DataModule.getInstance().getUserInfo();
    }


    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    public void openActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Reopens the given screen in place of this one, so it is built again with fresh data.
     */
    public void refreshPage(Class<? extends Activity> cls) {
        // finish after startActivity closes this screen, so back from the new one goes to whatever
        // was under this one.
        startActivity(new Intent(this, cls));
        finish();
    }
}
