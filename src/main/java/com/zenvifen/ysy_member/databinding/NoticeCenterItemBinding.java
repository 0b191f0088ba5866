/*
 * Binds a NoticeItemBean to a notice list row, where the title and time TextViews follow the
 * bean's title and time, and tvDetail is looked up but given no bound value. setNotice, or a
 * property change that the observed bean reports through onFieldChange, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * re-reads only the getters whose masks match. The constructor runs invalidateAll so that the
 * first pass writes both views.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.message.model.NoticeItemBean;

public class NoticeCenterItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_detail carries an id, so mapBindings places it at slot 3 through this map; the other
        // views are found by their binding tags, with the root at slot 0, the title at 1 and the
        // time at 2.
        sViewsWithIds.put(R.id.tv_detail, 3);
    }

    /**
     * Bit 0x1 means the notice was replaced or changed as a whole, 0x2 its title, 0x4 its time and
     * 0x8 a full invalidate; starting at -1 keeps every bit set until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @Nullable
    private NoticeItemBean mNotice;

    public NoticeCenterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and slot 0 holds the notice.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.rootLayout = (RelativeLayout) bindings[0];
        // setTag(null) removes the binding-tag strings that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvDetail = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone falls inside both the title mask 0xb and the time mask 0xd, so the next
            // pass rewrites both views.
            mDirtyFlags = 0x8L;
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
        if (BR.notice == variableId) {
            setNotice((NoticeItemBean) var);
        } else {
            return false;
        }
        return true;
    }

    public void setNotice(@Nullable NoticeItemBean Notice) {
        // Moves the change listener from the old bean to this one at local field 0, so its later
        // property changes reach onFieldChange; passing null only drops the old listener.
        updateRegistration(0, Notice);

        this.mNotice = Notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotice((NoticeItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotice(NoticeItemBean notice, int fieldId) {
        // Field id 0 signals that every property may have changed, so it is handled the same way
        // as replacing the notice.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 135) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // time
        else if (fieldId == 134) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored and reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are read and zeroed inside the lock, a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notiTitle = null;
        java.lang.String notiTime = null;
        NoticeItemBean notice = mNotice;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: a title change alone sets 0x2; 0x2 & 0xb is nonzero but 0x2 & 0xd is
                // zero, so only the title is re-read and written. With a null notice the text
                // stays null and the view is cleared.
                if ((dirtyFlags & 0xbL) != 0 && notice != null) {
                    // read notice.title
                    notiTitle = notice.getTitle();
                }
                if ((dirtyFlags & 0xdL) != 0 && notice != null) {
                    // read notice.time
                    notiTime = notice.getTime();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, notiTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, notiTitle);
        }
    }
    @NonNull
    public static NoticeCenterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_notice_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeCenterItemBinding(bindingComponent, view);
    }
}
