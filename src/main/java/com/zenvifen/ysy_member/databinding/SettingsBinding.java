/*
 * Drives the settings screen: two icons follow an observed AppUpdateModel, and eight rows and
 * buttons send clicks to one ViewClickListener. setViewModel registers the model in observed slot
 * 0. A whole-object change, or a change to field 88 or 150, sets a dirty bit, and executeBindings
 * then reloads only the icon whose mask matches. The click listeners are created once in the
 * constructor and attached only on a full pass with bit 32. setUserInfo only stores the object,
 * and executeBindings never reads it.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.system.setting.AppUpdateModel;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

/**
 * Binds the settings screen. It observes AppUpdateModel in slot 0 for the two icons, and eight
 * click listeners share one handler through _internalCallbackOnClick().
 */
public class SettingsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final View dividerConfig;
    @NonNull
    public final ImageView ivUpgradeIcon;
    @NonNull
    public final ImageView ivWifiIcon;
    @NonNull
    public final LinearLayout layoutAbout;
    @NonNull
    public final LinearLayout layoutAccountSafety;
    @NonNull
    public final LinearLayout layoutCheckUpdate;
    @NonNull
    public final LinearLayout layoutClearCache;
    @NonNull
    public final LinearLayout layoutFeedback;
    @NonNull
    public final LinearLayout layoutMessage;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    private final RelativeLayout layoutTop;
    @NonNull
    public final LinearLayout layoutWifiMain;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final TextView tvVersionName;
    @NonNull
    public final View viewUpgradeDivider;
    /**
     * Read by _internalCallbackOnClick at click time, so replacing it takes effect without
     * reattaching listeners.
     */
    @Nullable
    private ViewClickListener clickHandler;
    private final View.OnClickListener clickListenerAbout;
    private final View.OnClickListener clickListenerAccountSafety;
    private final View.OnClickListener clickListenerCheckUpdate;
    private final View.OnClickListener clickListenerClearCache;
    private final View.OnClickListener clickListenerFeedback;
    private final View.OnClickListener clickListenerLogout;
    private final View.OnClickListener clickListenerMessage;
    private final View.OnClickListener clickListenerShare;
    // Bit flags of the bindings that still have to be refreshed
    private long dirtyFlags = -1;
    /**
     * Read by executeBindings for both icons. While it is null, each icon is set from resource id
     * 0.
     */
    @Nullable
    private AppUpdateModel systemViewModel;
    @Nullable
    private UserInfo userInfo;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 16 are found through these ids. Their views carry no binding tag, so the
     * constructor does not clear them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutWifiMain, 12);
        sViewsWithIds.put(R.id.tv_cache_size, 13);
        sViewsWithIds.put(R.id.tv_version_name, 14);
        sViewsWithIds.put(R.id.divider_config, 15);
        sViewsWithIds.put(R.id.ly_upgrade_hr, 16);
    }

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observed slots 0 and 1. onFieldChange expects the AppUpdateModel in slot
        // 0 and a UserInfo in slot 1.
        super(bindingComponent, root, 2);
        // mapBindings returns 17 views by slot, with the RelativeLayout at 0 and the inner
        // LinearLayout at 1. Each cast must match its slot's view type, or construction throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnLogout = (Button) bindings[11];
        this.btnLogout.setTag(null);
        this.dividerConfig = (View) bindings[15];
        this.ivWifiIcon = (ImageView) bindings[3];
        this.ivWifiIcon.setTag(null);
        this.ivUpgradeIcon = (ImageView) bindings[5];
        this.ivUpgradeIcon.setTag(null);
        this.layoutAccountSafety = (LinearLayout) bindings[10];
        this.layoutAccountSafety.setTag(null);
        this.layoutMessage = (LinearLayout) bindings[6];
        this.layoutMessage.setTag(null);
        this.layoutAbout = (LinearLayout) bindings[9];
        this.layoutAbout.setTag(null);
        this.layoutClearCache = (LinearLayout) bindings[7];
        this.layoutClearCache.setTag(null);
        this.layoutFeedback = (LinearLayout) bindings[2];
        this.layoutFeedback.setTag(null);
        this.layoutCheckUpdate = (LinearLayout) bindings[8];
        this.layoutCheckUpdate.setTag(null);
        this.layoutShare = (LinearLayout) bindings[4];
        this.layoutShare.setTag(null);
        this.layoutWifiMain = (LinearLayout) bindings[12];
        this.viewUpgradeDivider = (View) bindings[16];
        this.layoutTop = (RelativeLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.tvCacheSize = (TextView) bindings[13];
        this.tvVersionName = (TextView) bindings[14];
        setRootTag(root);
        // Each source id here is matched to a case in _internalCallbackOnClick(). The case only forwards the view, so the
        // order of the ids does not matter.
        this.clickListenerAbout = new OnClickListener(this, 6);
        this.clickListenerShare = new OnClickListener(this, 2);
        this.clickListenerClearCache = new OnClickListener(this, 7);
        this.clickListenerMessage = new OnClickListener(this, 3);
        this.clickListenerAccountSafety = new OnClickListener(this, 4);
        this.clickListenerFeedback = new OnClickListener(this, 1);
        this.clickListenerCheckUpdate = new OnClickListener(this, 5);
        this.clickListenerLogout = new OnClickListener(this, 8);
        // A full invalidation makes the first pass attach all eight listeners and load both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests (57, 49, 41 and 32), so one full pass
            // does all the work.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 148, 100 and 142 map to the view model, the click handler and the user info. Any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        boolean z = true;
        if (148 == variableId) {
            setViewModel((AppUpdateModel) variable);
        } else if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else if (142 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setViewModel(@Nullable AppUpdateModel viewModel) {
        // Moves slot 0's listener from the old model to the new one. Bit 1 is in both icon masks,
        // so a new model reloads both icons.
        updateRegistration(0, viewModel);
        this.systemViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 4 is in no mask, so a new handler causes no view work. The listeners look up
            // clickHandler when clicked.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable UserInfo userInfo) {
        // Only the field is set: no dirty bit, no registration in slot 1 and no rebind request.
        this.userInfo = userInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result lets the base class schedule a rebind. Any slot other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AppUpdateModel) object, fieldId);
            case 1:
                return onChangeUserInfo((UserInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0, a whole-model change, sets bit 1, which both icon masks include. 88 sets bit 8,
     * read by mask 41 for the Wi-Fi icon through getAutoUpdateIconRes. 150 sets bit 16, read by
     * mask 49 for the upgrade icon through getPushIconRes. Other ids return false.
     */
    private boolean onChangeViewModel(AppUpdateModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 150) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * Only field id 0, a whole-object change, is accepted and sets bit 2. Every other field id
     * returns false and requests no rebind.
     */
    private boolean onChangeUserInfo(UserInfo userInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int userInfoWifi = 0;
        int userInfoUpgrade = 0;
        long dirtyFlags;
        // Snapshot and clear under one lock, so a bit set by another thread afterwards carries
        // into the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppUpdateModel viewModel = this.systemViewModel;
        ViewClickListener clickHandler = this.clickHandler;
        // 57 is 32+16+8+1, the union of the two icon masks. A pass caused only by bit 2 or bit 4
        // therefore skips both getters.
        if ((57 & dirtyFlags) != 0) {
            // Example: a field-150 change leaves dirtyFlags at 16. 49 & 16 is non-zero but 41 & 16
            // is zero, so only getPushIconRes runs and only the upgrade icon is reset. Both locals
            // come from the view model, not from userInfo.
            if ((49 & dirtyFlags) != 0 && viewModel != null) {
                userInfoUpgrade = viewModel.getPushIconRes();
            }
            if ((41 & dirtyFlags) != 0 && viewModel != null) {
                userInfoWifi = viewModel.getAutoUpdateIconRes();
            }
        }
        if ((32 & dirtyFlags) != 0) {
            // The listener objects are final and read clickHandler when clicked, so attaching them
            // once per full pass is enough.
            this.btnLogout.setOnClickListener(this.clickListenerLogout);
            this.layoutAccountSafety.setOnClickListener(this.clickListenerClearCache);
            this.layoutMessage.setOnClickListener(this.clickListenerMessage);
            this.layoutAbout.setOnClickListener(this.clickListenerAbout);
            this.layoutClearCache.setOnClickListener(this.clickListenerAccountSafety);
            this.layoutFeedback.setOnClickListener(this.clickListenerFeedback);
            this.layoutCheckUpdate.setOnClickListener(this.clickListenerCheckUpdate);
            this.layoutShare.setOnClickListener(this.clickListenerShare);
        }
        // With a null model, userInfoWifi stays 0, so the icon is set from resource id 0. The same
        // holds for the upgrade icon below.
        if ((41 & dirtyFlags) != 0) {
            ViewBindingAdapters.setImageRes(this.ivWifiIcon, userInfoWifi);
        }
        if ((49 & dirtyFlags) != 0) {
            ViewBindingAdapters.setImageRes(this.ivUpgradeIcon, userInfoUpgrade);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        ViewClickListener viewClickListener;
        switch (sourceId) {
            case 1:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 5:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 6:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 7:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 8:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this exact layout string is bound. Any other tag, including
        // none, throws RuntimeException naming it.
        if ("layout/activity_settings_0".equals(view.getTag())) {
            return new SettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
