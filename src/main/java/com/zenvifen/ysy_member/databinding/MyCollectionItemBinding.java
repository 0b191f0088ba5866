/*
 * Fills one saved-item row from a MyCollectItemEntity: a thumbnail, a title and a time. setItem
 * (or setVariable with BR.item) stores the entity, subscribes to its property notifications and
 * sets the item bit; onChangeItem maps the icon, title and time properties to their own bits.
 * executeBindings snapshots and clears dirtyFlags, reads only the properties whose masks match,
 * loads the thumbnail and hides it when there is no icon path. The calls share dirtyFlags, and
 * every access to it is guarded by synchronized(this).
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.entity.MyCollectItemEntity;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class MyCollectionItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and put in slots 4 to 6, after the
        // root and the three bound views.
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.rootLayout, 4);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.tv_author, 5);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.tv_view_count, 6);
    }

    @NonNull
    public final TextView authorText;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView viewCountText;
    @Nullable
    private MyCollectItemEntity item;
    /**
     * Bits: 0x1 item, 0x2 icon, 0x4 title, 0x8 time, 0x10 full refresh; 0x20 and 0x40 exist only
     * on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public MyCollectionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots: the container, icon, title and time at 0 to 3, and the id-only views at 4
        // to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[4];
        this.authorText = (TextView) bindings[5];
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.viewCountText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches each view mask (0x13, 0x15, 0x19), so the whole row is redrawn.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MyCollectItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyCollectItemEntity item) {
        // Listener slot 0 follows the new entity, so its notifications arrive in onFieldChange as
        // localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MyCollectItemEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MyCollectItemEntity MyCollectItemEntity, int fieldId) {
        // Id 0 (all properties) sets 0x1; 52 is the icon (0x2), 135 the title (0x4), 134 the time
        // (0x8); unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the stored bits inside the same lock as the read means updates posted
            // during this pass are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemTime = null;
        boolean itemImageJavaLangStringEmpty = false;
        java.lang.String itemTitle = null;
        int itemImageJavaLangStringEmptyInt0VISIBLEItemImageJavaLangStringEmptyInt0GONE = 0;
        MyCollectItemEntity item = this.item;


        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // 0x13 is item, icon property and full refresh; the image path and its visibility are
            // derived together under it.
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.icon
                    itemImage = item.getIcon();
                }
                // read TextUtils.isEmpty(item.icon)
                itemImageJavaLangStringEmpty = android.text.TextUtils.isEmpty(itemImage);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (itemImageJavaLangStringEmpty) {
                        // 0x40 and 0x20 mark which visibility branch was taken on the local copy
                        // only.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read TextUtils.isEmpty(item.icon) ? GONE : VISIBLE
                itemImageJavaLangStringEmptyInt0VISIBLEItemImageJavaLangStringEmptyInt0GONE = itemImageJavaLangStringEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // loadNewsThumb still receives the null or empty path before the view is hidden.
            ViewBindingAdapters.loadNewsThumb(this.icon, itemImage);
            this.icon.setVisibility(itemImageJavaLangStringEmptyInt0VISIBLEItemImageJavaLangStringEmptyInt0GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, itemTime);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @NonNull
    public static MyCollectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout is accepted; any other tag raises a RuntimeException
        // naming it.
        if (!"layout/item_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCollectionItemBinding(bindingComponent, view);
    }
}
