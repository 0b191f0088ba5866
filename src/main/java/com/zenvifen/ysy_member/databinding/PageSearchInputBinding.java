/*
 * Binds the search-input page. A view model supplies hot keywords, history keywords and a
 * has-history flag, which fill two RecyclerViews through ViewBindingAdapters.refreshKeywords and
 * control an empty-state text view whose taps go to an optional listener. Dirty bits are 0x1 for
 * the view model and 0x2 for the listener. Bits 0x4, 0x8 and 0x10 stand for field ids 51, 49 and
 * 117, and 0x20 for setup. Each output has its own mask, so one field notification refreshes only
 * its dependent view, while a new view model or the setup pass refreshes all three.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.search.model.KeyWordBean;
import com.zenvifen.ysy_member.business.search.viewmodel.SearchKeyWordViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

import java.util.List;

public class PageSearchInputBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // contentView has no binding tag, so it is found by id at index 4, after the tagged views
        // 0 to 3. Its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.contentView, 4);
    }

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView keyWordRecyclerView;
    // variables
    @Nullable
    private SearchKeyWordViewModel viewModel;
    @Nullable
    private ViewClickListener listener;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final TextView emptyView;
    @Nullable
    private final View.OnClickListener clickCallback;
    private long mDirtyFlags = -1L;

    public PageSearchInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0, holding the view model, is the only observed object.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.scrollView = ((ScrollView) bindings[4]);
        this.emptyView = ((TextView) bindings[3]);
        this.emptyView.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        this.keyWordRecyclerView = ((RecyclerView) bindings[1]);
        this.keyWordRecyclerView.setTag(null);
        this.refreshLayout = ((SwipeRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone falls inside masks 0x31, 0x25 and 0x29, so the first pass reads all three
            // properties and attaches the click callback.
            mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            setViewModel((SearchKeyWordViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchKeyWordViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setListener(@Nullable ViewClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x2. The listener is read at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchKeyWordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SearchKeyWordViewModel viewModel, int fieldId) {
        // Field 0 stands for the whole object changing. Ids 51, 49 and 117 each set their own bit,
        // and any other id returns false so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
        SearchKeyWordViewModel viewModel = this.viewModel;
        ViewClickListener listener = this.listener;
        boolean viewModelHasHistory = false;
        java.util.List<KeyWordBean> viewModelHistoryKeyWords = null;
        int emptyViewAndroidViewVisible = 0;
        java.util.List<KeyWordBean> viewModelHotKeyWords = null;

        // 0x3d is every bit except the listener's, so a listener-only change skips all reads and
        // view updates.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 combines the view-model, field-117 and setup bits, the cases that can change
            // hasHistory.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.hasHistory
                if (viewModel != null) {
                    viewModelHasHistory = viewModel.getHasHistory();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelHasHistory) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // INVISIBLE keeps the empty view's layout space when there is no history. Example:
                // hasHistory false leaves it invisible and disabled, and true shows and enables
                // it.
                emptyViewAndroidViewVisible = viewModelHasHistory ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x25L) != 0) {
                // read viewModel.hotKeyWords
                if (viewModel != null) {
                    // A null view model leaves the list null, and that null is passed on to
                    // refreshKeywords.
                    viewModelHotKeyWords = viewModel.getHotKeyWords();
                }
            }
            // Example: a field-49 notification gives flags 0x8. 0x8 & 0x29 is nonzero while 0x8 &
            // 0x25 and 0x8 & 0x31 are zero, so only the history list is reread and pushed to
            // recyclerView.
            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.historyKeyWords
                if (viewModel != null) {
                    viewModelHistoryKeyWords = viewModel.getHistoryKeyWords();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.emptyView.setEnabled(viewModelHasHistory);
            this.emptyView.setVisibility(emptyViewAndroidViewVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on the setup pass, since the callback object never changes.
            this.emptyView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindingAdapters.refreshKeywords(this.recyclerView, viewModelHistoryKeyWords);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindingAdapters.refreshKeywords(this.keyWordRecyclerView, viewModelHotKeyWords);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // There is a single callback, so sourceId is unused. The listener is copied once, and a
        // null listener turns the tap into a no-op.
        ViewClickListener listener = this.listener;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onViewClick(callbackArg0);
        }
    }

    @NonNull
    public static PageSearchInputBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // view tag check
        if (!"layout/page_search_input_0".equals(view.getTag())) {
            // A root with any other tag, or no tag, throws before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageSearchInputBinding(bindingComponent, view);
    }
}
