/*
 * Binds a check-in screen's views to a CheckInPresenter and forwards clicks on the root layout to
 * a ViewClickListener. Setters and the presenter's property-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the presenter values whose bits are set, and writes them to the matching views.
 * The presenter is watched at observer slot 0, while the listener is looked up again on every
 * click. bind() checks the root's layout tag before the constructor maps the 24 views and
 * schedules the first full bind.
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

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.CheckInCalendarView;
import com.zenvifen.sdk.widget.RoundView;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.homepage.request.CheckInPresenter;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

/**
 * Implementing the data binding click Listener lets the single mCallback route root-layout clicks
 * back into _internalCallbackOnClick.
 */
public class CheckInActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are located by id. The numbers are their
        // slots in the 24-entry array that mapBindings fills, so 22 and 23 must match the indexes
        // the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.testBase64, 22);
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.check_in_calendar_view, 23);
    }

    /**
     * Pending-change bits: 0x1 means the presenter was replaced or all its properties changed, 0x2
     * the listener was replaced, 0x4 to 0x40 one presenter property each, and 0x80 a full
     * invalidation. The field starts at -1 so every bit counts as dirty until the constructor's
     * invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held at observer slot 0, the only slot the constructor reserves, so its property changes
     * arrive in onFieldChange with localFieldId 0.
     */
    @Nullable
    private CheckInPresenter mHomepage;
    /**
     * Not observed and not read by executeBindings; the click callback looks it up each time a
     * click happens.
     */
    @Nullable
    private ViewClickListener mListener;
    // views
    @NonNull
    public final CheckInCalendarView calendarView;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    private final LinearLayout checkInLayout;
    @NonNull
    private final ImageView ivDayIcon1;
    @NonNull
    private final TextView tvDayLabel1;
    @NonNull
    private final TextView tvDayValue1;
    @NonNull
    private final ImageView ivDayIcon2;
    @NonNull
    private final ImageView ivDayIcon3;
    @NonNull
    private final TextView tvDayLabel2;
    @NonNull
    private final TextView tvDayValue2;
    @NonNull
    private final ImageView ivDayIcon4;
    @NonNull
    private final RoundView btnCheckIn;
    @NonNull
    private final ImageView ivDayIcon5;
    @NonNull
    private final TextView tvDayLabel3;
    @NonNull
    private final TextView tvPointsValue;
    @NonNull
    private final TextView tvPointsLabel;
    @NonNull
    private final ImageView ivPointsIcon;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvCheckInButton;
    @NonNull
    public final TextView tvRuleText;
    @NonNull
    public final TextView tvRewardText;
    @NonNull
    public final TextView tvBonusText;
    /**
     * The single click callback, with source id 1, created once in the constructor and attached to
     * rootLayout during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public CheckInActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, which the presenter uses.
        super(bindingComponent, root, 1);
        // Fills a 24-slot array from the binding tags in the inflated layout plus the two slots
        // listed in sViewsWithIds; each cast below depends on its index holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.calendarView = (CheckInCalendarView) bindings[23];
        this.rootLayout = (RelativeLayout) bindings[1];
        // Clearing the binding tag frees the view's tag for other use. The views found only by id
        // (slots 22 and 23) are left untouched.
        this.rootLayout.setTag(null);
        this.checkInLayout = (LinearLayout) bindings[0];
        this.checkInLayout.setTag(null);
        this.ivDayIcon1 = (ImageView) bindings[10];
        this.ivDayIcon1.setTag(null);
        this.tvDayLabel1 = (TextView) bindings[11];
        this.tvDayLabel1.setTag(null);
        this.tvDayValue1 = (TextView) bindings[12];
        this.tvDayValue1.setTag(null);
        this.ivDayIcon2 = (ImageView) bindings[13];
        this.ivDayIcon2.setTag(null);
        this.ivDayIcon3 = (ImageView) bindings[15];
        this.ivDayIcon3.setTag(null);
        this.tvDayLabel2 = (TextView) bindings[16];
        this.tvDayLabel2.setTag(null);
        this.tvDayValue2 = (TextView) bindings[17];
        this.tvDayValue2.setTag(null);
        this.ivDayIcon4 = (ImageView) bindings[18];
        this.ivDayIcon4.setTag(null);
        this.btnCheckIn = (RoundView) bindings[2];
        this.btnCheckIn.setTag(null);
        this.ivDayIcon5 = (ImageView) bindings[20];
        this.ivDayIcon5.setTag(null);
        this.tvDayLabel3 = (TextView) bindings[21];
        this.tvDayLabel3.setTag(null);
        this.tvPointsValue = (TextView) bindings[6];
        this.tvPointsValue.setTag(null);
        this.tvPointsLabel = (TextView) bindings[7];
        this.tvPointsLabel.setTag(null);
        this.ivPointsIcon = (ImageView) bindings[8];
        this.ivPointsIcon.setTag(null);
        this.ivHelp = (ImageView) bindings[22];
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[4];
        this.tvSubtitle.setTag(null);
        this.tvCheckInButton = (TextView) bindings[3];
        this.tvCheckInButton.setTag(null);
        this.tvRuleText = (TextView) bindings[14];
        this.tvRuleText.setTag(null);
        this.tvRewardText = (TextView) bindings[9];
        this.tvRewardText.setTag(null);
        this.tvBonusText = (TextView) bindings[19];
        this.tvBonusText.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which fills every view
        // and attaches the click callback.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR. 0x80 is contained in every mask
            // executeBindings tests, so it alone refreshes every view group, and any narrower bits
            // already pending add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or presenter change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.homepage and BR.clickListener are the BR ids for homepage and clickListener; any other id returns false so
        // the caller can tell the variable does not belong to this layout.
        if (BR.homepage == variableId) {
            setHomepage((CheckInPresenter) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomepage(@Nullable CheckInPresenter Homepage) {
        // Moves the slot-0 observer from the previous presenter to this one, so only the current
        // presenter's changes reach onFieldChange; passing null just drops the old registration.
        updateRegistration(0, Homepage);
        this.mHomepage = Homepage;
        synchronized (this) {
            // Bit 0x1 is part of every presenter-dependent mask, so replacing the presenter
            // refreshes all of its views at the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homepage);
        super.requestRebind();
    }

    public void setClickListener(@Nullable ViewClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // executeBindings never tests 0x2 on its own (the outer mask 0xfd leaves it out), so a
            // new listener causes no view writes. It takes effect on the next click because the
            // callback reads mListener at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHomepage((CheckInPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomepage(CheckInPresenter Homepage, int fieldId) {
        // A change to all properties marks 0x1, which re-reads every presenter value on the next
        // rebind.
        if (fieldId == com.zenvifen.ysy_member.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other id returns false, which reports that nothing this binding shows has changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the field inside the lock. A change that arrives during
            // the writes below sets fresh bits and is picked up by the next rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the presenter and listener fixed for this pass even if a setter runs
        // meanwhile.
        CheckInPresenter homepageThing = mHomepage;
        ViewClickListener listenerCom = mListener;
        java.lang.String oldItemPinDescription00 = null;
        java.lang.String oldItemImageUrl30 = null;
        java.lang.String oldItemTitle20 = null;
        java.lang.String oldItemTitle30 = null;
        java.lang.String oldItemTitle00 = null;
        java.lang.String customerIntegralCheckInIntegral = null;
        java.lang.String oldItemImageUrl00 = null;
        java.lang.String customerIntegralGroupIntegral = null;
        java.lang.String oldItemPinDescription30 = null;
        java.lang.String oldItemPinDescription20 = null;
        java.lang.String customerIntegralTypeStr = null;
        java.lang.String customerIntegralIntegral = null;
        java.lang.String customerIntegralIntegralStr = null;
        java.lang.String homepageThingItemTotalIntegral = null;
        boolean homepageThingCheckInVisible = false;
        java.lang.String homepageThingCheckInText = null;
        int intCheckInColor = 0;
        int homepageThingCheckInColorInt = 0;
        int homepageThingSubtitleVisibility = 0;
        java.lang.String oldItemImageUrl20 = null;
        int oldItemVisibleInt00 = 0;
        int oldItemVisibleInt10 = 0;
        int oldItemVisibleInt30 = 0;

        // 0xfd is every bit except 0x2, so a listener-only change skips all presenter reads.
        if ((dirtyFlags & 0xfdL) != 0) {
            // 0x91 combines presenter replacement, property bit 0x10 and full invalidation; the
            // same mask gates the tvTitle write. A null presenter leaves the text null.
            if ((dirtyFlags & 0x91L) != 0) {
                if (homepageThing != null) {
                    // read homepage.totalIntegral
                    homepageThingItemTotalIntegral = homepageThing.getTotalText();
                }
            }
            // 0x85 combines presenter replacement, property bit 0x4 and full invalidation. The
            // four values that depend on the signed-in state are computed together here and
            // written together later.
            if ((dirtyFlags & 0x85L) != 0) {
                if (homepageThing != null) {
                    // read homepage.checkedIn
                    homepageThingCheckInVisible = homepageThing.isSignedIn();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (homepageThingCheckInVisible) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read homepage.checkedIn ? @string/checked_in : @string/check_in
                homepageThingCheckInText = tvCheckInButton.getResources().getString(homepageThingCheckInVisible ? R.string.checked_in : R.string.check_in);
                // read homepage.checkedIn ? @color/checked : @color/unchecked
                intCheckInColor = homepageThingCheckInVisible ? getColorFromResource(btnCheckIn, com.zenvifen.ysy_member.R.color.checked) : getColorFromResource(btnCheckIn, com.zenvifen.ysy_member.R.color.unchecked);
                // read homepage.checkedIn ? @color/white : @color/color_1796E8
                homepageThingCheckInColorInt = homepageThingCheckInVisible ? getColorFromResource(tvCheckInButton, com.zenvifen.ysy_member.R.color.white) : getColorFromResource(tvCheckInButton, com.zenvifen.ysy_member.R.color.color_1796E8);
                // read homepage.checkedIn ? View.VISIBLE : View.INVISIBLE
                homepageThingSubtitleVisibility = homepageThingCheckInVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            } else {
                // Outside the 0x85 group the flag stays false, but none of the views that use it
                // are written in this pass.
                homepageThingCheckInVisible = false;
            }
            // 0x89 covers property bit 0x8. The result becomes tvSubtitle's text, while
            // tvSubtitle's visibility comes from the 0x85 group.
            if ((dirtyFlags & 0x89L) != 0) {
                if (homepageThing != null) {
                    // read homepage.subtitle
                    customerIntegralCheckInIntegral = homepageThing.getIntegralText();
                }
            }
            // 0xc1 covers property bit 0x40. All three reward items are re-read together, so any
            // reward change rewrites all fifteen reward-view values.
            if ((dirtyFlags & 0xc1L) != 0) {
                CheckInPresenter.RewardItem oldListItemGetItemValue1 = null;
                CheckInPresenter.RewardItem oldListItemGetItemValue0 = null;
                CheckInPresenter.RewardItem oldListItemGetItemValue2 = null;

                boolean oldItemVisibleBoolean00 = false;
                boolean oldItemVisibleBoolean10 = false;
                boolean oldItemVisibleBoolean20 = false;

                // getFromArray yields null for an index outside the array, so a null or short
                // reward array leaves the missing items null. Their text is written as null, and
                // their icons become INVISIBLE because their visibility flags stay false.
                if (homepageThing != null) {
                    // read homepage.getRewardItems()
                    CheckInPresenter.RewardItem[] rewardItemArray = homepageThing.getRewards();
                    // read homepage.getRewardItems()[0]
                    if (rewardItemArray != null)
                        oldListItemGetItemValue0 = getFromArray(rewardItemArray, 0);
                    // read homepage.getRewardItems()[1]
                    if (rewardItemArray != null)
                        oldListItemGetItemValue1 = getFromArray(rewardItemArray, 1);
                    // read homepage.getRewardItems()[2]
                    if (rewardItemArray != null)
                        oldListItemGetItemValue2 = getFromArray(rewardItemArray, 2);
                }


                // Item 0 supplies the visibility of ivDayIcon1, the description for tvDayLabel1,
                // the title for tvPointsLabel, the image for ivPointsIcon and the integral for
                // tvRewardText.
                if (oldListItemGetItemValue0 != null) {
                    // read homepage.getRewardItems()[0].isVisible()
                    oldItemVisibleBoolean00 = oldListItemGetItemValue0.isVisible();
                    // read homepage.getRewardItems()[0].getTitle()
                    oldItemTitle00 = oldListItemGetItemValue0.getTitle();
                    // read homepage.getRewardItems()[0].getIntegral()
                    customerIntegralIntegral = oldListItemGetItemValue0.getIntegral();
                    // read homepage.getRewardItems()[0].getDescription()
                    oldItemPinDescription00 = oldListItemGetItemValue0.getDescription();
                    // read homepage.getRewardItems()[0].getImageUrl()
                    oldItemImageUrl00 = oldListItemGetItemValue0.getImageUrl();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (oldItemVisibleBoolean00) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Item 1 supplies the visibility of ivDayIcon3, the title for tvDayValue1, the
                // image for ivDayIcon2, the description for tvDayLabel2 and the integral for
                // tvRuleText.
                if (oldListItemGetItemValue1 != null) {
                    // read homepage.getRewardItems()[1].isVisible()
                    oldItemVisibleBoolean10 = oldListItemGetItemValue1.isVisible();
                    // read homepage.getRewardItems()[1].getIntegral()
                    customerIntegralIntegralStr = oldListItemGetItemValue1.getIntegral();
                    // read homepage.getRewardItems()[1].getTitle()
                    oldItemTitle20 = oldListItemGetItemValue1.getTitle();
                    // read homepage.getRewardItems()[1].getImageUrl()
                    oldItemImageUrl20 = oldListItemGetItemValue1.getImageUrl();
                    // read homepage.getRewardItems()[1].getDescription()
                    oldItemPinDescription20 = oldListItemGetItemValue1.getDescription();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (oldItemVisibleBoolean10) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Item 2 supplies the visibility of ivDayIcon5, the title for tvDayValue2, the
                // image for ivDayIcon4, the description for tvDayLabel3 and the integral for
                // tvBonusText.
                if (oldListItemGetItemValue2 != null) {
                    // read homepage.getRewardItems()[2].isVisible()
                    oldItemVisibleBoolean20 = oldListItemGetItemValue2.isVisible();
                    // read homepage.getRewardItems()[2].getTitle()
                    oldItemTitle30 = oldListItemGetItemValue2.getTitle();
                    // read homepage.getRewardItems()[2].getImageUrl()
                    oldItemImageUrl30 = oldListItemGetItemValue2.getImageUrl();
                    // read homepage.getRewardItems()[2].getDescription()
                    oldItemPinDescription30 = oldListItemGetItemValue2.getDescription();
                    // read homepage.getRewardItems()[2].getIntegral()
                    customerIntegralGroupIntegral = oldListItemGetItemValue2.getIntegral();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (oldItemVisibleBoolean20) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read homepage.getRewardItems()[0].isVisible() ? View.VISIBLE : View.INVISIBLE
                oldItemVisibleInt00 = oldItemVisibleBoolean00 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read homepage.getRewardItems()[1].isVisible() ? View.VISIBLE : View.INVISIBLE
                oldItemVisibleInt10 = oldItemVisibleBoolean10 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read homepage.getRewardItems()[2].isVisible() ? View.VISIBLE : View.INVISIBLE
                oldItemVisibleInt30 = oldItemVisibleBoolean20 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // 0xa1 covers property bit 0x20, and the value becomes tvPointsValue's text.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (homepageThing != null) {
                    // read homepage.integralType
                    customerIntegralTypeStr = homepageThing.getRewardText();
                }
            }
        }
        // Only invalidateAll sets 0x80, so the click callback is attached during the first bind
        // and any later full invalidation, never during narrower updates.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        // A false isVisible maps to INVISIBLE rather than GONE, so a hidden icon keeps its space
        // and the row layout does not shift.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ivDayIcon1.setVisibility(oldItemVisibleInt00);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayLabel1, oldItemPinDescription00);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayValue1, oldItemTitle20);
            // Image URLs go through the project's loadNewsImage adapter; a null URL from a missing
            // item is passed on unchanged.
            ViewBindingAdapters.loadNewsImage(this.ivDayIcon2, oldItemImageUrl20);
            this.ivDayIcon3.setVisibility(oldItemVisibleInt10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayLabel2, oldItemPinDescription20);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayValue2, oldItemTitle30);
            ViewBindingAdapters.loadNewsImage(this.ivDayIcon4, oldItemImageUrl30);
            this.ivDayIcon5.setVisibility(oldItemVisibleInt30);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayLabel3, oldItemPinDescription30);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsLabel, oldItemTitle00);
            ViewBindingAdapters.loadNewsImage(this.ivPointsIcon, oldItemImageUrl00);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleText, customerIntegralIntegralStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardText, customerIntegralIntegral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusText, customerIntegralGroupIntegral);
        }
        // These four writes follow isSignedIn together. Signed in, the button shows checked_in
        // with white text on the checked color, and the subtitle is VISIBLE. Otherwise it shows
        // check_in with color_1796E8 text on the unchecked color, and the subtitle is INVISIBLE.
        if ((dirtyFlags & 0x85L) != 0) {

            this.btnCheckIn.setSolidColor(intCheckInColor);
            this.tvSubtitle.setVisibility(homepageThingSubtitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInButton, homepageThingCheckInText);
            this.tvCheckInButton.setTextColor(homepageThingCheckInColorInt);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsValue, customerIntegralTypeStr);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, homepageThingItemTotalIntegral);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, customerIntegralCheckInIntegral);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mListener at click time, so the newest listener handles the click. sourceId is not
        // checked because mCallback is the only callback. With no listener set, the click is
        // dropped.
        ViewClickListener listenerCom = mListener;
        // listenerCom != null
        boolean listenerComJavaLangObjectNull = false;


        listenerComJavaLangObjectNull = (listenerCom) != (null);
        if (listenerComJavaLangObjectNull) {


            listenerCom.onViewClick(callbackArg_0);
        }
    }

    @NonNull
    public static CheckInActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check if view is binded
        Object tag = view.getTag();
        // Only a root inflated from the matching layout carries this tag. Any other view,
        // including one with a null tag, makes bind throw with the tag it found.
        if (!"layout/activity_check_in_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // create databinding
        return new CheckInActivityBinding(bindingComponent, view);
    }
}
