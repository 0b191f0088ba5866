/*
 * Binds ModifyNickNameActivity's nickname EditText from the source view when constructed and
 * releases it in unbind, chaining to BaseActivity_ViewBinding for the base class's bindings in
 * both steps.
 */
package com.zenvifen.ysy_member.business.my.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class ModifyNickNameActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ModifyNickNameActivity target;

    @UiThread
    public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target, View source) {
        super(target, source);

        this.target = target;

        // Butter Knife throws if the id is missing or the view is not an EditText; the quoted
        // field name is used in that error.
        target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    }

    @Override
    public void unbind() {
        ModifyNickNameActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's reference to the view before the base bindings are cleared.
        target.mEtNickName = null;

        super.unbind();
    }
}
