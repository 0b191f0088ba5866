/*
 * Binds the account-box screen's two-tab header to an observable view model: the selected tab
 * index decides which tab shows its indicator and blue label, and both labels send taps to one
 * shared listener. Setters and observed field changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views the bits cover. The constructor maps the views and calls invalidateAll, so the
 * first pass installs the click callbacks and paints the initial tab state.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.NoScrollViewPager;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.my.viewmodel.AccountBoxViewModel;

public class ActivityAccountBoxBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without a binding tag are found by id. Their indices 5 and 6 follow the tagged
        // views 0 to 4, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.center_hook, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    @NonNull
    public final View centerHook;
    @NonNull
    public final View leftTabIndicator;
    @NonNull
    public final View rightTabIndicator;
    @NonNull
    public final TextView leftTabText;
    @NonNull
    public final TextView rightTabText;
    @NonNull
    public final NoScrollViewPager viewPager;
    // variables
    @Nullable
    private AccountBoxViewModel viewModel;
    @Nullable
    private ViewClickListener listener;
    @NonNull
    private final LinearLayout tabLayout;
    @Nullable
    private final View.OnClickListener leftClickCallback;
    @Nullable
    private final View.OnClickListener rightClickCallback;
    /**
     * Bits: 0x1 view model, 0x2 listener, 0x4 field BR.tabIndex, 0x8 setup; all set at start.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-object slot, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.centerHook = ((View) bindings[5]);
        this.leftTabIndicator = ((View) bindings[2]);
        this.leftTabIndicator.setTag(null);
        this.tabLayout = ((LinearLayout) bindings[0]);
        this.tabLayout.setTag(null);
        this.rightTabIndicator = ((View) bindings[4]);
        this.rightTabIndicator.setTag(null);
        this.leftTabText = ((TextView) bindings[1]);
        this.leftTabText.setTag(null);
        this.rightTabText = ((TextView) bindings[3]);
        this.rightTabText.setTag(null);
        this.viewPager = ((NoScrollViewPager) bindings[6]);
        this.setRootTag(root);
        // Source ids 1 and 2 tell _internalCallbackOnClick which label was tapped. Both callbacks
        // are built once and reused on every pass.
        this.leftClickCallback = new OnClickListener(this, 1);
        this.rightClickCallback = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial -1, leaving only the setup bit 0x8
            // pending. That bit alone still passes the 0xd mask, so the first pass both wires the
            // clicks and applies the tab state.
            mDirtyFlags = 0x8L;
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
        // For id 148 or BR.listener, an object of the wrong type throws ClassCastException at the
        // cast. Any other id returns false and changes nothing.
        if (148 == variableId) {
            setViewModel((AccountBoxViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountBoxViewModel viewModel) {
        // Moves observation in slot 0 to the new view model, so its property changes arrive in
        // onFieldChange.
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
            // No branch of executeBindings tests 0x2. Taps read this.listener when they happen, so
            // a new listener takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Returning true from here makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AccountBoxViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AccountBoxViewModel viewModel, int fieldId) {
        // Field id 0 is a whole-object notification and sets the view-model bit. BR.tabIndex sets
        // 0x4, which the 0xd mask also covers. Any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.tabIndex) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftTabTextColor = 0;
        int leftTabIndicatorVisibility = 0;
        AccountBoxViewModel viewModel = this.viewModel;
        int viewModelSelectedTab = 0;
        int rightTabTextColor = 0;
        boolean viewModelSelectedTab_0 = false;
        boolean viewModelSelectedTab_1 = false;
        int rightTabIndicatorVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.selectedTab
            if (viewModel != null) {
                // With no view model the index stays 0, so the left tab is drawn as selected.
                viewModelSelectedTab = viewModel.getTabIndex();
            }
            // read viewModel.selectedTab == 0
            viewModelSelectedTab_0 = (viewModelSelectedTab) == (0);
            // read viewModel.selectedTab == 1
            viewModelSelectedTab_1 = (viewModelSelectedTab) == (1);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelSelectedTab_0) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelSelectedTab_1) {
                    dirtyFlags |= 0x20L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x400L;
                }
            }

            // Example: index 1 gives the left tab GONE and color_333, and the right tab VISIBLE
            // and defaultBlue. Any index other than 0 or 1 leaves both indicators GONE and both
            // labels color_333.
            leftTabIndicatorVisibility = viewModelSelectedTab_0 ? View.VISIBLE : View.GONE;
            leftTabTextColor = viewModelSelectedTab_0 ? getColorFromResource(this.leftTabText, R.color.defaultBlue) : getColorFromResource(this.leftTabText, R.color.color_333);
            rightTabTextColor = viewModelSelectedTab_1 ? getColorFromResource(this.rightTabText, R.color.defaultBlue) : getColorFromResource(this.rightTabText, R.color.color_333);
            rightTabIndicatorVisibility = viewModelSelectedTab_1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.leftTabIndicator.setVisibility(leftTabIndicatorVisibility);
            this.rightTabIndicator.setVisibility(rightTabIndicatorVisibility);
            this.leftTabText.setTextColor(leftTabTextColor);
            this.rightTabText.setTextColor(rightTabTextColor);
        }
        // Clicks are attached only on the setup pass, since the two callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftTabText.setOnClickListener(leftClickCallback);
            this.rightTabText.setOnClickListener(rightClickCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Both cases pass the tapped view to the same listener, so the listener tells the tabs
        // apart by the view it receives. Unknown source ids do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                // Because the listener is read once into a local, setListener(null) cannot take
                // effect between the null check and onViewClick. A null listener makes the tap a
                // no-op.
                ViewClickListener listener = this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onViewClick(callbackArg0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                ViewClickListener listener = this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onViewClick(callbackArg0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAccountBoxBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // view tag check
        if (!"layout/activity_account_box_0".equals(view.getTag())) {
            // A root whose tag differs, including a null tag, fails here before any view is
            // mapped.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBoxBinding(bindingComponent, view);
    }
}
