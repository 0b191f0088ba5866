package com.zenvifen.ysy_member.base.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvifen.sdk.annotation.ContentLayout;
import com.zenvifen.sdk.annotation.ContentView;

/**
 * Base of the ButterKnife fragments. The view is the layout named by the @ContentView (or
 * @ContentLayout) annotation on the fragment's class; once it exists the ButterKnife fields are
 * bound and the steps initArguments, initView, bindListeners and initData run. onViewShow runs each
 * time the fragment becomes visible.
 */
public class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so null before the fragment is attached.
     */
    protected Context context;
    protected Context mContext;
    /**
     * The title bar, when the layout has one; bound by BaseFragment_ViewBinding.
     */
    protected View container;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        int layoutId = getContentLayoutId();
        // Not attached to parent; the fragment manager adds the view itself. With no annotation
        // the view is null, so onViewCreated and the init steps do not run.
        return layoutId != 0 ? inflater.inflate(layoutId, parent, false) : null;
    }

    /**
     * The layout id from the class's annotation, or 0 when it has none.
     */
    private int getContentLayoutId() {
        ContentView contentView = getClass().getAnnotation(ContentView.class);
        if (contentView != null) {
            return contentView.value() != 0 ? contentView.value()
                    : contentView.layoutId() != 0 ? contentView.layoutId() : contentView.layout();
        }
        ContentLayout contentLayout = getClass().getAnnotation(ContentLayout.class);
        if (contentLayout != null) {
            return contentLayout.value() != 0 ? contentLayout.value() : contentLayout.layout();
        }
        return 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound against the fragment's own view, not the activity's.
        unbinder = ButterKnife.bind(this, view);
        initArguments();
        initView();
        bindListeners();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewShow can run many times: on each resume while visible, when the hint turns true,
        // or when unhidden.
        if (getUserVisibleHint() && !isHidden()) {
            onViewShow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can be set before the fragment is resumed. That case is covered by onResume
        // instead.
        if (isVisibleToUser && isResumed()) {
            onViewShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onViewShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fragment without a layout had no view to bind.
        if (unbinder != null) {
            // The fragment can outlive its view, for example on the back stack. Clearing the
            // unbinder lets a later view bind again.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed while its activity still exists.
        hideLoading();
        super.onDestroy();
    }

    /**
     * Reads the arguments.
     */
    protected void initArguments() {
    }

    protected void initView() {
    }

    protected void bindListeners() {
    }

    protected void initData() {
    }

    /**
     * Runs each time the fragment becomes visible.
     */
    protected void onViewShow() {
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * Shows the loading dialog with message (none when null), reusing it while it is up.
     */
    public void showLoading(String message) {
        if (loadingDialog == null) {
            // Needs an attached fragment; getActivity() is null otherwise.
            loadingDialog = new ProgressDialog(getActivity());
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

    public void dismissLoading() {
        hideLoading();
    }
}
