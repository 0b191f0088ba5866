/*
 * Binds one balance detail row to a BalanceDetailViewModel held in presenter. Seven TextViews each
 * show one getter of the presenter, and each has an InverseBindingListener that sends its text
 * back to the matching setter: titleText shows title, timeText money, dateText typeName, typeText
 * tradeTypeName, amountText time, balanceText orderNo and remarkText accountMoney. detailText
 * shows the remark in one direction only, and detailContainer is hidden when the remark is empty.
 * Each reported field sets its own dirty bit, so a report refreshes only the views tied to that
 * field, while a new presenter or a full rebind refreshes all of them.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceDetailViewModel;

/**
 * Binds one balance-detail row: seven two-way text fields plus a remark block that is hidden when
 * the remark is empty. Dirty bits: 1 = presenter object; 2 title(135), 4 money(BR.money), 8
 * typeName(BR.typeName), 0x10 tradeTypeName(BR.tradeTypeName), 0x20 time(134), 0x40 orderNo(90), 0x80
 * accountMoney(110), 0x100 remark(112); 0x200 = full rebind.
 */
public class ActivityBalanceDetailChildBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.TextView remarkText;
    @NonNull
    private final android.widget.LinearLayout detailContainer;
    @NonNull
    private final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Nullable
    private BalanceDetailViewModel presenter;
    // listeners
    private android.databinding.InverseBindingListener titleWatcher = new android.databinding.InverseBindingListener() {
        // Runs after every change to the text of titleText once its watcher is attached, and
        // stores that text with setTitle; a null presenter drops it.
        @Override
        public void onChange() {
            // Inverse of presenter.title
            //         is presenter.setTitle(title)
            java.lang.String title = TextViewBindingAdapter.getTextString(titleText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setTitle(((java.lang.String) (title)));
            }
        }
    };
    /**
     * Pairs with dateText, which shows getTypeName, so its text goes back through setTypeName.
     */
    private android.databinding.InverseBindingListener dateWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.typeName
            //         is presenter.setTypeName(typeName)
            java.lang.String typeName = TextViewBindingAdapter.getTextString(dateText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setTypeName(((java.lang.String) (typeName)));
            }
        }
    };
    /**
     * Pairs with typeText, which shows getTradeTypeName, so its text goes back through
     * setTradeTypeName.
     */
    private android.databinding.InverseBindingListener typeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.tradeTypeName
            //         is presenter.setTradeTypeName(tradeTypeName)
            java.lang.String tradeTypeName = TextViewBindingAdapter.getTextString(typeText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setTradeTypeName(((java.lang.String) (tradeTypeName)));
            }
        }
    };
    /**
     * Pairs with amountText, which shows getTime, so its text goes back through setTime.
     */
    private android.databinding.InverseBindingListener amountWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.time
            //         is presenter.setTime(money)
            java.lang.String money = TextViewBindingAdapter.getTextString(amountText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setTime(((java.lang.String) (money)));
            }
        }
    };
    /**
     * Pairs with balanceText, which shows getOrderNo, so its text goes back through setOrderNo.
     */
    private android.databinding.InverseBindingListener balanceWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.orderNo
            //         is presenter.setOrderNo(time)
            java.lang.String time = TextViewBindingAdapter.getTextString(balanceText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setOrderNo(((java.lang.String) (time)));
            }
        }
    };
    /**
     * Pairs with remarkText, which shows getAccountMoney, so its text goes back through
     * setAccountMoney. The remark shown in detailText has no watcher and is never written back.
     */
    private android.databinding.InverseBindingListener remarkWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.accountMoney
            //         is presenter.setAccountMoney(orderNo)
            java.lang.String orderNo = TextViewBindingAdapter.getTextString(remarkText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setAccountMoney(((java.lang.String) (orderNo)));
            }
        }
    };
    /**
     * Pairs with timeText, which shows getMoney, so its text goes back through setMoney.
     */
    private android.databinding.InverseBindingListener timeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.money
            //         is presenter.setMoney(accountMoney)
            java.lang.String accountMoney = TextViewBindingAdapter.getTextString(timeText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setMoney(((java.lang.String) (accountMoney)));
            }
        }
    };
    // status bit flag to represent all pending changes
    private long dirtyFlags = -1L;

    public ActivityBalanceDetailChildBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 means there is one observed slot, used for the presenter.
        super(bindingComponent, root, 1);
        // Ten slots, all found by layout tag because sViewsWithIds is null: 0 rootLayout, 1
        // titleText, 2 timeText, 3 dateText, 4 typeText, 5 amountText, 6 balanceText, 7
        // remarkText, 8 detailContainer, 9 detailText.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[4];
        this.typeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[6];
        this.balanceText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[7];
        this.remarkText.setTag(null);
        this.detailContainer = (android.widget.LinearLayout) bindings[8];
        this.detailContainer.setTag(null);
        this.detailText = (android.widget.TextView) bindings[9];
        this.detailText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 512, bit 0x200, which is in every mask of executeBindings, so the
        // first pass fills all views and attaches all seven watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set, including the 0x200 left by the constructor, until
        // executeBindings clears the flags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted. A non-null object that is not a BalanceDetailViewModel
        // makes the cast throw ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((BalanceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable BalanceDetailViewModel presenter) {
        // Slot 0 now watches the new presenter, so its field reports reach onPresenterChanged. Bit
        // 1, set below, is in every field mask, so every view refreshes from the new object.
        updateRegistration(
                0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onPresenterChanged((BalanceDetailViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A whole-object report (field id 0) sets bit 1, the same as replacing the presenter, so every
     * field is read again.
     */
    private boolean onPresenterChanged(BalanceDetailViewModel presenter, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BR.money) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.typeName) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.tradeTypeName) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a setter called by a watcher while views are being
        // written marks new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep null, false or 0 when their mask is not hit or the presenter is null.
        java.lang.String presenterTradeTypeName = null;
        java.lang.String presenterTitle = null;
        java.lang.String presenterTypeName = null;
        java.lang.String presenterTime = null;
        java.lang.String presenterMoney = null;
        java.lang.String presenterAccountMoney = null;
        boolean javaLangStringPresenterRemarkIsEmpty = false;
        int presenterRemarkIsEmptyViewViewGoneViewViewVisible = 0;
        java.lang.String presenterRemark = null;
        java.lang.String presenterOrderNo = null;
        com.zenvifen.ysy_member.business.balance.viewmodel.BalanceDetailViewModel presenter = this.presenter;


        // 0x3ff covers bit 1 through bit 0x200, so any pending change enters this block; each
        // getter inside it has its own narrower mask.
        if (((dirtyFlags & 0x3ffL) != 0)) {


            // Each mask is 0x201 plus one field bit. For example, 0x211 means a full rebind, a new
            // presenter or a tradeTypeName report (0x10). A money report alone is bit 4, and 0x4 &
            // 0x211 = 0, so tradeTypeName stays unread and typeText is left untouched.
            if (((dirtyFlags & 0x211L) != 0)) {
                if ((presenter) != null) {
                    // read presenter.tradeTypeName
                    presenterTradeTypeName = presenter.getTradeTypeName();
                }
            }
            if (((dirtyFlags & 0x221L) != 0)) {
                if ((presenter) != null) {
                    // read presenter.time
                    presenterTime = presenter.getTime();
                }
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                if ((presenter) != null) {
                    // read presenter.typeName
                    presenterTypeName = presenter.getTypeName();
                }
            }
            if (((dirtyFlags & 0x203L) != 0)) {
                if ((presenter) != null) {
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                }
            }
            if (((dirtyFlags & 0x205L) != 0)) {
                if ((presenter) != null) {
                    // read presenter.money
                    presenterMoney = presenter.getMoney();
                }
            }
            if (((dirtyFlags & 0x281L) != 0)) {
                if ((presenter) != null) {
                    // read presenter.accountMoney
                    presenterAccountMoney = presenter.getAccountMoney();
                }
            }
            // 0x301 is 0x200 | 0x100 | 1. TextUtils.isEmpty is true for both null and "", so a
            // null presenter or a missing remark also hides the block. Example: remark "abc" gives
            // VISIBLE, and null gives GONE.
            if (((dirtyFlags & 0x301L) != 0)) {


                if ((presenter) != null) {
                    // read presenter.remark
                    presenterRemark = presenter.getRemark();
                }


                // read TextUtils.isEmpty(presenter.remark)
                javaLangStringPresenterRemarkIsEmpty = android.text.TextUtils.isEmpty(presenterRemark);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (javaLangStringPresenterRemarkIsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(presenter.remark) ? View.GONE : View.VISIBLE
                presenterRemarkIsEmptyViewViewGoneViewViewVisible = ((javaLangStringPresenterRemarkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x241L) != 0)) {
                if ((presenter) != null) {
                    // read presenter.orderNo
                    presenterOrderNo = presenter.getOrderNo();
                }
            }
        }
        // Each setText below uses the same mask as the read of its value, so a local left null
        // because its getter was skipped is never written to a view.
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, presenterTitle);
        }
        // Watchers are attached only on a full rebind. titleText received its text just above,
        // before its watcher existed. The other six are given their text after their watchers are
        // attached, so on the first pass their starting text also passes through the watchers into
        // the presenter setters whenever it changes the view.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.dateText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, dateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.typeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, typeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.amountText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.balanceText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, balanceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.timeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, timeWatcher);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, presenterTypeName);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.typeText, presenterTradeTypeName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, presenterTime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, presenterOrderNo);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.remarkText, presenterAccountMoney);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Visibility and the remark text come from the same read and are set together, so
            // detailText is written even while detailContainer is hidden.
            this.detailContainer.setVisibility(presenterRemarkIsEmptyViewViewGoneViewViewVisible);
            TextViewBindingAdapter.setText(this.detailText, presenterRemark);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // timeText shows getMoney. Example: a money report sets bit 4, and 0x4 & 0x205 = 4, so
            // only this view and the read of money above are redone.
            TextViewBindingAdapter.setText(this.timeText, presenterMoney);
        }
    }

    @NonNull
    public static ActivityBalanceDetailChildBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Check tag
        Object tag = view.getTag();
        // A null tag, or any other tag, is refused, so only a root inflated from
        // activity_balance_detail_child is bound.
        if (!"layout/activity_balance_detail_child_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityBalanceDetailChildBinding(bindingComponent, view);
    }


}
