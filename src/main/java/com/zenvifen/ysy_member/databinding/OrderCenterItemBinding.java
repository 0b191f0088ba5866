/*
 * Binds an OrderItemBean to an order row in two directions. The icon, game name, status text and
 * colour, time and cost follow the bean, and edits to four of the text views are written back into
 * it. setOrder and property changes routed through onFieldChange set bits in mDirtyFlags;
 * executeBindings snapshots and clears them, re-reads only the getters whose masks match and
 * writes only the affected views. The text-change listeners are attached only on the invalidateAll
 * pass, which the constructor triggers so that the first bind both fills and wires every view.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.order.model.OrderItemBean;
import com.zenvifen.ysy_member.view.RoundImageView;

public class OrderCenterItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the order was replaced or changed as a whole; 0x2 is gameUrl, 0x4
     * statusColorId, 0x8 gameName, 0x10 time, 0x20 cost and 0x40 a full invalidate. statusName has
     * no bit of its own.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final RoundImageView ivGameIcon;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvStatusName;

    @NonNull
    private final TextView tvTime;

    @Nullable
    private OrderItemBean mItem;

    public OrderCenterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Six slots are found by binding tags: the root at 0, then the icon at 1, status at 2,
        // game name at 3, time at 4 and cost at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.ivGameIcon = (RoundImageView) bindings[1];
        this.ivGameIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCost = (TextView) bindings[5];
        this.tvCost.setTag(null);
        this.tvGameName = (TextView) bindings[3];
        this.tvGameName.setTag(null);
        this.tvStatusName = (TextView) bindings[2];
        this.tvStatusName.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask that executeBindings tests, including the one that
            // attaches the text listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object var) {
        if (BR.order == variableId) {
            setOrder((OrderItemBean) var);
        } else {
            return false;
        }
        return true;
    }

    public void setOrder(@Nullable OrderItemBean Order) {
        // Re-points the change listener at local field 0 to the new bean; passing null only
        // removes the old one.
        updateRegistration(0, Order);

        this.mItem = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((OrderItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(OrderItemBean order, int fieldId) {
        // Id 0 means all properties may have changed, and it is handled like a new order.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // gameUrl
        else if (fieldId == 42) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // statusColorId
        else if (fieldId == 124) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // gameName
        else if (fieldId == 39) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // time
        else if (fieldId == 134) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // cost
        else if (fieldId == 23) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted property ids, statusName among them, cause no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so bits set by a change during
            // this pass survive for the next one.
            mDirtyFlags = 0;
        }
        // The locals keep their defaults when item is null, so the views get null text, a null URL
        // and a colour value of 0.
        int statusColorId = 0;
        java.lang.String itemGameUrl = null;
        java.lang.String itemTime = null;
        java.lang.String itemGameName = null;
        OrderItemBean item = mItem;
        java.lang.String itemStatusName = null;
        java.lang.String itemCost = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x43L) != 0 && item != null) {
                    // read item.gameUrl
                    itemGameUrl = item.getGameUrl();
                }
                if ((dirtyFlags & 0x45L) != 0 && item != null) {
                    // read item.statusColorId
                    statusColorId = item.getStatusColorId();
                }
                if ((dirtyFlags & 0x49L) != 0 && item != null) {
                    // read item.gameName
                    itemGameName = item.getGameName();
                }
                // statusName has no field bit, so it is refreshed only when the order is replaced,
                // signalled as wholly changed, or everything is invalidated.
                if ((dirtyFlags & 0x41L) != 0 && item != null) {
                    // read item.statusName
                    itemStatusName = item.getStatusName();
                }
                // Example: a cost change sets 0x20. Among the masks only 0x61 and 0x7f catch it,
                // so cost is read and tvCost rewritten while the other views stay untouched.
                if ((dirtyFlags & 0x61L) != 0 && item != null) {
                    // read item.cost
                    itemCost = item.getCost();
                }
                if ((dirtyFlags & 0x51L) != 0 && item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            com.zenvifen.ysy_member.image.ViewBindingAdapters.loadRoundIcon(this.ivGameIcon, itemGameUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        // Only the invalidate bit attaches the listeners, so they are installed once per full
        // invalidate and not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvTime, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, timeListener);
            TextViewBindingAdapter.setTextWatcher(this.tvCost, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, costListener);
            TextViewBindingAdapter.setTextWatcher(this.tvStatusName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, statusNameListener);
            TextViewBindingAdapter.setTextWatcher(this.tvGameName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, gameNameListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvCost, itemCost);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusName, itemStatusName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The int from getStatusColorId goes to setTextColor unchanged, with no resource
            // lookup.
            this.tvStatusName.setTextColor(statusColorId);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvGameName, itemGameName);
        }
    }
    /**
     * Copies tvTime's current text into the bound order whenever the view's text changes, and
     * drops the edit when no order is bound. If the bean reports the change, the rebind that
     * follows writes the same text back, and TextViewBindingAdapter.setText skips text that has
     * not changed.
     */
    private android.databinding.InverseBindingListener timeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.time
            java.lang.String itemTime = TextViewBindingAdapter.getTextString(tvTime);
            boolean itemJavaLangObjectNull = false;

            OrderItemBean item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setTime(((java.lang.String) (itemTime)));
            }
        }
    };
    /**
     * Does the same write-back as timeListener, from tvCost into setCost.
     */
    private android.databinding.InverseBindingListener costListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.cost
            java.lang.String itemCost = TextViewBindingAdapter.getTextString(tvCost);
            boolean itemJavaLangObjectNull = false;

            OrderItemBean item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setCost(((java.lang.String) (itemCost)));
            }
        }
    };
    /**
     * Writes tvStatusName's text back through setStatusName; onChangeOrder has no branch for this
     * property, so a notification for it alone does not mark the row dirty.
     */
    private android.databinding.InverseBindingListener statusNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.statusName
            java.lang.String itemStatusName = TextViewBindingAdapter.getTextString(tvStatusName);
            boolean itemJavaLangObjectNull = false;

            OrderItemBean item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setStatusName(((java.lang.String) (itemStatusName)));
            }
        }
    };
    /**
     * Does the same write-back, from tvGameName into setGameName.
     */
    private android.databinding.InverseBindingListener gameNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.gameName
            java.lang.String itemGameName = TextViewBindingAdapter.getTextString(tvGameName);
            boolean itemJavaLangObjectNull = false;

            OrderItemBean item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setGameName(((java.lang.String) (itemGameName)));
            }
        }
    };
    @NonNull
    public static OrderCenterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this row layout's tag; any other tag, or none, raises a
        // RuntimeException that includes the tag in its message.
        if (!"layout/item_order_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderCenterItemBinding(bindingComponent, view);
    }
}
