/*
 * Connects GameIntroCard's annotated fields to the child views found under a source view and sends
 * taps on the download and note buttons to the card's onViewClicked. The constructor looks up
 * every id and keeps references to the two clickable views. unbind then clears every field and
 * detaches both listeners. The constructor must run before the card touches its views, and unbind
 * may run only once per binding.
 */
package com.zenvifen.ysy_member.business.game.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.view.ImageStackView;

public class GameIntroCard_ViewBinding implements Unbinder {
    private GameIntroCard target;

    /**
     * Kept here so unbind can detach the click listeners even after the target's own fields have
     * been nulled.
     */
    private View btnDownView;
    private View showBtnView;

    @UiThread
    public GameIntroCard_ViewBinding(final GameIntroCard target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, quoting the field description, if the id is missing or the view has
        // another type, so a layout that drops an id fails at bind time instead of leaving a null
        // field.
        target.mName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mName'", TextView.class);
        target.mIvGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'mIvGame'", ImageView.class);
        target.mStackView = Utils.findRequiredViewAsType(source, R.id.stack_view, "field 'mStackView'", ImageStackView.class);
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
        target.mIvGameInfo = Utils.findRequiredViewAsType(source, R.id.iv_game_info, "field 'mIvGameInfo'", ImageView.class);
        target.mSizeView = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'mSizeView'", TextView.class);
        target.mInstallView = Utils.findRequiredViewAsType(source, R.id.text_install, "field 'mInstallView'", TextView.class);
        target.mGmType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mGmType'", TextView.class);
        target.mGmTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mGmTime'", TextView.class);
        target.mGmNote = Utils.findRequiredViewAsType(source, R.id.text_note, "field 'mGmNote'", TextView.class);
        // Fetched as a plain View so that one reference can be cast into the field and also given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btnDown, "field 'btnDown' and method 'onViewClicked'");
        target.btnDown = Utils.castView(view, R.id.btnDown, "field 'btnDown'", TextView.class);
        btnDownView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_show_note, "field 'showBtn' and method 'onViewClicked'");
        target.showBtn = Utils.castView(view, R.id.btn_show_note, "field 'showBtn'", TextView.class);
        showBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'mPlatform'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameIntroCard target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any repeated call trips the check above.
        this.target = null;

        target.mName = null;
        target.mIvGame = null;
        target.mStackView = null;
        target.mTvDiscount = null;
        target.mIvGameInfo = null;
        target.mSizeView = null;
        target.mInstallView = null;
        target.mGmType = null;
        target.mGmTime = null;
        target.mGmNote = null;
        target.btnDown = null;
        target.showBtn = null;
        target.mPlatform = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the card can be
        // released even if the button views outlive it.
        btnDownView.setOnClickListener(null);
        btnDownView = null;
        showBtnView.setOnClickListener(null);
        showBtnView = null;
    }
}
