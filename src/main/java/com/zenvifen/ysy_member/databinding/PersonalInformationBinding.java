/*
 * Keeps the personal-information screen's views in step with one observed UserInfo, and sends four
 * row clicks to a single ViewClickListener. Setters and property callbacks only OR bits into
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits in one locked
 * step, then refreshes only the views whose bits are set. The avatar, id, nickname and signature
 * each react to their own UserInfo field. The click listeners are attached only on a full pass,
 * and they read the current handler at click time.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;
import com.zenvifen.ysy_member.view.RoundImageView;

/**
 * Binds the personal-information layout: one observed UserInfo, one click handler, and four click
 * listeners routed through _internalCallbackOnClick(). Each observed UserInfo field owns one dirty bit, and bit 64 means
 * "everything".
 */
public class PersonalInformationBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots in the mapBindings array; here only
     * the mobile-number text is found this way, at slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener birthdayClickListener;
    @Nullable
    private ViewClickListener clickHandler;
    // Bit flags of the bindings that still have to be refreshed
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener headClickListener;
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final LinearLayout layoutBirthday;
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    public final LinearLayout layoutNickname;
    @NonNull
    public final LinearLayout layoutSex;
    @Nullable
    private final View.OnClickListener sexClickListener;
    @Nullable
    private final View.OnClickListener signatureClickListener;
    @NonNull
    private final TextView tvId;
    @NonNull
    public final TextView tvMobileNumber;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    public final TextView tvSex;
    @NonNull
    private final TextView tvSignature;
    @Nullable
    private UserInfo userInfo;

    static {
        sViewsWithIds.put(R.id.tv_mobile_number, 9);
    }

    /**
     * The third super argument, 1, reserves one observed slot, slot 0, which setUserInfo fills
     * through updateRegistration.
     */
    public PersonalInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns 10 views indexed by slot, with the root container at index 0. Each
        // cast below must match the view type at that slot, or the constructor throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivHead = (RoundImageView) bindings[2];
        // Clearing the tag removes the marker mapBindings used to find this view. tvMobileNumber
        // at slot 9 is found by id instead, so its tag is left as it is.
        this.ivHead.setTag(null);
        this.layoutNickname = (LinearLayout) bindings[1];
        this.layoutNickname.setTag(null);
        this.layoutSex = (LinearLayout) bindings[6];
        this.layoutSex.setTag(null);
        this.layoutBirthday = (LinearLayout) bindings[4];
        this.layoutBirthday.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.tvId = (TextView) bindings[3];
        this.tvId.setTag(null);
        this.tvNickname = (TextView) bindings[5];
        this.tvNickname.setTag(null);
        this.tvSignature = (TextView) bindings[7];
        this.tvSignature.setTag(null);
        this.tvSex = (TextView) bindings[8];
        this.tvSex.setTag(null);
        this.tvMobileNumber = (TextView) bindings[9];
        setRootTag(root);
        // The source ids 1..4 passed here are the case labels in _internalCallbackOnClick(). A renumbered listener would
        // land in a different case.
        this.headClickListener = new OnClickListener(this, 1);
        this.signatureClickListener = new OnClickListener(this, 4);
        this.birthdayClickListener = new OnClickListener(this, 2);
        this.sexClickListener = new OnClickListener(this, 3);
        // A full invalidation makes the first executeBindings attach the listeners and fill every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing replaces any pending bits. Nothing is lost, because
            // 64 is inside every mask that executeBindings tests (125, 69, 73, 81, 97 and 64).
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit waits, including bit 2 from setClickHandler, which
        // executeBindings clears without touching a view.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 100 goes to setClickHandler and 142 to setUserInfo. Any other id returns
        // false, so the caller learns this layout does not use that variable. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean z = true;
        if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else if (142 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        // Sets bit 2, which no view update in executeBindings tests. The listeners need no
        // rewiring because _internalCallbackOnClick reads clickHandler each time a row is clicked.
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable UserInfo userInfo) {
        // Moves slot 0's property listener from the previous UserInfo to this one, so later
        // changes on the old object no longer mark this binding dirty.
        updateRegistration(0, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            // Bit 1 is in every UserInfo mask in executeBindings, so swapping the object refreshes
            // the avatar, id, nickname and signature together.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Returning true makes the base class request a rebind;
        // returning false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((UserInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a UserInfo property change to the bit executeBindings tests for one view. Field id 0, a
     * whole-object change, sets bit 1. 48 sets bit 4 (avatar, mask 69), 56 sets bit 8 (id text,
     * mask 73), 79 sets bit 16 (nickname, mask 81) and 121 sets bit 32 (signature, mask 97). Any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeUserInfo(UserInfo userInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 121) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String userInfoNickName = null;
        String userInfoSignature = null;
        String userInfoHeadPic = null;
        String userInfoIdInt = null;
        // Reading and zeroing dirtyFlags under the lock makes the snapshot atomic. A bit set by
        // another thread after this point survives into the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener clickHandler = this.clickHandler;
        UserInfo userInfo = this.userInfo;
        // 125 is 64+32+16+8+4+1, every bit except the click-handler bit 2. A pass caused only by
        // setClickHandler therefore calls no getter.
        if ((125 & dirtyFlags) != 0) {
            // Each getter runs only when its own bit, bit 1 or bit 64 is set. Example: a field-56
            // change leaves dirtyFlags at 8, and only 73 & 8 is non-zero, so only getIdInt is
            // called.
            if ((97 & dirtyFlags) != 0 && userInfo != null) {
                userInfoSignature = userInfo.getSignature();
            }
            if ((81 & dirtyFlags) != 0 && userInfo != null) {
                userInfoNickName = userInfo.getNickName();
            }
            if ((73 & dirtyFlags) != 0 && userInfo != null) {
                userInfoIdInt = userInfo.getIdInt();
            }
            if ((69 & dirtyFlags) != 0 && userInfo != null) {
                userInfoHeadPic = userInfo.getHeadPic();
            }
        }
        // When userInfo is null, the strings stay null, so the avatar loader and text setters
        // below receive null rather than keeping old values.
        if ((69 & dirtyFlags) != 0) {
            ViewBindingAdapters.loadAvatarImage(this.ivHead, userInfoHeadPic);
        }
        // The OnClickListener objects are final and forward to whatever handler is current, so
        // attaching them once per full pass is enough.
        if ((64 & dirtyFlags) != 0) {
            this.layoutNickname.setOnClickListener(this.headClickListener);
            this.layoutSex.setOnClickListener(this.sexClickListener);
            this.layoutBirthday.setOnClickListener(this.birthdayClickListener);
            this.tvSex.setOnClickListener(this.signatureClickListener);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvId, userInfoIdInt);
        }
        if ((81 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, userInfoNickName);
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSignature, userInfoSignature);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The sourceId is the number given to each OnClickListener in the constructor. Every case
        // forwards the clicked view to the current clickHandler, and a click is dropped while the
        // handler is null. An unknown id returns with no effect.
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
            default:
                return;
        }
    }

    @NonNull
    public static PersonalInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts the view only when its tag is exactly this layout marker string. A missing tag
        // compares as not equal, so any other view throws RuntimeException naming its tag.
        if ("layout/activity_personal_information_0".equals(view.getTag())) {
            return new PersonalInformationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
