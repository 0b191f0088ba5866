/*
 * Binds the balance-recharge screen: it keeps typed references to the layout's views, marks one of
 * six amount rows as selected from the view model's integer type, shows the user's balance in
 * tvBalance and copies edits of that text back into UserInfo, and sends every row and
 * submit-button click to one ViewClickListener. Setters and observed-field callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose mask matches. Bit 0x1 is the view model, 0x2 the
 * user info, 0x4 the listener, 0x8 the view model's type, 0x10 a user-info property and 0x20 a
 * full rebind.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.CustomButton;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceRechargeViewModel;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

/**
 * Implementing Listener lets each click callback built in the constructor call
 * _internalCallbackOnClick with its own id.
 */
public class ActivityBalanceRechargeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 9 to 17 of the array from mapBindings; these views are found
     * by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Installed on tvBalance only during a full rebind (bit 0x20).
     */
    private InverseBindingListener tvBalanceTextAttrChanged;
    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final RelativeLayout layoutRow1;
    @NonNull
    public final RelativeLayout layoutRow2;
    @NonNull
    public final RelativeLayout layoutRow3;
    @NonNull
    public final RelativeLayout layoutRow4;
    @NonNull
    public final RelativeLayout layoutRow5;
    @NonNull
    public final RelativeLayout layoutRow6;
    /**
     * Observed as local field 0, while mUserInfo is observed as local field 1, so their property
     * changes reach onFieldChange.
     */
    @Nullable
    private BalanceRechargeViewModel mBalanceState;
    /**
     * Read and written only inside synchronized(this), so setters on any thread and the binding
     * pass see a consistent set of bits.
     */
    private long mDirtyFlags;
    @Nullable
    private ViewClickListener mListener;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private UserInfo mUserInfo;
    @NonNull
    public final TextView tvAmount1;
    @NonNull
    public final TextView tvAmount2;
    @NonNull
    public final TextView tvAmount3;
    @NonNull
    public final TextView tvAmount4;
    @NonNull
    public final TextView tvAmount5;
    @NonNull
    public final TextView tvAmount6;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvChooseAmount;
    @NonNull
    public final TextView tvOtherAmount;
    @NonNull
    public final TextView tvPayTip;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    static {
        sViewsWithIds.put(R.id.tv_choose_amount, 9);
        sViewsWithIds.put(R.id.tv_amount_1, 10);
        sViewsWithIds.put(R.id.tv_amount_2, 11);
        sViewsWithIds.put(R.id.tv_amount_3, 12);
        sViewsWithIds.put(R.id.tv_amount_4, 13);
        sViewsWithIds.put(R.id.tv_amount_5, 14);
        sViewsWithIds.put(R.id.tv_amount_6, 15);
        sViewsWithIds.put(R.id.tv_other_amount, 16);
        sViewsWithIds.put(R.id.tv_pay_tip, 17);
    }
    
    public ActivityBalanceRechargeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the number of observed local fields: slot 0 for the view model and slot 1 for
        // the user info, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        // Writes text edited in the balance view back into the bound user info
        this.tvBalanceTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String balance = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityBalanceRechargeBinding.this.tvBalance);
                final UserInfo userInfo = ActivityBalanceRechargeBinding.this.mUserInfo;
                if (userInfo != null) {
                    userInfo.setBalance(balance);
                }
            }
        };
        // Marks every bit dirty until invalidateAll() narrows it to the full rebind bit before the first pass.
        this.mDirtyFlags = -1L;
        // Fills an 18-slot array: slots 0 to 8 hold views marked with binding tags in the layout,
        // and slots 9 to 17 hold views found through sViewsWithIds.
        final Object[] a = ViewDataBinding.mapBindings(bindingComponent, root, 18, ActivityBalanceRechargeBinding.sIncludes, ActivityBalanceRechargeBinding.sViewsWithIds);
        this.btnSubmit = (CustomButton)a[8];
        // Views found by binding tag have that tag cleared once mapped; views found by id (slots 9
        // to 17) keep their tags.
        this.btnSubmit.setTag((Object)null);
        this.layoutRow1 = (RelativeLayout)a[2];
        this.layoutRow1.setTag((Object)null);
        this.layoutRow2 = (RelativeLayout)a[3];
        this.layoutRow2.setTag((Object)null);
        this.layoutRow3 = (RelativeLayout)a[4];
        this.layoutRow3.setTag((Object)null);
        this.layoutRow4 = (RelativeLayout)a[5];
        this.layoutRow4.setTag((Object)null);
        this.layoutRow5 = (RelativeLayout)a[6];
        this.layoutRow5.setTag((Object)null);
        this.layoutRow6 = (RelativeLayout)a[7];
        this.layoutRow6.setTag((Object)null);
        this.mboundView0 = (LinearLayout)a[0];
        this.mboundView0.setTag((Object)null);
        this.tvAmount1 = (TextView)a[10];
        this.tvAmount2 = (TextView)a[11];
        this.tvAmount3 = (TextView)a[12];
        this.tvAmount4 = (TextView)a[13];
        this.tvAmount5 = (TextView)a[14];
        this.tvAmount6 = (TextView)a[15];
        this.tvBalance = (TextView)a[1];
        this.tvBalance.setTag((Object)null);
        this.tvChooseAmount = (TextView)a[9];
        this.tvOtherAmount = (TextView)a[16];
        this.tvPayTip = (TextView)a[17];
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // The number given to each callback is the id that _internalCallbackOnClick(int, View) receives; 1 to 6 go to the
        // rows and 7 to the submit button.
        this.mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind bit 0x20 and schedules the first executeBindings, which wires
        // up the click listeners and fills every view.
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityBalanceRechargeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The tag check makes sure the view was inflated from this layout; any other tag,
        // including null, ends in a RuntimeException.
        if ("layout/activity_balance_recharge_0".equals(view.getTag())) {
            return new ActivityBalanceRechargeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    /**
     * Id 0 means the whole view model changed and sets 0x1; id BR.type is taken as its type property
     * and sets 0x8; any other property is ignored and reports no change.
     */
    private boolean onChangeBalanceStateType(final BalanceRechargeViewModel balanceRechargeViewModel, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            case BR.type: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
    }
    
    /**
     * Local field 1: id 0 means the whole UserInfo changed and sets 0x2, property id 7 sets 0x10,
     * and any other property returns false and causes no rebind.
     */
    private boolean onChangeUserInfoBalance(final UserInfo userInfo, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 7: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change made while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BalanceRechargeViewModel mBalanceState = this.mBalanceState;
        final ViewClickListener mListener = this.mListener;
        final UserInfo mUserInfo = this.mUserInfo;
        boolean selected = false;
        boolean selected2 = false;
        boolean selected3 = false;
        boolean selected4 = false;
        boolean selected5 = false;
        boolean selected6 = false;
        // 0x29: balance state, its type, or a full rebind
        if ((mDirtyFlags & 0x29L) != 0x0L) {
            int n;
            // A null view model counts as type 0, which selects only the first row.
            if (mBalanceState != null) {
                n = mBalanceState.getType();
            }
            else {
                n = 0;
            }
            // Type 0 selects row 1, 1 row 2, 2 row 3, 3 row 4, 4 row 5 and 5 row 6. For example,
            // type 3 sets selected3, so row 4 is selected and the other five are cleared, while a
            // value such as 6 selects no row.
            selected = (n == 0);
            selected2 = (n == 2);
            selected3 = (n == 3);
            selected4 = (n == 4);
            selected5 = (n == 5);
            selected6 = (n == 1);
        }
        // 0x32: user info, its balance, or a full rebind
        String balance = null;
        // With no user info, balance stays null and that null is still passed to setText below.
        if ((mDirtyFlags & 0x32L) != 0x0L && mUserInfo != null) {
            balance = mUserInfo.getBalance();
        }
        // 0x20: full rebind only
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            // Listeners and the text watcher are fixed objects, so they are set only on a full
            // rebind; each click reads mListener when it happens.
            this.btnSubmit.setOnClickListener(this.mCallback7);
            this.layoutRow1.setOnClickListener(this.mCallback1);
            this.layoutRow2.setOnClickListener(this.mCallback2);
            this.layoutRow3.setOnClickListener(this.mCallback3);
            this.layoutRow4.setOnClickListener(this.mCallback4);
            this.layoutRow5.setOnClickListener(this.mCallback5);
            this.layoutRow6.setOnClickListener(this.mCallback6);
            // Only the inverse-binding listener is supplied, so each text change in tvBalance runs
            // tvBalanceTextAttrChanged, which copies the text into mUserInfo.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBalance, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.tvBalanceTextAttrChanged);
        }
        if ((mDirtyFlags & 0x29L) != 0x0L) {
            // All six rows are updated together, so choosing a new type also clears the row
            // selected before.
            ViewBindingAdapters.setSelectedState(this.layoutRow1, selected);
            ViewBindingAdapters.setSelectedState(this.layoutRow2, selected6);
            ViewBindingAdapters.setSelectedState(this.layoutRow3, selected2);
            ViewBindingAdapters.setSelectedState(this.layoutRow4, selected3);
            ViewBindingAdapters.setSelectedState(this.layoutRow5, selected4);
            ViewBindingAdapters.setSelectedState(this.layoutRow6, selected5);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balance);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit left by invalidateAll
            // before the first pass.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Ids 1 to 7 all do the same thing: pass the clicked view to mListener, so the receiver
        // tells rows and the button apart by that view. With a null listener the click is dropped.
        switch (n) {
            case 1: {
                if (this.mListener != null) {
                    this.mListener.onViewClick(view);
                    return;
                }
                break;
            }
            case 3: {
                if (this.mListener != null) {
                    this.mListener.onViewClick(view);
                    return;
                }
                break;
            }
            case 4: {
                if (this.mListener != null) {
                    this.mListener.onViewClick(view);
                    return;
                }
                break;
            }
            case 5: {
                if (this.mListener != null) {
                    this.mListener.onViewClick(view);
                    return;
                }
                break;
            }
            case 6: {
                if (this.mListener != null) {
                    this.mListener.onViewClick(view);
                    return;
                }
                break;
            }
            case 7: {
                if (this.mListener != null) {
                    this.mListener.onViewClick(view);
                    return;
                }
                break;
            }
            case 2: {
                if (this.mListener != null) {
                    this.mListener.onViewClick(view);
                    return;
                }
                break;
            }
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which matches the 0x29 and 0x32 masks and the 0x20 check, so the next
            // pass updates every view.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            case 0: {
                b = this.onChangeBalanceStateType((BalanceRechargeViewModel)o, n2);
                break;
            }
            case 1: {
                b = this.onChangeUserInfoBalance((UserInfo)o, n2);
                break;
            }
        }
        return b;
    }
    
    public void setBalanceState(@Nullable final BalanceRechargeViewModel mBalanceState) {
        // Moves observation from the old view model to the new one, so its property changes reach
        // onFieldChange as field 0; passing null drops the observation.
        this.updateRegistration(0, mBalanceState);
        this.mBalanceState = mBalanceState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // BR.balanceState, BR.listener and 142 are the variable ids accepted by setVariable(int, Object) below.
        this.notifyPropertyChanged(BR.balanceState);
        super.requestRebind();
    }
    
    public void setListener(@Nullable final ViewClickListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is tested by no mask in executeBindings, so a new listener takes effect at the
        // next click without touching any view.
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    
    public void setUserInfo(@Nullable final UserInfo mUserInfo) {
        // Moves observation to the new UserInfo as field 1, so its property changes reach
        // onChangeUserInfoBalance.
        this.updateRegistration(1, mUserInfo);
        this.mUserInfo = mUserInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(142);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean b = true;
        if (BR.balanceState == n) {
            this.setBalanceState((BalanceRechargeViewModel)o);
        }
        else if (BR.listener == n) {
            this.setListener((ViewClickListener)o);
        }
        else if (142 == n) {
            this.setUserInfo((UserInfo)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
