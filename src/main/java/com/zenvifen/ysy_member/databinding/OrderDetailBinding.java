/*
 * Binds the order-detail layout to an OrderDetailViewModel. The constructor caches the seventeen
 * mapped views and asks for a full pass. setViewModel and the model's property callbacks set bits
 * in dirtyFlags, and executeBindings consumes those bits to refresh only the affected views.
 * Thirteen observed model properties each own one bit from 0x4 to 0x4000; bit 0x1 covers a new
 * model or a whole-object change, and bit 0x8000 forces every view plus the listener setup. Edits
 * in inputText flow back through textChangedListener to setStatusName, and taps on payButton reach
 * the click handler through clickListener and _internalCallbackOnClick.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.order.viewmodel.OrderDetailViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class OrderDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener   {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Lists views that mapBindings finds by id rather than by binding tag: the swipe-refresh
	 * layout lands in slot 15 and the content view in slot 16. Those two fields are also the only
	 * ones the constructor does not clear a tag on.
	 */
	private static final SparseIntArray viewsWithIds;
	static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh_layout, 15);
        viewsWithIds.put(R.id.contentView, 16);
    }

	/**
	 * Several view fields show a getter other than the one their name suggests; executeBindings
	 * holds the real mapping, e.g. statusText shows getAccount() and timeText shows
	 * getPlatformName().
	 */
	@NonNull
    public final Button payButton;

	@NonNull
    public final ScrollView contentScroll;

	@NonNull
    public final ImageView logoImage;

	@NonNull
    public final SwipeRefreshLayout refreshLayout;

	@NonNull
    public final TextView statusText;

	@NonNull
    public final TextView amountText;

	@NonNull
    public final TextView timeText;

	@NonNull
    public final TextView payTypeText;

	@NonNull
    public final TextView discountText;

	@NonNull
    public final TextView couponText;

	@NonNull
    public final TextView payHintText;

	@NonNull
    public final TextView remarkText;

	@NonNull
    public final TextView titleText;

	@NonNull
    public final TextView inputText;

	@NonNull
    public final TextView priceText;

	@NonNull
    public final TextView originalPriceText;


	/**
	 * Slot 0 of the mapped array and the layout root; it is only touched to clear its binding tag.
	 */
	@NonNull
    private final LinearLayout rootLayout;
	/**
	 * May be null, in which case _internalCallbackOnClick drops taps.
	 */
	@Nullable
        private ViewClickListener clickHandler;
    /**
     * Observed through local field slot 0, so its property callbacks arrive in onFieldChange with
     * localFieldId 0.
     */
    @Nullable
        private OrderDetailViewModel viewModel;
    /**
     * Attached to inputText only on a full pass (bit 0x8000) and fired after the text in that view
     * changes.
     */
    @NonNull
    private android.databinding.InverseBindingListener textChangedListener =new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into the view model
            String textinputTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);

            // The field is read once, so the null check and the setter call always use the same
            // model even if setViewModel runs in between.
            OrderDetailViewModel viewModel = OrderDetailBinding.this.viewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel
            OrderDetailViewModel viewModelJavaLangObject = null;

            viewModelJavaLangObject = viewModel;
            viewModelJavaLangObjectNull = (viewModelJavaLangObject) != (null);

            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                // If the model then reports field 125, bit 0x4 leads to setText on inputText with
                // the same string, and TextViewBindingAdapter.setText skips text that has not
                // changed, so the edit does not loop.
                viewModel.setStatusName(textinputTextString);
            }
        }
    }
