/*
 * Binds an order detail screen to an OrderDetailViewModel. Each observed property id sets its own
 * bit in mDirtyFlags, and executeBindings calls only the getters whose bits are pending before
 * writing the matching text views, the confirm button and the product image. inputText is bound
 * both ways: values come in from getStatusName, and edits go back through textChangedListener into
 * setStatusName. A click on the confirm button reaches _internalCallbackOnClick through a numbered
 * OnClickListener and is passed to the current ViewClickListener. bind() accepts only a root
 * tagged for this layout.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.order.viewmodel.OrderDetailViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;
import com.zenvifen.ysy_member.view.RoundImageView;

/**
 * Implements OnClickListener.Listener so confirmClickListener can call back into
 * _internalCallbackOnClick.
 */
public class ActivityOrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: the refresh layout at slot 17 and the scroll view at
     * slot 18.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RoundImageView productImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView payStatusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView inputText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView subtotalText;
    /**
     * Read when the click happens; replacing it sets bit 2, which mask 32765 and every view mask
     * leave out, so no view is rewritten.
     */
    @Nullable
    private ViewClickListener clickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @Nullable
    private OrderDetailViewModel viewModel;
    /**
     * Installed on inputText once, during a full rebind.
     */
    private InverseBindingListener textChangedListener;
    /**
     * Pending-work bits: 1 new view model or id 0, 2 click listener, 4 to 8192 one per observed
     * property id as set in onChangeViewModel, and 16384 full rebind.
     */
    private long mDirtyFlags;

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field slot 0 for the view model.
        super(bindingComponent, root, 1);
        // Writes text edited in inputText back to the view model
        this.textChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String spidrinstemp = TextViewBindingAdapter.getTextString(ActivityOrderDetailBinding.this.inputText);
                // Uses the view model that is set at the time of the edit, so edits follow
                // whichever one was set last; with none set, the edit is not stored.
                OrderDetailViewModel viewModel = ActivityOrderDetailBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.setStatusName(spidrinstemp);
                }
            }
        };
        // All bits are set until invalidateAll below narrows them to 16384.
        this.mDirtyFlags = -1;
        // Uses 19 slots: 0 is the root, 1 to 16 are tag-found views, and 17 and 18 come from
        // sViewsWithIds. That is why the refresh layout and scroll view are the only views whose
        // tags are not cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[16];
        this.confirmButton.setTag(null);
        this.scrollView = (ScrollView) bindings[18];
        this.productImage = (RoundImageView) bindings[4];
        this.productImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[17];
        this.orderIdText = (TextView) bindings[8];
        this.orderIdText.setTag(null);
        this.amountText = (TextView) bindings[14];
        this.amountText.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.statusText = (TextView) bindings[12];
        this.statusText.setTag(null);
        this.timeText = (TextView) bindings[10];
        this.timeText.setTag(null);
        this.payStatusText = (TextView) bindings[2];
        this.payStatusText.setTag(null);
        this.remarkText = (TextView) bindings[9];
        this.remarkText.setTag(null);
        this.productNameText = (TextView) bindings[11];
        this.productNameText.setTag(null);
        this.inputText = (TextView) bindings[1];
        this.inputText.setTag(null);
        this.totalText = (TextView) bindings[15];
        this.totalText.setTag(null);
        this.subtotalText = (TextView) bindings[13];
        this.subtotalText.setTag(null);
        setRootTag(root);
        // 1 is the only source id; the listener is attached to confirmButton during the first full
        // rebind.
        this.confirmClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16384 is part of every mask in executeBindings, so a full rebind calls every getter,
            // installs the click listener and text watcher, and writes all views.
            this.mDirtyFlags = 16384;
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
        // Variable id 148 carries the view model and BR.clickListener the click listener. Any other id returns
        // false.
        boolean variableSet = true;
        if (148 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the object observed in slot 0 and sets bit 1, which every view mask includes, so every
     * value is read again. With null, the string views get null, the three money texts become the
     * currency sign followed by "null", and payStatusText stays VISIBLE.
     */
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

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
                return onChangeViewModel((OrderDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each recognized property id sets its own bit, so only the views that depend on it are
     * rebound. For example, id BR.icon sets 16, which feeds only the product image (mask 16401 = 16384
     * + 16 + 1). Unknown ids return false.
     */
    private boolean onChangeViewModel(OrderDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.icon) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == BR.time) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == BR.couponMoney) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId != 93) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits in one locked step, so changes made during this pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelPayButtonText = null;
        OrderDetailViewModel viewModel = this.viewModel;
        ViewClickListener clickListener = this.clickListener;
        String viewModelPayTime = null;
        String viewModelAccount = null;
        String viewModelStatusName = null;
        String viewModelName = null;
        String viewModelSurplusTime = null;
        String viewModelCouponMoneyText = null;
        String viewModelPayMoneyText = null;
        int viewModelPayButtonVisible = 0;
        String viewModelMoneyText = null;
        String viewModelFinishTime = null;
        String viewModelTime = null;
        String viewModelImageUrl = null;
        String viewModelOrderNo = null;
        // 32765 covers every bit from 1 to 16384 except 2, so a change to the click listener alone
        // skips all getter calls.
        if ((dirtyFlags & 32765) != 0) {
            if ((dirtyFlags & 16449) != 0) {
                // The U+FFE5 sign is joined to getMoney() by string concatenation. Mask 16449 =
                // 16384 + 64 + 1, so the text is rebuilt for id 14, a new view model or a full
                // rebind.
                viewModelMoneyText = "\uffe5" + (viewModel != null ? viewModel.getMoney() : null);
            }
            // Each getter runs only when its mask matches; otherwise its local stays null, and
            // because the write below tests the same mask, that view is left untouched.
            if ((dirtyFlags & 17409) != 0 && viewModel != null) {
                viewModelPayTime = viewModel.getPayTime();
            }
            if ((dirtyFlags & 16513) != 0 && viewModel != null) {
                viewModelAccount = viewModel.getAccount();
            }
            if ((dirtyFlags & 16389) != 0 && viewModel != null) {
                viewModelStatusName = viewModel.getStatusName();
            }
            if ((dirtyFlags & 16417) != 0 && viewModel != null) {
                viewModelName = viewModel.getName();
            }
            // Mask 16393 = 16384 + 8 + 1 ties the button text and payStatusText to property id
            // 129.
            if ((dirtyFlags & 16393) != 0) {
                if (viewModel != null) {
                    viewModelSurplusTime = viewModel.getSurplusTime();
                }
                boolean viewModelIsReplenishNeedVisibility;
                // A remaining time equal to "0" gives the button "继续充值" and makes payStatusText
                // INVISIBLE (4), so it still takes up space. Any other value, including null,
                // gives "立即支付" with VISIBLE (0). For example, "15" yields VISIBLE and "立即支付", and
                // "0" yields INVISIBLE and "继续充值".
                if (viewModelSurplusTime != null) {
                    viewModelIsReplenishNeedVisibility = !viewModelSurplusTime.equals(String.valueOf(0));
                } else {
                    viewModelIsReplenishNeedVisibility = true;
                }
                if ((dirtyFlags & 16393) != 0) {
                    if (viewModelIsReplenishNeedVisibility) {
                        dirtyFlags |= 65536;
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 32768;
                        dirtyFlags |= 131072;
                    }
                }
                if (viewModelIsReplenishNeedVisibility) {
                    viewModelPayButtonText = "立即支付";
                } else {
                    viewModelPayButtonText = "继续充值";
                }
                if (viewModelIsReplenishNeedVisibility) {
                    viewModelPayButtonVisible = 0;
                } else {
                    viewModelPayButtonVisible = 4;
                }
            }
            if ((dirtyFlags & 20481) != 0) {
                viewModelCouponMoneyText = "\uffe5" + (viewModel != null ? viewModel.getCouponMoney() : null);
            }
            if ((dirtyFlags & 18433) != 0 && viewModel != null) {
                viewModelFinishTime = viewModel.getFinishTime();
            }
            if ((dirtyFlags & 16897) != 0 && viewModel != null) {
                viewModelTime = viewModel.getTime();
            }
            if ((dirtyFlags & 16401) != 0 && viewModel != null) {
                viewModelImageUrl = viewModel.getIcon();
            }
            if ((dirtyFlags & 16641) != 0 && viewModel != null) {
                viewModelOrderNo = viewModel.getOrderNo();
            } else {
                viewModelOrderNo = null;
            }
            if ((dirtyFlags & 24577) != 0) {
                viewModelPayMoneyText = "\uffe5" + (viewModel != null ? viewModel.getPayMoney() : null);
            }
        }
        // The click listener and text watcher are installed only on a full rebind; the three null
        // arguments add no other watcher callbacks, so textChangedListener is the only hook on
        // inputText.
        if ((dirtyFlags & 16384) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textChangedListener);
        }
        if ((dirtyFlags & 16393) != 0) {
            // payStatusText shows the raw remaining-time string from the same pass that chose the
            // button text.
            TextViewBindingAdapter.setText(this.confirmButton, viewModelPayButtonText);
            TextViewBindingAdapter.setText(this.payStatusText, viewModelSurplusTime);
            this.payStatusText.setVisibility(viewModelPayButtonVisible);
        }
        if ((dirtyFlags & 16401) != 0) {
            // The URL from getIcon() is handed to ViewBindingAdapters.loadIconImage; null is
            // passed when there is no view model.
            ViewBindingAdapters.loadIconImage(this.productImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 16449) != 0) {
            // The same money text fills both priceText and subtotalText.
            TextViewBindingAdapter.setText(this.priceText, viewModelMoneyText);
            TextViewBindingAdapter.setText(this.subtotalText, viewModelMoneyText);
        }
        if ((dirtyFlags & 16513) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, viewModelAccount);
        }
        if ((dirtyFlags & 20481) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelCouponMoneyText);
        }
        if ((dirtyFlags & 16417) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelName);
        }
        if ((dirtyFlags & 18433) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelFinishTime);
        }
        if ((dirtyFlags & 16897) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTime);
        }
        if ((dirtyFlags & 16641) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelOrderNo);
        }
        if ((dirtyFlags & 17409) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, viewModelPayTime);
        }
        if ((dirtyFlags & 16389) != 0) {
            // Edits to inputText go back to setStatusName through textChangedListener; if that
            // setter reports id 125, the text returns here through mask 16389.
            TextViewBindingAdapter.setText(this.inputText, viewModelStatusName);
        }
        if ((dirtyFlags & 24577) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelPayMoneyText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelClickListener0 = true;
        ViewClickListener viewModelClickListener = this.clickListener;
        if (viewModelClickListener == null) {
            viewModelClickListener0 = false;
        }
        if (viewModelClickListener0 && viewModelClickListener != null) {
            viewModelClickListener.onViewClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_order_detail_0".equals(view.getTag())) {
            return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 17);
        sViewsWithIds.put(R.id.contentView, 18);
    }
}
