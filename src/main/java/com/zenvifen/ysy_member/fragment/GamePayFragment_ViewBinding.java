/*
 * Connects a GamePayFragment to the views of its inflated layout. The constructor looks up each
 * view by id, casts it to the type of the matching field and stores it in the fragment. It also
 * wires five clickable views to the fragment's single click(View) handler, and keeps those five
 * views here so their listeners can be removed later. unbind reverses all of this, clearing the
 * fragment's view fields and the listeners before handing off to BaseFragment_ViewBinding.unbind,
 * and it may run only once per binding.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;
import com.zenvifen.ysy_member.view.pay_money.PayGameView;
import com.zenvifen.ysy_member.view.pay_money.PayMoneyView;

public class GamePayFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private GamePayFragment target;

    /**
     * Views whose click listeners this binding installed, kept only so unbind can remove the
     * listeners; msgView, downloadView and couponLayoutView have no matching fragment field.
     */
    private View msgView;
    private View choiceView;
    private View payView;
    private View downloadView;
    private View couponLayoutView;

    /**
     * Must run on the UI thread after source has been inflated, and super binds the base class
     * fields first. Each findRequired call throws IllegalStateException naming the quoted field or
     * method if its id is missing from source, so a layout that lacks any of these ids fails here
     * rather than later.
     */
    @UiThread
    public GamePayFragment_ViewBinding(final GamePayFragment target, View source) {
        super(target, source);

        this.target=target;
        // Stored as a plain View, so only View methods can be used on it without a cast.
        target.ll_mygame=Utils.findRequiredView(source, R.id.ll_mygame, "field 'll_mygame'");
        target.gv_mygame=Utils.findRequiredViewAsType(source, R.id.gv_mygame, "field 'gv_mygame'", PayGameView.class);

        target.ll_game_layout=Utils.findRequiredView(source, R.id.ll_game_layout, "field 'll_game_layout'");
        target.choicGameContentLayout=Utils.findRequiredView(source, R.id.choicGameContentLayout, "field 'choicGameContentLayout'");

        target.iv_game_icon=Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'iv_game_icon'", ImageView.class);
        target.tv_game_name=Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
        target.game_sale=Utils.findRequiredViewAsType(source, R.id.game_sale, "field 'game_sale'", TextView.class);
        // Looked up once as a plain View and then cast, so the same instance serves both as the
        // field and as the view recorded for unbind.
        View view=Utils.findRequiredView(source, R.id.tv_game_choice, "field 'tv_game_choice' and method 'click'");
        target.tv_game_choice=Utils.castView(view, R.id.tv_game_choice, "field 'tv_game_choice'", TextView.class);
        this.choiceView=view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the next frame.
        // Clicks on all five views reach target.click, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.click(source);
            }
        });

        target.et_game_account=Utils.findRequiredViewAsType(source, R.id.et_game_account, "field 'et_game_account'", EditText.class);

        target.cus_pay_money=Utils.findRequiredViewAsType(source, R.id.cus_pay_money, "field 'cus_pay_money'", PayMoneyView.class);

        target.et_pay_money=Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'et_pay_money'", EditText.class);

        target.tv_game_sale=Utils.findRequiredViewAsType(source, R.id.tv_game_sale, "field 'tv_game_sale'", TextView.class);
        target.tv_game_pay=Utils.findRequiredViewAsType(source, R.id.tv_game_pay, "field 'tv_game_pay'", TextView.class);

        target.tv_game_pay_1=Utils.findRequiredViewAsType(source, R.id.tv_game_pay_1, "field 'tv_game_pay_1'", TextView.class);

        target.tv_game_coupon_money=Utils.findRequiredViewAsType(source, R.id.tv_game_coupon_money, "field 'tv_game_coupon_money'", TextView.class);
        target.tv_game_coupon_info=Utils.findRequiredViewAsType(source, R.id.tv_game_coupon_info, "field 'tv_game_coupon_info'", TextView.class);

        View view2=Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'click'");
        target.btn_pay=Utils.castView(view2, R.id.btn_pay, "field 'btn_pay'", Button.class);
        payView=view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.click(source);
            }
        });
        // This is the only optional lookup: if the layout has no iv_msg_read the field stays null,
        // so fragment code must null-check it.
        target.iv_msg_read=Utils.findOptionalViewAsType(source, R.id.iv_msg_read, "field 'iv_msg_read'", ImageView.class);

        // Bound for clicks only; no fragment field receives this view.
        View view3=Utils.findRequiredView(source, R.id.msg, "method 'click'");
        msgView =view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.click(source);
            }
        });
        View view4=Utils.findRequiredView(source, R.id.download, "method 'click'");
        downloadView =view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.click(source);
            }
        });

        View view5=Utils.findRequiredView(source, R.id.tv_game_coupon_layout, "method 'click'");
        couponLayoutView =view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.click(source);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        GamePayFragment target=this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target=null;

            target.ll_mygame=null;
            target.gv_mygame=null;

            target.ll_game_layout=null;
            target.choicGameContentLayout=null;

            target.iv_game_icon=null;
            target.tv_game_name=null;
            target.game_sale=null;
            target.tv_game_choice=null;

            target.et_game_account=null;

            target.cus_pay_money=null;

            target.et_pay_money=null;
            target.tv_game_sale=null;
            target.tv_game_pay=null;

            target.tv_game_pay_1=null;

            target.tv_game_coupon_money=null;
            target.tv_game_coupon_info=null;

            target.btn_pay=null;
            target.iv_msg_read=null;

            // Removing the listeners stops these views from holding the anonymous listeners, each
            // of which references the fragment.
            choiceView.setOnClickListener(null);
            choiceView =null;

            payView.setOnClickListener(null);
            payView =null;

            msgView.setOnClickListener(null);
            msgView =null;

            downloadView.setOnClickListener(null);
            downloadView =null;

            couponLayoutView.setOnClickListener(null);
            couponLayoutView =null;
            // The base binding is cleared last, after this class's own fields.
            super.unbind();
        }
    }
}
