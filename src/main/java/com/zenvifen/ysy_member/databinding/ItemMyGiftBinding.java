/*
 * Keeps the views of a gift list item in step with one observable MyGiftBean: icon, title, code,
 * account and password. The title is also written back to the bean when its text changes. setGift,
 * or a property change on the registered bean, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose mask they hit. Bit 0x1 marks a replaced gift, 0x2 to 0x40 one property each, and 0x80 a
 * full refresh that also attaches the title text watcher.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.my.model.MyGiftBean;

public class ItemMyGiftBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView pwdText;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView titleText;
    /**
     * Runs when the title view's text changes through the watcher attached in executeBindings. It
     * copies the text into the current gift and does nothing while no gift is set, so an edit made
     * before setGift stays only in the view.
     */
    private android.databinding.InverseBindingListener titleChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of gift.title
            String titleText = android.databinding.adapters.TextViewBindingAdapter.getTextString(ItemMyGiftBinding.this.titleText);
            MyGiftBean gift = ItemMyGiftBinding.this.gift;
            boolean giftJavaLangObjectNull = false;
            giftJavaLangObjectNull = (gift) != (null);
            // gift.title = titleText
            if (giftJavaLangObjectNull) {

                gift.setTitle(((titleText)));
            }
        }
    };
    @Nullable
    private MyGiftBean gift;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x80
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemMyGiftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array holds six views by binding position: 0 root layout, 1 icon, 2 title, 3 code, 4
        // account, 5 password. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.codeText = (TextView) bindings[3];
        this.codeText.setTag(null);

        this.pwdText = (TextView) bindings[5];
        this.pwdText.setTag(null);

        this.accountText = (TextView) bindings[4];
        this.accountText.setTag(null);

        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full pass so every view is filled and the title watcher attached.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR drops any single-property bits, since 0x80 alone
                // already selects every update block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a property change whose pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.gift is this binding's id for the gift variable; any other id is refused with false so the
        // caller can tell it was not taken.
        if (BR.gift == variableId) {
            setGift((MyGiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable MyGiftBean Gift) {
        // Registers the new bean under local field id 0, the id onFieldChange dispatches on, so
        // property changes of this gift reach onChangeGift.
        updateRegistration(0, Gift);
        this.gift = Gift;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so replacing the gift refreshes every view, even
            // when the new gift is null. With null, each text becomes null and the gift flag reads
            // false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is ever registered, so any other local id falls through to false.
            case 0 :
                return onChangeGift((MyGiftBean) object, fieldId);
        }
        return false;
    }

    // Each observed property of the gift marks its own dirty bit.
    private boolean onChangeGift(MyGiftBean Gift, int fieldId) {
        // Bits, by field id: 54 gives 0x2, 135 gives 0x4, 18 gives 0x8, BR.gift gives 0x10, BR.account gives
        // 0x20, 104 gives 0x40. Unlisted ids return false and schedule no rebind.
        if (fieldId == com.zenvifen.ysy_member.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.gift) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftAccount = null;
        java.lang.String giftPwd = null;
        com.zenvifen.ysy_member.business.my.model.MyGiftBean modelGift = this.gift;
        int giftGiftViewINVISIBLEGiftViewVISIBLE = 0;
        int giftGiftViewVISIBLEGiftViewINVISIBLE = 0;
        java.lang.String giftTitle = null;
        java.lang.String modelGiftIconUrl = null;
        java.lang.String giftCode = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each read mask combines 0x80 (full refresh), 0x1 (new gift) and the property's own
            // bit. For example 0xa1 is 0x80|0x20|0x1, so a BR.account change (0x20) re-reads the
            // account, while a title change (0x4) does not.
            if ((dirtyFlags & 0xa1L) != 0 && (modelGift) != (null)) {
                giftAccount = modelGift.getAccount();
            }
            if ((dirtyFlags & 0x85L) != 0 && (modelGift) != (null)) {
                giftTitle = modelGift.getTitle();
            }
            if ((dirtyFlags & 0xc1L) != 0 && (modelGift) != (null)) {
                giftPwd = modelGift.getPwd();
            }
            // Visibility depends only on isGift, read when bit 0x10 is set. A null gift leaves the
            // flag false, which shows password and account and hides the code.
            if ((dirtyFlags & 0x91L) != 0) {
                boolean gift = false;
                if ((modelGift) != (null)) {
                    gift = modelGift.isGift();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if(gift) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // a gift hides password and account and shows the code, otherwise the reverse
                giftGiftViewINVISIBLEGiftViewVISIBLE = ((gift) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                giftGiftViewVISIBLEGiftViewINVISIBLE = ((gift) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0 && (modelGift) != (null)) {
                giftCode = modelGift.getCode();
            }
            if ((dirtyFlags & 0x83L) != 0 && (modelGift) != (null)) {
                modelGiftIconUrl = modelGift.getIconUrl();
            }
        }
        // Views are written only after all values are read. Each write block reuses its read mask,
        // so a value left null because its bit was clear is never written over a view.
        if ((dirtyFlags & 0x83L) != 0) {
            // The icon URL is read and loaded under mask 0x83, so a change setting bit 0x2 reloads
            // only the icon.
            com.zenvifen.ysy_member.image.ViewBindingAdapters.loadIconImage(this.iconView, modelGiftIconUrl);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, giftCode);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.codeText.setVisibility(giftGiftViewVISIBLEGiftViewINVISIBLE);
            this.pwdText.setVisibility(giftGiftViewINVISIBLEGiftViewVISIBLE);
            this.accountText.setVisibility(giftGiftViewINVISIBLEGiftViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdText, giftPwd);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, giftAccount);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, giftTitle);
        }
        // Only a full refresh (0x80), first set by the constructor, attaches the title watcher
        // with no before, on or after callbacks. setGift and property changes leave the existing
        // watcher in place.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleChangedListener);
        }
    }

    @NonNull
    public static ItemMyGiftBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of the item_my_gift layout. A view inflated from another
        // layout, or with no tag, fails here with a RuntimeException naming the tag found.
        if (!"layout/item_my_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGiftBinding(bindingComponent, view);
    }

}
