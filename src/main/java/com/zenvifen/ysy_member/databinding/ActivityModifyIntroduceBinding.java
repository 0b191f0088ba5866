/*
 * Two-way binds an EditText to the introduce text of a FavoriteViewModel. Setting the view model
 * registers it in observable slot 0 so its change notifications reach onFieldChange, which turns
 * them into dirty bits. executeBindings then copies getIntroduce into the field. In the other
 * direction, a text watcher installed on a full bind calls introduceChangeListener on each edit,
 * and that listener reads the field's text and writes it back through setIntroduce.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.business.my.viewmodel.FavoriteViewModel;

public class ActivityModifyIntroduceBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Runs on each text change in introduceEdit; when no view model is set the edit stays only in
     * the view.
     */
    private android.databinding.InverseBindingListener introduceChangeListener = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.getIntroduce()
            String viewModelIntroduce = android.databinding.adapters.TextViewBindingAdapter.getTextString(introduceEdit);
            // The field is read once into a local so the null check and the setIntroduce call see
            // the same object.
            FavoriteViewModel viewModel = ActivityModifyIntroduceBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setIntroduce(viewModelIntroduce);
            }
        }
    };
    @Nullable
    private ViewClickListener clickHandler;
    @Nullable
    private FavoriteViewModel viewModel;

    public ActivityModifyIntroduceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, filled by updateRegistration(0, viewModel) in setViewModel.
        super(bindingComponent, root, 1);
        // Both views are tagged, so no id table is needed: slot 0 is the container and slot 1 the
        // EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.introduceEdit = (EditText) bindings[1];
        this.introduceEdit.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public final EditText introduceEdit;
    /**
     * Bit 0x1 marks a new view model or a notification with id 0, 0x4 a notification with id 66,
     * and 0x8 a full invalidation.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout container;

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 148 or 100 returns false, telling the caller the variable does not
        // belong to this layout.
        if (148 == variableId) {
            setViewModel((FavoriteViewModel) variable);
        } else if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FavoriteViewModel viewModel) {
        // Moves the change listener from the previous view model to the new one; a null argument
        // just stops observing.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FavoriteViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated property ids
    private boolean onChangeViewModel(FavoriteViewModel viewModel, int fieldId) {
        // Returning true makes the base class schedule a rebind; other property ids return false
        // and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelIntroduce = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteViewModel viewModel = this.viewModel;

        // 0xd is 0x8 | 0x4 | 0x1, so a full invalidation, a new view model or an id-66
        // notification rereads the text; with no view model the value stays null.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.introduce
                    viewModelIntroduce = viewModel.getIntroduce();
                }
        }
        // Uses the same 0xd mask, so the field is reset whenever the text was reread, including to
        // null when the view model is missing.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.introduceEdit, viewModelIntroduce);
        }
        // The watcher is installed only on a full invalidation, so ordinary rebinds do not
        // reinstall it.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introduceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, introduceChangeListener);
        }
    }

    @NonNull
    public static ActivityModifyIntroduceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag string, null included, with a
        // RuntimeException.
        if (!"layout/activity_modify_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyIntroduceBinding(bindingComponent, view);
    }
}
