/*
 * Binds a KeyWordBean's keyWord text to a search-history row in both directions: bean changes
 * refresh tvKeyWord, and edits to tvKeyWord are written back through keyWordListener. setKeyWord
 * and bean notifications set bits in mDirtyFlags, and executeBindings snapshots and clears them
 * before updating the view. The listener is attached only on the pass that follows invalidateAll,
 * which the constructor starts.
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
import com.zenvifen.ysy_member.business.search.model.KeyWordBean;

public class SearchHistoryItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 means the bean was replaced or fully changed, 0x2 its keyWord property, and 0x4 a full
     * invalidate; the constructor's invalidateAll narrows -1 to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView tvKeyWord;

    @Nullable
    private KeyWordBean mKeyWord;

    public SearchHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // There are two tagged views: the root at slot 0 and tvKeyWord at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKeyWord = (TextView) bindings[1];
        this.tvKeyWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.keyWord == variableId) {
            setKeyWord((KeyWordBean) var);
        } else {
            return false;
        }
        return true;
    }

    public void setKeyWord(@Nullable KeyWordBean KeyWord) {
        // Moves observation to the new bean at local field 0; with null, nothing is observed.
        updateRegistration(0, KeyWord);

        this.mKeyWord = KeyWord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyWord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeyWord((KeyWordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyWord(KeyWordBean keyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // keyWord
        else if (fieldId == BR.keyWord) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyWordKeyWord = null;
        KeyWordBean keyWord = mKeyWord;

        // With only three bits in use, any pending bit re-reads and re-sets the text; a null bean
        // clears the view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (keyWord != null) {
                    // read keyWord.keyWord
                    keyWordKeyWord = keyWord.getKeyWord();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvKeyWord, keyWordKeyWord);
        }
        // Only the invalidate pass attaches the watcher, so data changes do not add it again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvKeyWord, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, keyWordListener);
        }
    }
    /**
     * Pushes the edited text into the bound bean and does nothing when none is bound. If the bean
     * then reports keyWord, the rebind hands back the same text, setText leaves an unchanged view
     * alone, and the round trip stops.
     */
    private android.databinding.InverseBindingListener keyWordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of keyWord.keyWord
            java.lang.String keyWordKeyWord = TextViewBindingAdapter.getTextString(tvKeyWord);
            boolean keyWordJavaLangObjectNull = false;

            KeyWordBean keyWord = mKeyWord;

            keyWordJavaLangObjectNull = (keyWord) != (null);
            if (keyWordJavaLangObjectNull) {
                keyWord.setKeyWord(((java.lang.String) (keyWordKeyWord)));
            }
        }
    };
    @NonNull
    public static SearchHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag by throwing a RuntimeException.
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHistoryItemBinding(bindingComponent, view);
    }
}
