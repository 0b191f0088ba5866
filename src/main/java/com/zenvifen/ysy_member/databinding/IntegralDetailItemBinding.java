/*
 * Keeps the title, time and change text views of one list row in step with a DetailItemEntity, in
 * both directions. setDetailItem (or setVariable with id 26) stores the entity, subscribes to its
 * property notifications and marks the row dirty; onFieldChange turns each notification into a bit
 * in dirtyFlags. executeBindings takes and clears those bits, then rewrites only the views whose
 * mask matches. The full-refresh bit from invalidateAll also attaches text watchers whose
 * callbacks write edited text back into the entity. dirtyFlags is shared between these paths and
 * is only touched inside synchronized(this).
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.business.integral.model.DetailItemEntity;

public class IntegralDetailItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bottom_line has no binding expression, so it is found by id and placed in slot 4, after
        // the root and the three bound text views in slots 0 to 3.
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.bottom_line, 4);
    }

    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Nullable
    private DetailItemEntity detailItem;
    /**
     * Bits: 0x1 whole item, 0x2 title, 0x4 time, 0x8 change, 0x10 full refresh; starts as all ones
     * until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public IntegralDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: the root layout and three text views at 0 to 3, plus bottomLine at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomLine = (View) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been located and stored.
        this.rootLayout.setTag(null);
        this.changeText = (TextView) bindings[3];
        this.changeText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the text watchers get attached and the texts get
        // written even before any entity is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending bits are replaced; 0x10 alone still passes
            // every text mask (0x13, 0x15, 0x19) and is the bit that attaches the text watchers.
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
        // Any id other than 26 returns false, telling the caller this binding does not hold that
        // variable.
        if (26 == variableId) {
            setDetailItem((DetailItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailItem(@Nullable DetailItemEntity detailItem) {
        // Listener slot 0 moves from the previous entity to this one, so its notifications arrive
        // in onFieldChange with localFieldId 0; null is accepted.
        updateRegistration(0, detailItem);
        this.detailItem = detailItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailItem((DetailItemEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailItem(DetailItemEntity DetailItem, int fieldId) {
        // Id 0 means every property changed and sets 0x1, which every mask includes; 135 maps to
        // title (0x2), 134 to time (0x4), 12 to change (0x8); any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 12) {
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
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailItemTitle = null;
        java.lang.String detailItemChange = null;
        java.lang.String detailItemTime = null;
        DetailItemEntity detailItem = this.detailItem;


        // Each text's mask is its property bit plus 0x1 and 0x10; for example a time-only change
        // (0x4) matches 0x15 but not 0x13 or 0x19, so only timeText is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null entity the strings stay null and the matching texts are cleared.
                if (detailItem != null) {
                    // read detailItem.change
                    detailItemChange = detailItem.getChange();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (detailItem != null) {
                    // read detailItem.title
                    detailItemTitle = detailItem.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (detailItem != null) {
                    // read detailItem.time
                    detailItemTime = detailItem.getTime();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.changeText, detailItemChange);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-refresh bit reaches here, so watchers are attached once per
            // invalidateAll, not on each property change.
            TextViewBindingAdapter.setTextWatcher(this.changeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, changeCallback);
            TextViewBindingAdapter.setTextWatcher(this.timeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, timeCallback);
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, detailItemTime);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailItemTitle);
        }
    }

    @NonNull
    public static IntegralDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, raises a
        // RuntimeException that quotes it.
        if (!"layout/item_integral_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralDetailItemBinding(bindingComponent, view);
    }

    /**
     * Runs when changeText's text changes and copies it into detailItem.change; with no entity set
     * the edit is dropped.
     */
    private InverseBindingListener changeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailItem.change
            String detailItemChange = TextViewBindingAdapter.getTextString(changeText);
            // Inverse of detailItem
            DetailItemEntity detailItem = IntegralDetailItemBinding.this.detailItem;
            // detailItem != null
            boolean detailItemJavaLangObjectNull = false;

            detailItemJavaLangObjectNull = (detailItem) != (null);
            if (detailItemJavaLangObjectNull) {
                detailItem.setChange(detailItemChange);
            }
        }
    };
    /**
     * Same as changeCallback, but copies timeText into detailItem.time.
     */
    private InverseBindingListener timeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailItem.time
            String detailItemTime = TextViewBindingAdapter.getTextString(timeText);
            // Inverse of detailItem
            DetailItemEntity detailItem = IntegralDetailItemBinding.this.detailItem;
            // detailItem != null
            boolean detailItemJavaLangObjectNull = false;

            detailItemJavaLangObjectNull = (detailItem) != (null);
            if (detailItemJavaLangObjectNull) {
                detailItem.setTime(detailItemTime);
            }
        }
    };
    /**
     * Same as changeCallback, but copies titleText into detailItem.title.
     */
    private InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailItem.title
            String detailItemTitle = TextViewBindingAdapter.getTextString(titleText);
            // Inverse of detailItem
            DetailItemEntity detailItem = IntegralDetailItemBinding.this.detailItem;
            // detailItem != null
            boolean detailItemJavaLangObjectNull = false;

            detailItemJavaLangObjectNull = (detailItem) != (null);
            if (detailItemJavaLangObjectNull) {
                detailItem.setTitle(detailItemTitle);
            }
        }
    };
}
