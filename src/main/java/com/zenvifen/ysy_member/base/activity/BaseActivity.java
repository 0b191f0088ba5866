package com.zenvifen.ysy_member.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvifen.sdk.annotation.ContentLayout;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;

/**
 * Base of the ButterKnife screens. onCreate sets the layout named by the @ContentView (or
 * @ContentLayout) annotation on the screen's class, binds the ButterKnife fields and then runs the
 * steps parseIntent, setupTitleBar, initView, initListeners, initData, loadData and onViewShown.
 * The title bar views (title text, back button, toolbar, container) are bound by
 * BaseActivity_ViewBinding when the layout has them; the back button calls goBack.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Context mContext;
    protected BaseActivity activity;
    /**
     * The title bar, when the layout has one.
     */
    protected View container;
    /**
     * Package-private so BaseActivity_ViewBinding, in the same package, can set them; each is null
     * when the layout lacks that view.
     */
    TextView titleText;
    Toolbar toolbar;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        activity = this;
        // With no layout annotation this stays 0, no layout is set here, and ButterKnife binds
        // against whatever the window holds.
        int layoutId = getContentLayoutId();
        if (layoutId != 0) {
            // This is a virtual call, so a subclass override runs here; BaseRefreshActivity wraps
            // the layout at this point, before binding.
            setContentView(layoutId);
        }
        // Binding needs the layout in place, and every step below may use the bound fields and
        // title bar.
        unbinder = ButterKnife.bind(this);
        // Order matters: extras are read first, so the title bar, views and data steps can use
        // them; loadData follows initData, and onViewShown comes last.
        parseIntent();
        setupTitleBar();
        initView();
        initListeners();
        initData();
        loadData();
        onViewShown();
    }

    /**
     * The layout id from the class's annotation, or 0 when it has none.
     */
    private int getContentLayoutId() {
        ContentView contentView = getClass().getAnnotation(ContentView.class);
        if (contentView != null) {
            // A zero member means unset. The order is value, then layoutId, then layout; e.g.
            // value 0 and layoutId set gives layoutId.
            return contentView.value() != 0 ? contentView.value()
                    : contentView.layoutId() != 0 ? contentView.layoutId() : contentView.layout();
        }
        // Only looked at when @ContentView is absent, so @ContentView wins when a class has both.
        ContentLayout contentLayout = getClass().getAnnotation(ContentLayout.class);
        if (contentLayout != null) {
            return contentLayout.value() != 0 ? contentLayout.value() : contentLayout.layout();
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the activity still exists, so its window is not left
        // behind.
        hideLoading();
        // After this the title bar fields are null: setTitleText does nothing and initMenu returns
        // null.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Reads the intent's extras.
     */
    protected void parseIntent() {
    }

    protected void setupTitleBar() {
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    /**
     * Loads the screen's data, after initData.
     */
    protected void loadData() {
    }

    /**
     * Runs once the screen is set up.
     */
    protected void onViewShown() {
    }

    /**
     * Leaves the screen; the title bar's back button calls this.
     */
    public void goBack() {
        finish();
    }

    public void setTitleText(String title) {
        // The text view takes precedence over the toolbar title; with neither, the title is
        // dropped.
        if (titleText != null) {
            titleText.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void setToolbarTitle(String title) {
        setTitleText(title);
    }

    public void setTitleBarText(String title) {
        setTitleText(title);
    }

    public void setPageTitle(String title) {
        setTitleText(title);
    }

    /**
     * Puts the menu menuRes on the title bar's toolbar and returns it; null when the layout has no
     * toolbar.
     */
    public Menu initMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        if (toolbar == null) {
            return null;
        }
        // Items are added to those already on the toolbar's menu, so calling this twice shows them
        // twice.
        toolbar.inflateMenu(menuRes);
        toolbar.setOnMenuItemClickListener(listener);
        return toolbar.getMenu();
    }

    public void setToolbarMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        initMenu(menuRes, listener);
    }

    public void inflateMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        initMenu(menuRes, listener);
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * Shows the loading dialog with message (none when null), reusing it while it is up.
     */
    public void showLoading(String message) {
        // Created once and kept for the activity's life; it cannot be cancelled by the user, so
        // only hideLoading closes it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showProgress() {
        showLoading();
    }

    public void dismissProgress() {
        hideLoading();
    }

    public void showLoadingDialog(String message) {
        showLoading(message);
    }

    public void showLoadingMessage(String message) {
        showLoading(message);
    }

    public void showProgressWithText(String message) {
        showLoading(message);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends the loading dialog and shows the error's message.
     */
    public void handleError(Throwable error) {
        hideLoading();
        // error must not be null.
        showToast(error.getMessage());
    }

    public void showError(Throwable error) {
        handleError(error);
    }

    public void handleRequestError(Throwable error) {
        handleError(error);
    }

    /**
     * The session's user.
     */
    public UserInfo getUserInfo() {
        return DataModule.getInstance().getUserInfo();
    }

    public UserInfo getCurrentUser() {
        return getUserInfo();
    }
}
