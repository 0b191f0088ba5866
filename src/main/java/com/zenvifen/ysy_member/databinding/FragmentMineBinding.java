/*
 * Keeps a profile screen's views in step with one UserInfo object and one ViewClickListener.
 * Setters and UserInfo change events only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings() later reads and clears those bits under the object lock and updates only the
 * views whose masks they hit. The first pass, forced by invalidateAll() from the constructor, also
 * attaches 21 click callbacks and four text watchers. Every click goes through
 * _internalCallbackOnClick to the current listener, and edits to four TextViews are copied back
 * into UserInfo through the inverse listeners.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;
import com.zenvifen.ysy_member.view.RoundImageView;

/**
 * Implementing the callback Listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own numeric source id.
 */
public class FragmentMineBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are referenced only by id, with no binding on them, are located through this
     * table. Each value is the view's slot in the mapBindings array: 28 to 37, after the bound
     * views in slots 0 to 27.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.upLayout, 28);
        sViewsWithIds.put(R.id.iv_title_bg, 29);
        sViewsWithIds.put(R.id.unLoginView, 30);
        sViewsWithIds.put(R.id.loginView, 31);
        sViewsWithIds.put(R.id.loginContentView, 32);
        sViewsWithIds.put(R.id.tv_id, 33);
        sViewsWithIds.put(R.id.pushTitle, 34);
        sViewsWithIds.put(R.id.inviteTitle, 35);
        sViewsWithIds.put(R.id.messageLayout, 36);
        sViewsWithIds.put(R.id.title, 37);
    }

    /**
     * Typed handles to views in the inflated layout, each filled once in the constructor from the
     * mapBindings array and never reassigned.
     */
    @NonNull
    public final TextView inviteTitle;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RoundImageView vipIcon;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final ImageView titleBg;
    @NonNull
    public final RelativeLayout settingLayout;
    @NonNull
    public final RelativeLayout balanceLayout;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final RelativeLayout walletLayout;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout integralContainer;
    @NonNull
    public final RelativeLayout vipLayout;
    @NonNull
    public final RelativeLayout inviteLayout;
    @NonNull
    public final RelativeLayout helpLayout;
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout feedbackLayout;
    @NonNull
    public final RelativeLayout groupLayout;
    @NonNull
    public final RelativeLayout serviceLayout;
    @NonNull
    public final LinearLayout loginContentView;
    @NonNull
    public final TextView tvLoginHint;
    @NonNull
    public final RelativeLayout loginView;
    /**
     * Slot 0 of the mapBindings array, the root of the layout, kept private; like the other bound
     * views its tag is cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final TextView pushTitle;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final ImageView qrIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout loginStatus;
    @NonNull
    public final TextView coupon;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView integral;
    @NonNull
    public final LinearLayout unLoginView;
    @NonNull
    public final RelativeLayout upLayout;
    /**
     * May be null, in which case every click callback does nothing; it is read fresh on each click
     * rather than copied into the views.
     */
    @Nullable
    private com.zenvifen.sdk.base.lifecycle.ViewClickListener mListener;
    /**
     * May be null; executeBindings() then sets null text on the four bound TextViews, hides
     * headerLayout, vipIcon and groupLayout, and paints loginStatus white.
     */
    @Nullable
    private UserInfo userInfo;
    /**
     * Copies coupon's text into userInfo whenever the TextView's content changes. It is attached
     * as a text watcher only in the full-bind pass, and an edit made while userInfo is null goes
     * nowhere.
     */
    private android.databinding.InverseBindingListener couponInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current CharSequence into the String handed to the
            // setter.
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(coupon);
            UserInfo userInfo = FragmentMineBinding.this.userInfo;
            if ((userInfo != null) ? true : false) {
                // If the setter raises a change event (field id 24 in onChangeUserInfo), bit 0x20
                // schedules setText on coupon again. TextViewBindingAdapter.setText leaves a view
                // alone when its text already matches, so the round trip stops there.
                userInfo.setCoupon(text);
            }
        }
    };
    /**
     * Same write-back as couponInverseListener, for nickName into UserInfo.setNickName.
     */
    private android.databinding.InverseBindingListener nickNameInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(nickName);
            UserInfo userInfo = FragmentMineBinding.this.userInfo;
            if ((userInfo != null) ? true : false) {
                userInfo.setNickName(text);
            }
        }
    };
    /**
     * Same write-back pattern, for balance into UserInfo.setBalance.
     */
    private android.databinding.InverseBindingListener balanceInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(balance);
            UserInfo userInfo = FragmentMineBinding.this.userInfo;
            if ((userInfo != null) ? true : false) {
                userInfo.setBalance(text);
            }
        }
    };
    /**
     * Same write-back pattern, for integral into UserInfo.setIntegral.
     */
    private android.databinding.InverseBindingListener integralInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(integral);
            UserInfo userInfo = FragmentMineBinding.this.userInfo;
            if ((userInfo != null) ? true : false) {
                userInfo.setIntegral(text);
            }
        }
    };
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each of the 21 mCallbackN fields is built in the constructor with source id N. The full-bind
     * pass attaches each one to exactly one view, and a click on that view reaches
     * _internalCallbackOnClick with that N.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bit set of work still pending for the next executeBindings() pass. 0x1 means the whole UserInfo changed,
     * 0x2 the listener, 0x4 to 0x400 single UserInfo fields (nickName, balance, integral, coupon,
     * headPic, tgStatus, groupVersion, login, unReadCount), and 0x800 a full first-time bind.
     * Starting at -1 marks everything pending until invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Pulls the views out of root into a 38-slot array and stores typed references. It then builds
     * the click callbacks and marks everything dirty, so the first executeBindings() pass performs
     * a full bind.
     */
    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setUserInfo fills as local field id 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 37 are filled; the casts below throw ClassCastException if the layout has a
        // different view type at a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.inviteTitle = (TextView) bindings[35];
        this.headerLayout = (RelativeLayout) bindings[13];
        // Bound views have the marker tag used to find them reset to null. Views found by id, such
        // as inviteTitle or titleBg, keep their tags.
        this.headerLayout.setTag(null);
        this.vipIcon = (RoundImageView) bindings[26];
        this.vipIcon.setTag(null);
        this.avatar = (RoundImageView) bindings[12];
        this.avatar.setTag(null);
        this.titleBg = (ImageView) bindings[29];
        this.settingLayout = (RelativeLayout) bindings[21];
        this.settingLayout.setTag(null);
        this.balanceLayout = (RelativeLayout) bindings[14];
        this.balanceLayout.setTag(null);
        this.orderLayout = (LinearLayout) bindings[10];
        this.orderLayout.setTag(null);
        this.messageIcon = (ImageView) bindings[27];
        this.messageIcon.setTag(null);
        this.walletLayout = (RelativeLayout) bindings[15];
        this.walletLayout.setTag(null);
        this.couponLayout = (LinearLayout) bindings[8];
        this.couponLayout.setTag(null);
        this.integralContainer = (LinearLayout) bindings[4];
        this.integralContainer.setTag(null);
        this.vipLayout = (RelativeLayout) bindings[16];
        this.vipLayout.setTag(null);
        this.inviteLayout = (RelativeLayout) bindings[18];
        this.inviteLayout.setTag(null);
        this.helpLayout = (RelativeLayout) bindings[17];
        this.helpLayout.setTag(null);
        this.collectLayout = (LinearLayout) bindings[6];
        this.collectLayout.setTag(null);
        this.infoContainer = (LinearLayout) bindings[3];
        this.infoContainer.setTag(null);
        this.aboutLayout = (RelativeLayout) bindings[20];
        this.aboutLayout.setTag(null);
        this.feedbackLayout = (RelativeLayout) bindings[22];
        this.feedbackLayout.setTag(null);
        this.groupLayout = (RelativeLayout) bindings[23];
        this.groupLayout.setTag(null);
        this.serviceLayout = (RelativeLayout) bindings[19];
        this.serviceLayout.setTag(null);
        this.loginContentView = (LinearLayout) bindings[32];
        this.tvLoginHint = (TextView) bindings[2];
        this.tvLoginHint.setTag(null);
        this.loginView = (RelativeLayout) bindings[31];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageLayout = (RelativeLayout) bindings[36];
        this.pushTitle = (TextView) bindings[34];
        this.settingText = (TextView) bindings[1];
        this.settingText.setTag(null);
        this.qrIcon = (ImageView) bindings[25];
        this.qrIcon.setTag(null);
        this.title = (TextView) bindings[37];
        this.loginStatus = (RelativeLayout) bindings[24];
        this.loginStatus.setTag(null);
        this.coupon = (TextView) bindings[11];
        this.coupon.setTag(null);
        this.tvId = (TextView) bindings[33];
        this.nickName = (TextView) bindings[5];
        this.nickName.setTag(null);
        this.balance = (TextView) bindings[7];
        this.balance.setTag(null);
        this.integral = (TextView) bindings[9];
        this.integral.setTag(null);
        this.unLoginView = (LinearLayout) bindings[30];
        this.upLayout = (RelativeLayout) bindings[28];
        // Stores this binding on root, so DataBindingUtil can find it again from the root view.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 18);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 16);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 20);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 19);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 21);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 17);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Replaces the initial -1 with 0x800 and requests the first pass, which installs the
        // callbacks built above.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Assigning 0x800 rather than OR-ing it wipes any pending bits,
     * which is fine because 0x800 matches every mask in executeBindings().
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x2 left by setClickListener alone, even though that bit
        // changes no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by id to its typed setter and reports whether the id belongs to this
        // layout. Any other id returns false and changes nothing, while a value of the wrong type
        // for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.zenvifen.sdk.base.lifecycle.ViewClickListener) variable);
        } else if (142 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener) {
        // Only bit 0x2 is raised. executeBindings() never tests 0x2, because callbacks read mListener at click
        // time, so a new listener takes effect without rebinding views.
        this.mListener = Listener;
        // The lock guards mDirtyFlags against executeBindings(), which reads and clears the field
        // under the same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Runs before the field is assigned, with local field id 0. Change events from this object
        // are routed through onFieldChange(int, Object, int) case 0.
        updateRegistration(0, UserInfo);
        // Passing null is accepted; updateRegistration has already stopped observing the previous
        // object, so its later change events no longer reach this binding.
        this.userInfo = UserInfo;
        synchronized (this) {
            // Bit 0x1 is in every field mask used in executeBindings(), so replacing UserInfo refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot, so any other id returns false. A true result tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((UserInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        // Maps a UserInfo property id to the dirty bit of the views that read it. fieldId 0 marks
        // the whole object, which refreshes every bound view, and an unlisted id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 79) {
            // nickName
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            // balance
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 64) {
            // integral
            synchronized (this) {
                // Example: an integral change (id 64) sets 0x10. Of the masks in executeBindings()
                // only 0x811 contains that bit, so only the integral TextView is written.
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 24) {
            // coupon
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 48) {
            // headPic
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 133) {
            // tgStatus
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 47) {
            // groupVersion
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 72) {
            // login
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 140) {
            // unReadCount
            synchronized (this) {
                // 0x400 appears only in mask 0xc01, so an unread-count change reruns the count
                // test and updates vipIcon's visibility and nothing else.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads the current userInfo, computes a value for each group whose mask is hit, then
        // writes only those views. Each mask is 0x800 (full bind) plus 0x1 (whole object) plus one
        // field bit, e.g. 0x805 = 0x800 + 0x1 + 0x4 for nickName.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;
        // A local copy, so a setUserInfo on another thread cannot swap the object partway through
        // the pass.
        UserInfo userInfo = this.userInfo;
        java.lang.String nickNameUserInfo = null;
        java.lang.String headPicUserInfo = null;
        java.lang.String integralUserInfo = null;
        java.lang.String balanceUserInfo = null;
        java.lang.String couponUserInfo = null;
        // The zero defaults reach a view only when that view's own mask is hit, and in that case
        // the value has just been recomputed.
        int tgStatusVisibility = 0;
        int loginStatusColor = 0;
        int groupVersionVisibility = 0;
        int unReadCountVisibility = 0;
        // 0xffd covers every bit from 0x1 to 0x800 except 0x2, so a listener-only change skips all
        // reads from userInfo.
        if ((dirtyFlags & 0xffdL) != 0) {
            if ((dirtyFlags & 0x809L) != 0 && userInfo != null) {
                // When userInfo is null the string stays null even though the mask matched, and
                // the view gets null text.
                balanceUserInfo = userInfo.getBalance();
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                // A null userInfo counts as zero unread. For example, a count of 3 gives VISIBLE,
                // while 0 or a negative count gives GONE.
                boolean hasUnread = ((userInfo != null) ? userInfo.getUnReadCount() : 0) > 0;
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (hasUnread) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                unReadCountVisibility = hasUnread ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x805L) != 0 && userInfo != null) {
                nickNameUserInfo = userInfo.getNickName();
            }
            if ((dirtyFlags & 0x841L) != 0 && userInfo != null) {
                headPicUserInfo = userInfo.getHeadPic();
            }
            if ((dirtyFlags & 0x881L) != 0) {
                // A null userInfo reads as false, so headerLayout is hidden.
                boolean tgStatus = (userInfo != null) ? userInfo.getTgStatus() : false;
                if ((dirtyFlags & 0x881L) != 0) {
                    if (tgStatus) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                tgStatusVisibility = tgStatus ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x811L) != 0 && userInfo != null) {
                integralUserInfo = userInfo.getIntegral();
            }
            if ((dirtyFlags & 0x901L) != 0) {
                // Likewise false for a null userInfo, which hides groupLayout.
                boolean groupVersion = (userInfo != null) ? userInfo.isGroupVersion() : false;
                if ((dirtyFlags & 0x901L) != 0) {
                    if (groupVersion) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                groupVersionVisibility = groupVersion ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                // A logged-out user or a null userInfo gives -1, which as an ARGB int is fully
                // opaque white; 0 is fully transparent.
                boolean login = (userInfo != null) ? userInfo.isLogin() : false;
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (login) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // background color: transparent when logged in, white otherwise
                loginStatusColor = login ? 0 : -1;
            }
            if ((dirtyFlags & 0x821L) != 0 && userInfo != null) {
                couponUserInfo = userInfo.getCoupon();
            }
        }
        // Runs only on the first pass or after invalidateAll(). The listeners and watchers stay
        // attached afterwards, so later field changes do not reinstall them.
        if ((dirtyFlags & 0x800L) != 0) {
            // The mCallbackN to view pairs made here are the key for reading the cases in
            // _internalCallbackOnClick.
            this.avatar.setOnClickListener(mCallback8);
            this.balanceLayout.setOnClickListener(mCallback10);
            this.groupLayout.setOnClickListener(mCallback19);
            this.aboutLayout.setOnClickListener(mCallback16);
            this.collectLayout.setOnClickListener(mCallback5);
            this.couponLayout.setOnClickListener(mCallback6);
            this.feedbackLayout.setOnClickListener(mCallback18);
            this.headerLayout.setOnClickListener(mCallback9);
            this.helpLayout.setOnClickListener(mCallback13);
            this.infoContainer.setOnClickListener(mCallback3);
            this.integralContainer.setOnClickListener(mCallback4);
            this.inviteLayout.setOnClickListener(mCallback14);
            this.messageIcon.setOnClickListener(mCallback21);
            this.orderLayout.setOnClickListener(mCallback7);
            this.qrIcon.setOnClickListener(mCallback20);
            this.serviceLayout.setOnClickListener(mCallback15);
            this.settingLayout.setOnClickListener(mCallback17);
            this.settingText.setOnClickListener(mCallback1);
            this.tvLoginHint.setOnClickListener(mCallback2);
            this.vipLayout.setOnClickListener(mCallback12);
            this.walletLayout.setOnClickListener(mCallback11);
            // Watchers go only on the four TextViews that write back into UserInfo. With the
            // before, on and after hooks null, only the inverse listener reacts to a change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coupon,
                (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, 
                (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, couponInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickName,
                (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, 
                (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nickNameInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.balance,
                (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, 
                (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, balanceInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.integral,
                (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, 
                (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, integralInverseListener);
        }
        // Views are written after every value has been computed. Each write is gated by the same
        // mask that gated its value, so a view never receives an uncomputed default.
        if ((dirtyFlags & 0x881L) != 0) {
            this.headerLayout.setVisibility(tgStatusVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // vipIcon's visibility follows the unread count, not any VIP field.
            this.vipIcon.setVisibility(unReadCountVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // Receives null when userInfo is null or has no headPic; how that is shown depends on
            // loadAvatarImage.
            ViewBindingAdapters.loadAvatarImage(this.avatar, headPicUserInfo);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.groupLayout.setVisibility(groupVersionVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so each run of this group
            // replaces loginStatus's background with a new drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.loginStatus, android.databinding.adapters.Converters.convertColorToDrawable(loginStatusColor));
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The four text writes below pass null through unchanged; TextView shows null as empty
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, couponUserInfo);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Writing here fires nickName's text watcher, which sends the same string back to
            // setNickName when the text actually changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, nickNameUserInfo);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balance, balanceUserInfo);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.integral, integralUserInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case runs the same steps and passes the clicked view, not the id, to onViewClick,
        // so the listener must tell sources apart by the view. A null listener makes the click a
        // no-op, and an id outside 1 to 21 matches no case and is ignored.
        switch(sourceId) {
            // Source 15 comes from serviceLayout.
            case 15: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                // The null test and the call both use the one local read, so a listener cleared
                // between them cannot cause a NullPointerException.
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is infoContainer.
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 18 is feedbackLayout.
            case 18: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is integralContainer.
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 16 is aboutLayout.
            case 16: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 20 is qrIcon.
            case 20: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 19 is groupLayout; while groupVersion is false the layout is GONE and
            // produces no clicks.
            case 19: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 13 is helpLayout.
            case 13: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 1 is settingText.
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is tvLoginHint.
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 14 is inviteLayout.
            case 14: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 11 is walletLayout.
            case 11: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 7 is orderLayout.
            case 7: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 12 is vipLayout.
            case 12: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 5 is collectLayout.
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 9 is headerLayout; it is GONE, and therefore unclickable, while tgStatus is
            // false or userInfo is null.
            case 9: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 21 is messageIcon.
            case 21: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 17 is settingLayout.
            case 17: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 8 is avatar, the image loaded through loadAvatarImage.
            case 8: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 10 is balanceLayout.
            case 10: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is couponLayout.
            case 6: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.zenvifen.sdk.base.lifecycle.ViewClickListener Listener = mListener;


                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    Listener.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag
        // (reported as null), throws RuntimeException before any slot is cast.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
