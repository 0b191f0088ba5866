package com.zenvifen.ysy_member.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog whose content is the layout getLayoutId() (kept as rootView, with its ButterKnife fields
 * bound). Once the view exists it runs initViews, loadAd and setupClickListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Bound here and unbound in onDestroyView, so bound fields are valid only while the view
        // exists.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView and bound fields are ready. The hooks always run in
        // this order.
        initViews();
        loadAd();
        setupClickListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void initViews() {
    }

    /**
     * Fills the dialog with its content.
     */
    protected void loadAd() {
    }

    protected void setupClickListener() {
    }

    public void dismissDialog() {
        // Allowing state loss avoids an exception once the state is saved, but the dismissal may
        // then not be restored.
        dismissAllowingStateLoss();
    }
}