;

	/**
	 * Starts as -1 (every bit set) so any check before the constructor's invalidateAll sees the
	 * binding as dirty.
	 */
	private long dirtyFlags = -1L;
	/**
	 * The 1 passed to super reserves one observable slot, which the view model takes at index 0.
	 * mapBindings returns 17 views, indexed by their binding tags or by viewsWithIds.
	 */
	public OrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        this.payButton = (Button) bindings[14];
        // Clears the binding tag that mapBindings matched on; each tagged view below gets the same
        // treatment.
        this.payButton.setTag(null);
        this.contentScroll = (ScrollView) bindings[16];
        this.logoImage = (ImageView) bindings[3];
        this.logoImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[15];
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.amountText = (TextView) bindings[9];
        this.amountText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.payTypeText = (TextView) bindings[4];
        this.payTypeText.setTag(null);
        this.discountText = (TextView) bindings[13];
        this.discountText.setTag(null);
        this.couponText = (TextView) bindings[11];
        this.couponText.setTag(null);
        this.payHintText = (TextView) bindings[2];
        this.payHintText.setTag(null);
        this.remarkText = (TextView) bindings[10];
        this.remarkText.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.inputText = (TextView) bindings[1];
        this.inputText.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        this.originalPriceText = (TextView) bindings[7];
        this.originalPriceText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    /**
     * Sets only bit 0x8000, which every view-model mask in executeBindings() also includes, so the next pass
     * recomputes all fields and attaches the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32768L;
        }
        // Schedules a later executeBindings pass rather than binding at once.
        requestRebind();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings().
            return dirtyFlags != 0;
        }
    }
    /**
     * Dispatches layout variables by id: 148 goes to setViewModel and 100 to setClickHandler. Any
     * other id returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        // Moves the slot-0 property listener from any previous model to the new one; a null model
        // just removes it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask in executeBindings(), so a new model, null included, refreshes
            // every derived value.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings(); the handler is read fresh on each click, so
            // nothing needs rebinding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false, and the library
        // requests a rebind only on true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderDetailViewModel viewModel, int fieldId) {
        // Field id 0 means every property may have changed, so it marks 0x1, which every view mask
        // includes. Each other id marks its own bit: for example 125 sets 0x4, which
        // executeBindings maps to getStatusName() and inputText.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.platformName) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.couponMoney) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        // A property id not listed above returns false and causes no rebind.
        return false;
    }

	@Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMoney = null;
        java.lang.String payHint = null;
        // Local copies keep the whole pass on one model and one handler even if the setters run
        // meanwhile.
        com.zenvifen.ysy_member.business.order.viewmodel.OrderDetailViewModel viewModel = this.viewModel;
        com.zenvifen.sdk.base.lifecycle.ViewClickListener clickHandler = this.clickHandler;
        java.lang.String viewModelPayTime = null;
        java.lang.String viewModelAccount = null;
        java.lang.String viewModelStatusName = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelPlatformName = null;
        java.lang.String viewModelSurplusTime = null;
        java.lang.String viewModelCouponMoney = null;
        java.lang.String viewModelPayMoney = null;
        int viewModelSurplusTimeVISIBILITYGONEViewModelSurplusTimeVISIBILITYVISIBLE = 0;
        java.lang.String viewModelFinishTime = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelOrderNo = null;
        boolean viewModelSurplusTimeJavaLangString0InViewModelSurplusTimeEqualsJavaLangString0 = false;

        // 0xfffd is every bit below 0x10000 except 0x2, so a click-handler change on its own skips
        // every getter call.
        if ((dirtyFlags & 0xfffdL) != 0) {


            // Each mask pairs one property bit with 0x1 and 0x8000; for example 0x8101 is money
            // (0x100), a new model, or a full pass. The currency sign is always prepended, so with
            // no model the text becomes the sign followed by "null".
            if ((dirtyFlags & 0x8101L) != 0) {

                    viewModelMoney = "￥" + ((viewModel != null) ? viewModel.getMoney() : null);
            }
            // Each getter here shares its mask with one view write further down, so a view is only
            // written in a pass that also computed its value.
            if ((dirtyFlags & 0xa001L) != 0 && viewModel != null) {

                    viewModelPayTime = viewModel.getPayTime();
            }
            if ((dirtyFlags & 0x8081L) != 0 && viewModel != null) {

                    viewModelAccount = viewModel.getAccount();
            }
            if ((dirtyFlags & 0x8005L) != 0 && viewModel != null) {

                    viewModelStatusName = viewModel.getStatusName();
            }
            if ((dirtyFlags & 0x8021L) != 0 && viewModel != null) {

                    viewModelName = viewModel.getName();
            }
            if ((dirtyFlags & 0x8041L) != 0 && viewModel != null) {

                    viewModelPlatformName = viewModel.getPlatformName();
            }
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (viewModel != null) {
                        viewModelSurplusTime = viewModel.getSurplusTime();
                    }

                    // true unless the surplus time is "0"
                    viewModelSurplusTimeJavaLangString0InViewModelSurplusTimeEqualsJavaLangString0 = (viewModelSurplusTime != null) ? !(viewModelSurplusTime.equals(String.valueOf(0))) : true;
                if((dirtyFlags & 0x8009L) != 0) {
                    if(viewModelSurplusTimeJavaLangString0InViewModelSurplusTimeEqualsJavaLangString0) {
                            dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                    // With a surplus time of "0", the button gets the second label and payHintText
                    // becomes INVISIBLE, which keeps its layout space. Any other value, such as
                    // "15", or null, gives the first label and a visible hint showing that value.
                    payHint = viewModelSurplusTimeJavaLangString0InViewModelSurplusTimeEqualsJavaLangString0 ? "立即支付" : "继续充值";
                    viewModelSurplusTimeVISIBILITYGONEViewModelSurplusTimeVISIBILITYVISIBLE = ((viewModelSurplusTimeJavaLangString0InViewModelSurplusTimeEqualsJavaLangString0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x8401L) != 0) {

                    viewModelCouponMoney = "￥" + ((viewModel != null) ? viewModel.getCouponMoney() : null);
            }
            if ((dirtyFlags & 0xc001L) != 0 && viewModel != null) {

                    viewModelFinishTime = viewModel.getFinishTime();
            }
            if ((dirtyFlags & 0x9001L) != 0 && viewModel != null) {

                    viewModelTime = viewModel.getTime();
            }
            if ((dirtyFlags & 0x8011L) != 0 && viewModel != null) {

                    viewModelIcon = viewModel.getIcon();
            }
            if ((dirtyFlags & 0x8801L) != 0 && viewModel != null) {

                    viewModelOrderNo = viewModel.getOrderNo();
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    viewModelPayMoney = "￥" + ((viewModel != null) ? viewModel.getPayMoney() : null);
            }
        }
        // Only a full pass attaches the click listener and the text watcher; later partial passes
        // leave them in place.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.payButton.setOnClickListener(clickListener);
            // The three before, on and after callbacks are null, so changes in inputText only
            // notify textChangedListener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangedListener);
        }
        // The button label, the hint text and the hint visibility all derive from the surplus
        // time, so they share mask 0x8009.
        if ((dirtyFlags & 0x8009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, payHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payHintText, viewModelSurplusTime);
            this.payHintText.setVisibility(viewModelSurplusTimeVISIBILITYGONEViewModelSurplusTimeVISIBILITYVISIBLE);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // Hands the icon string, which is null when no model is set, to ViewBindingAdapters
            // for loading into logoImage.
            ViewBindingAdapters.loadAvatarImage(this.logoImage, viewModelIcon);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            // statusText receives the account; the status name goes to inputText further down.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelAccount);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelCouponMoney);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelPlatformName);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, viewModelName);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelFinishTime);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, viewModelTime);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelOrderNo);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            // titleText shows getPayTime(), refreshed by bit 0x2000, which field 94 sets.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPayTime);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            // When the text here actually changes, the attached watcher fires and writes the same
            // string back through setStatusName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelStatusName);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPayMoney);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, viewModelMoney);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        com.zenvifen.sdk.base.lifecycle.ViewClickListener clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // A null handler means the tap is dropped with no effect.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onViewClick(callbackArg);
        }
    }
    /**
     * Throws RuntimeException unless the root's tag equals this layout's tag, so a view inflated
     * from another layout is rejected before any cast.
     */
    @NonNull
    public static OrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check if the view is correctly binded
        if (!"layout/activity_order_detail_temp_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new OrderDetailBinding(bindingComponent, view);
    }
    /**
     * Created in the constructor with source id 1, the only id this class hands out, which is why
     * _internalCallbackOnClick ignores sourceId. It is attached to payButton on the first full
     * pass.
     */
    private android.view.View.OnClickListener clickListener;
}
