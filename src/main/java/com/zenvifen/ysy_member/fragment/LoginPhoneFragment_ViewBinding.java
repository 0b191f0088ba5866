/*
 * Binds LoginPhoneFragment's two input fields and two buttons from its layout, and routes clicks
 * on codeButton and btn_login to the fragment's click method. Each lookup throws
 * IllegalStateException if its id is missing. The button views are also kept here so unbind can
 * clear their listeners after nulling the fragment's fields; calling unbind a second time throws.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class LoginPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {

    private LoginPhoneFragment target;
    /**
     * The same instances as codeButton and btn_login, held separately so their listeners can still
     * be removed after the fragment fields are nulled.
     */
    private View codeButtonView;
    private View loginView;

    @UiThread
    public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
        super(target, source);

        this.target=target;
        target.edit_phone=Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_password=Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.codeButton, "field 'codeButton' and method 'click'");
        target.codeButton=Utils.castView(view, R.id.codeButton, "field 'codeButton'", TextView.class);
        codeButtonView=view;
        // The debounced listener ignores repeat clicks that land before the next frame, which cuts
        // duplicate code requests or logins from such clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.click(source);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'click'");
        target.btn_login=Utils.castView(view2, R.id.btn_login, "field 'btn_login'", Button.class);
        loginView=view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.click(source);
            }
        });
    }

    @Override
    public void unbind() {
        LoginPhoneFragment target=this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that any later unbind call hits the null check.
            this.target=null;

            target.edit_phone=null;
            target.edit_password=null;
            target.codeButton=null;
            target.btn_login=null;

            codeButtonView.setOnClickListener(null);
            codeButtonView =null;

            loginView.setOnClickListener(null);
            loginView =null;
            super.unbind();
        }
    }
}
