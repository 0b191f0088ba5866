/*
 * Binds the login screen layout to typed view fields and routes clicks on the back image and on
 * the login layout to one ViewClickListener. The constructor maps the inflated tree into an array
 * and pulls each view out by index. It then creates two click callbacks and calls invalidateAll,
 * which queues a rebind. executeBindings attaches those callbacks on that full pass, while the
 * handler itself is set through setClickHandler or setVariable and is looked up only when a click
 * arrives.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.NoScrollViewPager1;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.LoginMagicIndicatorView;
import com.zenvifen.ysy_member.view.RoundImageView;

/**
 * Implements the callback Listener so that both OnClickListener instances created in the
 * constructor call back into _internalCallbackOnClick with their own id.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Holds views that have no binding expression and so carry no layout tag: mapBindings
        // finds them by id and stores them in slots 3, 4 and 5, after the tagged views in slots 0
        // to 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_title, 3);
        viewsWithIds.put(R.id.loginMagicIndicatorView, 4);
        viewsWithIds.put(R.id.viewPager, 5);
    }

    @NonNull
    public final ImageView backImage;
    @Nullable
    private final View.OnClickListener loginClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @NonNull
    public final RoundImageView titleImage;

    @NonNull
    public final LoginMagicIndicatorView indicatorView;
    @Nullable
    private ViewClickListener clickHandler;
    /**
     * Bit 0x1 marks a new click handler and 0x2 a full invalidation; the -1 start makes every bit
     * look pending until the constructor's invalidateAll overwrites it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final LinearLayout loginLayout;

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is 0 because this binding never calls updateRegistration, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Walks root and returns 6 slots; tagged views have their layout tag cleared right after
        // being taken so the tag strings do not stay on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[2];
        this.backImage.setTag(null);
        this.titleImage = (RoundImageView) bindings[3];
        this.loginLayout = (LinearLayout) bindings[1];
        this.loginLayout.setTag(null);
        this.indicatorView = (LoginMagicIndicatorView) bindings[4];
        this.viewPager = (NoScrollViewPager1) bindings[5];
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        loginClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NoScrollViewPager1 viewPager;

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full pass rebinds everything and any other
            // pending bit is covered by it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the handler and sets 0x1; executeBindings does not test 0x1, because both
     * callbacks read clickHandler at click time, so a new handler takes effect without reattaching
     * listeners.
     */
    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive while binding set
            // fresh bits and schedule another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener clickHandler = this.clickHandler;
        // Listeners are attached only when 0x2 is set, that is after construction or an explicit
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(backClickListener);
            this.loginLayout.setOnClickListener(loginClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalId, View view) {
        // Case 1 is the login layout and case 2 the back image; both forward the clicked view to
        // the same handler, which must tell them apart by that view.
        switch (__internalId) {
            case 1:
                // localize variables for thread safety
                ViewClickListener clickHandler = this.clickHandler;
                // With no handler set the click is dropped.
                if (clickHandler != null) {
                    clickHandler.onViewClick(view);
                }
                break;
            case 2:
                ViewClickListener clickHandler1 = this.clickHandler;
                if (clickHandler1 != null) {
                    clickHandler1.onViewClick(view);
                }
                break;
        }
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted; any other tag, null
        // included, throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
