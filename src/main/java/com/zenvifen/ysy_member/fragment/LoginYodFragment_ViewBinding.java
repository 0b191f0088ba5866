/*
 * Binds LoginYodFragment's account and password fields and its login button, and sends debounced
 * clicks on the button to the fragment's click method. The constructor throws
 * IllegalStateException if any required id is missing. unbind nulls those fields, removes the
 * button listener and then clears the base binding; it throws the same exception if run twice.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class LoginYodFragment_ViewBinding extends BaseFragment_ViewBinding {

    private LoginYodFragment target;
    /**
     * The button view, kept only so unbind can detach its listener.
     */
    private View loginView;

    @UiThread
    public LoginYodFragment_ViewBinding(final LoginYodFragment target, View source) {
        super(target, source);

        this.target=target;
        target.edit_phone=Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_password=Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'click'");
        target.btn_login=Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        loginView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.click(source);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks an earlier unbind.
        LoginYodFragment target=this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target=null;

            target.edit_phone=null;
            target.edit_password=null;
            target.btn_login=null;

            loginView.setOnClickListener(null);
            loginView =null;
            super.unbind();
        }
    }
}
