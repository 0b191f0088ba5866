/*
 * Binds a five-tab order screen: each tab bar (layoutTab1 to layoutTab5) has a label and an
 * indicator, and the view model's tab index picks which one is highlighted. setViewModel,
 * setClickListener, observed property changes and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values onto the views. A click on a tab bar goes through a numbered OnClickListener into
 * _internalCallbackOnClick, which passes the clicked view to the current ViewClickListener. bind()
 * is the entry point and accepts only a root view tagged for this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.NoScrollViewPager;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.order.viewmodel.OrderTabViewModel;

/**
 * Implements OnClickListener.Listener so the five numbered listeners built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ActivityOrderCenterBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; only
     * the view pager, at slot 16, is listed.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout layoutTab1;
    @NonNull
    public final RelativeLayout layoutTab2;
    @NonNull
    public final RelativeLayout layoutTab3;
    @NonNull
    public final RelativeLayout layoutTab4;
    @NonNull
    public final RelativeLayout layoutTab5;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelStatus3;
    @NonNull
    private final View indicatorStatus3;
    @NonNull
    private final TextView labelStatus4;
    @NonNull
    private final View indicatorStatus4;
    @NonNull
    private final TextView labelStatus0;
    @NonNull
    private final View indicatorStatus0;
    @NonNull
    private final TextView labelStatus1;
    @NonNull
    private final View indicatorStatus1;
    @NonNull
    private final TextView labelStatus2;
    @NonNull
    private final View indicatorStatus2;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Read when a click happens, not during binding, so replacing it needs no view updates.
     */
    @Nullable
    private ViewClickListener clickListener;
    /**
     * One listener per tab bar; the number given to each becomes the sourceId that
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final View.OnClickListener onTab5ClickListener;
    @Nullable
    private final View.OnClickListener onTab4ClickListener;
    @Nullable
    private final View.OnClickListener onTab3ClickListener;
    @Nullable
    private final View.OnClickListener onTab2ClickListener;
    @Nullable
    private final View.OnClickListener onTab1ClickListener;
    @Nullable
    private OrderTabViewModel viewModel;
    /**
     * Pending-work bits: 1 view model replaced or wholly changed, 2 click listener replaced, 4
     * view model property id 63 changed, 8 full rebind. It is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityOrderCenterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setViewModel uses for the
        // view model.
        super(bindingComponent, root, 1);
        // Starts with every bit set; the invalidateAll call at the end narrows this to the
        // full-rebind bit 8.
        this.mDirtyFlags = -1;
        // Collects the layout's 17 views into an array indexed by slot: slot 0 is the root, and
        // slot 16 is the view pager found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.layoutTab1 = (RelativeLayout) bindings[1];
        // Each tag-found view has its tag reset to null once captured; the view pager, found by
        // id, keeps its tag.
        this.layoutTab1.setTag(null);
        this.layoutTab2 = (RelativeLayout) bindings[4];
        this.layoutTab2.setTag(null);
        this.layoutTab3 = (RelativeLayout) bindings[7];
        this.layoutTab3.setTag(null);
        this.layoutTab4 = (RelativeLayout) bindings[10];
        this.layoutTab4.setTag(null);
        this.layoutTab5 = (RelativeLayout) bindings[13];
        this.layoutTab5.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelStatus3 = (TextView) bindings[11];
        this.labelStatus3.setTag(null);
        this.indicatorStatus3 = (View) bindings[12];
        this.indicatorStatus3.setTag(null);
        this.labelStatus4 = (TextView) bindings[14];
        this.labelStatus4.setTag(null);
        this.indicatorStatus4 = (View) bindings[15];
        this.indicatorStatus4.setTag(null);
        this.labelStatus0 = (TextView) bindings[2];
        this.labelStatus0.setTag(null);
        this.indicatorStatus0 = (View) bindings[3];
        this.indicatorStatus0.setTag(null);
        this.labelStatus1 = (TextView) bindings[5];
        this.labelStatus1.setTag(null);
        this.indicatorStatus1 = (View) bindings[6];
        this.indicatorStatus1.setTag(null);
        this.labelStatus2 = (TextView) bindings[8];
        this.labelStatus2.setTag(null);
        this.indicatorStatus2 = (View) bindings[9];
        this.indicatorStatus2.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[16];
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Numbers 1 to 5 match layoutTab1 to layoutTab5; the listeners are attached to the views
        // only when bit 8 is handled in executeBindings.
        this.onTab5ClickListener = new OnClickListener(this, 5);
        this.onTab4ClickListener = new OnClickListener(this, 4);
        this.onTab3ClickListener = new OnClickListener(this, 3);
        this.onTab2ClickListener = new OnClickListener(this, 2);
        this.onTab1ClickListener = new OnClickListener(this, 1);
        // Schedules the first full binding, which attaches the click listeners and applies the
        // starting tab colours.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 8 rather than OR-ing it in. That is enough because mask 13 in
     * executeBindings contains 8, so a full rebind recomputes every tab and also attaches the
     * click listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 148 carries the view model and BR.clickListener the click listener. Any other id returns
        // false so the caller knows it was not consumed.
        if (148 == variableId) {
            setViewModel((OrderTabViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new view model in slot 0 so its property changes reach onFieldChange, then
     * sets bit 1 so every tab is recomputed. Passing null is accepted, and executeBindings then
     * uses tab index 0.
     */
    public void setViewModel(@Nullable OrderTabViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Sets only bit 2, which no mask in executeBindings tests, so the new listener is picked up on
     * the next click without touching any view.
     */
    public void setClickListener(@Nullable ViewClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OrderTabViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 0 marks the whole view model dirty through bit 1, and id 63 sets bit 4; both fall under
     * mask 13, so every tab is recomputed. Any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(OrderTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 63) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        int viewModelTabIndex;
        boolean viewModelTabIndex1;
        int viewModelViewStatus20 = 0;
        int viewModelViewStatus21 = 0;
        int viewModelViewStatus00 = 0;
        int viewModelViewStatus01 = 0;
        int viewModelViewStatus30 = 0;
        int viewModelViewStatus31 = 0;
        int viewModelViewStatus10 = 0;
        int viewModelViewStatus11 = 0;
        int viewModelViewStatus40 = 0;
        int viewModelViewStatus41 = 0;
        long dirtyFlags;
        // Reads and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderTabViewModel viewModel = this.viewModel;
        ViewClickListener clickListener = this.clickListener;
        // Mask 13 = 8 + 4 + 1: a full rebind, a change to property id 63 or a new view model each
        // recompute all five tabs together.
        if ((13 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelTabIndex = viewModel.getTab();
            } else {
                // With no view model the index falls back to 0, which highlights labelStatus0 and
                // indicatorStatus0 (slots 2 and 3, right after layoutTab1 at slot 1).
                viewModelTabIndex = 0;
            }
            // Each tab gets one flag. An index outside 0 to 4, for example 5, leaves all five
            // false, so every label gets color_9b9b9b and every indicator is GONE.
            boolean viewModelTabIndex22 = viewModelTabIndex == 2;
            boolean viewModelViewStatus22 = viewModelTabIndex == 0;
            boolean viewModelTabIndex32 = viewModelTabIndex == 3;
            viewModelTabIndex1 = viewModelTabIndex == 1;
            boolean viewModelTabIndex42 = viewModelTabIndex == 4;
            if ((13 & dirtyFlags) != 0) {
                if (viewModelTabIndex22) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 16;
                }
            }
            if ((13 & dirtyFlags) != 0) {
                if (viewModelViewStatus22) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 1048576;
                }
            }
            if ((13 & dirtyFlags) != 0) {
                if (viewModelTabIndex32) {
                    dirtyFlags |= 32768;
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 16384;
                    dirtyFlags |= 4194304;
                }
            }
            if ((13 & dirtyFlags) != 0) {
                if (viewModelTabIndex1) {
                    dirtyFlags |= 131072;
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 65536;
                    dirtyFlags |= 262144;
                }
            }
            if ((13 & dirtyFlags) != 0) {
                if (viewModelTabIndex42) {
                    dirtyFlags |= 2048;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                }
            }
            // The selected tab's label gets color_4a4a4a and the others get color_9b9b9b; its
            // indicator is VISIBLE (0) and the others are GONE (8). For example, tab index 2
            // colours labelStatus2 with color_4a4a4a and shows indicatorStatus2, while labels 0,
            // 1, 3 and 4 get color_9b9b9b and their indicators are hidden.
            if (viewModelTabIndex22) {
                viewModelViewStatus20 = getColorFromResource(this.labelStatus2, R.color.color_4a4a4a);
            } else {
                viewModelViewStatus20 = getColorFromResource(this.labelStatus2, R.color.color_9b9b9b);
            }
            if (viewModelTabIndex22) {
                viewModelViewStatus21 = 0;
            } else {
                viewModelViewStatus21 = 8;
            }
            if (viewModelViewStatus22) {
                viewModelViewStatus00 = 0;
            } else {
                viewModelViewStatus00 = 8;
            }
            if (viewModelViewStatus22) {
                viewModelViewStatus01 = getColorFromResource(this.labelStatus0, R.color.color_4a4a4a);
            } else {
                viewModelViewStatus01 = getColorFromResource(this.labelStatus0, R.color.color_9b9b9b);
            }
            if (viewModelTabIndex32) {
                viewModelViewStatus30 = getColorFromResource(this.labelStatus3, R.color.color_4a4a4a);
            } else {
                viewModelViewStatus30 = getColorFromResource(this.labelStatus3, R.color.color_9b9b9b);
            }
            if (viewModelTabIndex32) {
                viewModelViewStatus31 = 0;
            } else {
                viewModelViewStatus31 = 8;
            }
            if (viewModelTabIndex1) {
                viewModelViewStatus10 = getColorFromResource(this.labelStatus1, R.color.color_4a4a4a);
            } else {
                viewModelViewStatus10 = getColorFromResource(this.labelStatus1, R.color.color_9b9b9b);
            }
            if (viewModelTabIndex1) {
                viewModelViewStatus11 = 0;
            } else {
                viewModelViewStatus11 = 8;
            }
            if (viewModelTabIndex42) {
                viewModelViewStatus40 = getColorFromResource(this.labelStatus4, R.color.color_4a4a4a);
            } else {
                viewModelViewStatus40 = getColorFromResource(this.labelStatus4, R.color.color_9b9b9b);
            }
            if (viewModelTabIndex42) {
                viewModelViewStatus41 = 0;
            } else {
                viewModelViewStatus41 = 8;
            }
        }
        // Click listeners are attached only on a full rebind, since the listener objects never
        // change; which ViewClickListener receives a click is decided when the click happens.
        if ((8 & dirtyFlags) != 0) {
            this.layoutTab1.setOnClickListener(this.onTab1ClickListener);
            this.layoutTab2.setOnClickListener(this.onTab2ClickListener);
            this.layoutTab3.setOnClickListener(this.onTab3ClickListener);
            this.layoutTab4.setOnClickListener(this.onTab4ClickListener);
            this.layoutTab5.setOnClickListener(this.onTab5ClickListener);
        }
        // All ten views are written together whenever any of bits 1, 4 or 8 was pending, even if
        // the selected tab did not change.
        if ((dirtyFlags & 13) != 0) {
            this.labelStatus3.setTextColor(viewModelViewStatus30);
            this.indicatorStatus3.setVisibility(viewModelViewStatus31);
            this.labelStatus4.setTextColor(viewModelViewStatus40);
            this.indicatorStatus4.setVisibility(viewModelViewStatus41);
            this.labelStatus0.setTextColor(viewModelViewStatus01);
            this.indicatorStatus0.setVisibility(viewModelViewStatus00);
            this.labelStatus1.setTextColor(viewModelViewStatus10);
            this.indicatorStatus1.setVisibility(viewModelViewStatus11);
            this.labelStatus2.setTextColor(viewModelViewStatus20);
            this.indicatorStatus2.setVisibility(viewModelViewStatus21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelClickListener4 = true;
        boolean viewModelClickListener2;
        boolean viewModelClickListener3;
        switch (sourceId) {
            case 1:
                // Copies the field into a local so that the null check and the call use the same
                // listener.
                ViewClickListener viewModelClickListener1 = this.clickListener;
                if (viewModelClickListener1 != null) {
                    viewModelClickListener2 = true;
                } else {
                    viewModelClickListener2 = false;
                }
                if (!viewModelClickListener2) {
                    return;
                }
                if (viewModelClickListener1 != null) {
                    viewModelClickListener1.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                ViewClickListener viewModelClickListener22 = this.clickListener;
                if (viewModelClickListener22 != null) {
                    viewModelClickListener3 = true;
                } else {
                    viewModelClickListener3 = false;
                }
                if (!viewModelClickListener3) {
                    return;
                }
                if (viewModelClickListener22 != null) {
                    viewModelClickListener22.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                ViewClickListener viewModelClickListener32 = this.clickListener;
                if (viewModelClickListener32 != null) {
                    viewModelClickListener4 = true;
                } else {
                    viewModelClickListener4 = false;
                }
                if (!viewModelClickListener4) {
                    return;
                }
                if (viewModelClickListener32 != null) {
                    viewModelClickListener32.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                ViewClickListener viewModelClickListener42 = this.clickListener;
                if (viewModelClickListener42 != null) {
                    viewModelClickListener4 = true;
                } else {
                    viewModelClickListener4 = false;
                }
                if (!viewModelClickListener4) {
                    return;
                }
                if (viewModelClickListener42 != null) {
                    viewModelClickListener42.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 5:
                ViewClickListener viewModelClickListener5 = this.clickListener;
                if (viewModelClickListener5 != null) {
                    viewModelClickListener4 = true;
                } else {
                    viewModelClickListener4 = false;
                }
                if (!viewModelClickListener4) {
                    return;
                }
                if (viewModelClickListener5 != null) {
                    viewModelClickListener5.onViewClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ActivityOrderCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_order_center_0".equals(view.getTag())) {
            return new ActivityOrderCenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Only the view pager is located by id; every other view is located through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 16);
    }
}
