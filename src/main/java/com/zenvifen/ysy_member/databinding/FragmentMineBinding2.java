/*
 * Binds the "mine" screen layout to a UserInfo model and a click presenter. The constructor looks
 * up 39 views through mapBindings, creates twenty numbered click listeners and marks everything
 * dirty. Setters and UserInfo property callbacks OR bits into dirtyFlags under a lock, then
 * request a rebind. executeBindings later reads and clears those bits, fetches only the UserInfo
 * values whose bits are set, and pushes them into text, image and visibility setters. Text edits
 * in three TextViews flow back into UserInfo through inverse listeners, and every click is
 * forwarded to the same presenter.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.RoundView;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class FragmentMineBinding2 extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids of views that carry no binding tag to their slots in the mapBindings array;
     * the static block fills it.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();
    @NonNull
    public final View centerView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView tgStatusIcon;
    @NonNull
    public final ImageView headPicView;
    @NonNull
    public final ImageView remainAmountIcon;
    @NonNull
    public final ImageView scoreIcon;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final RelativeLayout orderLayout;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final LinearLayout favoriteLayout;
    @NonNull
    public final RelativeLayout settingsLayout;
    @NonNull
    public final LinearLayout pointsLayout;
    @NonNull
    public final LinearLayout walletLayout;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final RelativeLayout helpLayout;
    @NonNull
    public final RelativeLayout profileLayout;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final LinearLayout groupVersionLayout;
    @NonNull
    public final ImageButton scanButton;
    @NonNull
    public final TextView signInText;
    @NonNull
    public final RelativeLayout loginView;
    @NonNull
    public final LinearLayout lyPosition;
    /**
     * The views from here to positionNameText are private, so callers reach them only through the
     * bindings below; scrollView at slot 0 is the layout root.
     */
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final RoundView unreadBadge;
    @NonNull
    private final ImageView positionIcon;
    @NonNull
    private final TextView positionNameText;
    @NonNull
    public final TextView cardText;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView remainAmountText;
    @NonNull
    public final TextView remainAmountUnit;
    @NonNull
    public final TextView integralText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final RelativeLayout unLoginView;
    /**
     * Each listener wraps this binding with a fixed id from 1 to 20, and a click comes back
     * through _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener profileClickListener;
    @Nullable
    private final View.OnClickListener signInClickListener;
    @Nullable
    private final View.OnClickListener scanClickListener;
    @Nullable
    private final View.OnClickListener helpClickListener;
    @Nullable
    private final View.OnClickListener orderClickListener;
    @Nullable
    private final View.OnClickListener editClickListener;
    @Nullable
    private final View.OnClickListener addressClickListener;
    @Nullable
    private final View.OnClickListener headPicClickListener;
    @Nullable
    private final View.OnClickListener groupClickListener;
    @Nullable
    private final View.OnClickListener cardClickListener;
    @Nullable
    private final View.OnClickListener pointsClickListener;
    @Nullable
    private final View.OnClickListener tgStatusClickListener;
    @Nullable
    private final View.OnClickListener couponClickListener;
    @Nullable
    private final View.OnClickListener walletClickListener;
    @Nullable
    private final View.OnClickListener favoriteClickListener;
    @Nullable
    private final View.OnClickListener groupVersionClickListener;
    @Nullable
    private final View.OnClickListener settingsClickListener;
    @Nullable
    private final View.OnClickListener memberClickListener;
    @Nullable
    private final View.OnClickListener messageClickListener;
    @Nullable
    private final View.OnClickListener accountClickListener;
    /**
     * Two-way binding for nicknameText: when the text changes, the current string is written into
     * UserInfo. With no UserInfo set, the edit is dropped.
     */
    private InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String vtmuserinfoget = TextViewBindingAdapter.getTextString(nicknameText);
            com.zenvifen.ysy_member.data.UserInfo userinfo = userInfo;
            boolean flag;
            if (userinfo != null)
                flag = true;
            else
                flag = false;
            if (flag)
                userinfo.setNickName(vtmuserinfoget);
        }

    };
    /**
     * Same write-back as nicknameListener, for balanceText into UserInfo.setBalance.
     */
    private InverseBindingListener balanceListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String vtmuserinfoget = TextViewBindingAdapter.getTextString(balanceText);
            com.zenvifen.ysy_member.data.UserInfo userinfo = userInfo;
            boolean flag;
            if (userinfo != null)
                flag = true;
            else
                flag = false;
            if (flag)
                userinfo.setBalance(vtmuserinfoget);
        }

    };
    /**
     * Same write-back as nicknameListener, for integralText into UserInfo.setIntegral.
     */
    private InverseBindingListener integralListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String vtmuserinfoget = TextViewBindingAdapter.getTextString(integralText);
            com.zenvifen.ysy_member.data.UserInfo userinfo = userInfo;
            boolean flag;
            if (userinfo != null)
                flag = true;
            else
                flag = false;
            if (flag)
                userinfo.setIntegral(vtmuserinfoget);
        }

    };
    /**
     * Read at click time by _internalCallbackOnClick. While null, clicks are ignored.
     */
    @Nullable
    private ViewClickListener presenter;
    /**
     * The observed model; it is registered under local field id 0 so onFieldChange can route its
     * property changes.
     */
    @Nullable
    private UserInfo userInfo;
    /**
     * Bitmask of pending work, guarded by synchronized(this). Bit 1 means the whole UserInfo
     * changed, bit 2 the presenter, bits 4 to 1024 single UserInfo properties, and bit 2048 a full
     * first bind including listener wiring.
     */
    private long dirtyFlags;

    static {
        // Slots 27 to 38 hold views found by id; slots 0 to 26 are views found through their
        // binding tags.
        SPARSE_VIEWS.put(R.id.loginView, 27);
        SPARSE_VIEWS.put(R.id.ly_position, 28);
        SPARSE_VIEWS.put(R.id.unLoginView, 29);
        SPARSE_VIEWS.put(R.id.centerView, 30);
        SPARSE_VIEWS.put(R.id.iv_remain_amount, 31);
        SPARSE_VIEWS.put(R.id.tv_remain_amount_text, 32);
        SPARSE_VIEWS.put(R.id.tv_remain_amount_unit, 33);
        SPARSE_VIEWS.put(R.id.divider, 34);
        SPARSE_VIEWS.put(R.id.iv_score, 35);
        SPARSE_VIEWS.put(R.id.tv_score_text, 36);
        SPARSE_VIEWS.put(R.id.container, 37);
        SPARSE_VIEWS.put(R.id.status_bar, 38);
    }

    public FragmentMineBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
    {
        // The 1 is the count of observable fields this binding tracks, matching the single
        // registration slot 0 used in setUserInfo.
        super(bindingComponent, view, 1);
        // Setting every bit makes hasPendingBindings true as soon as construction starts;
        // invalidateAll below then replaces the value.
        dirtyFlags = -1L;
        // 39 is the array size, one slot per view index from 0 to 38; the casts below depend on
        // each slot holding the expected view type.
        Object aobj[] = mapBindings(bindingComponent, view, 39, INCLUDES, SPARSE_VIEWS);
        centerView = (View)aobj[30];
        container = (RelativeLayout)aobj[37];
        divider = (View)aobj[34];
        tgStatusIcon = (ImageView)aobj[3];
        // Clears the binding tag that mapBindings used to locate the view, so the tag is free
        // again; views looked up by id from SPARSE_VIEWS keep their tags.
        tgStatusIcon.setTag(null);
        headPicView = (ImageView)aobj[1];
        headPicView.setTag(null);
        remainAmountIcon = (ImageView)aobj[31];
        scoreIcon = (ImageView)aobj[35];
        accountLayout = (LinearLayout)aobj[15];
        accountLayout.setTag(null);
        orderLayout = (RelativeLayout)aobj[22];
        orderLayout.setTag(null);
        couponLayout = (LinearLayout)aobj[13];
        couponLayout.setTag(null);
        addressLayout = (LinearLayout)aobj[19];
        addressLayout.setTag(null);
        favoriteLayout = (LinearLayout)aobj[17];
        favoriteLayout.setTag(null);
        settingsLayout = (RelativeLayout)aobj[10];
        settingsLayout.setTag(null);
        pointsLayout = (LinearLayout)aobj[20];
        pointsLayout.setTag(null);
        walletLayout = (LinearLayout)aobj[16];
        walletLayout.setTag(null);
        groupLayout = (LinearLayout)aobj[18];
        groupLayout.setTag(null);
        messageLayout = (RelativeLayout)aobj[12];
        messageLayout.setTag(null);
        helpLayout = (RelativeLayout)aobj[8];
        helpLayout.setTag(null);
        profileLayout = (RelativeLayout)aobj[21];
        profileLayout.setTag(null);
        memberLayout = (LinearLayout)aobj[14];
        memberLayout.setTag(null);
        groupVersionLayout = (LinearLayout)aobj[23];
        groupVersionLayout.setTag(null);
        scanButton = (ImageButton)aobj[24];
        scanButton.setTag(null);
        signInText = (TextView)aobj[7];
        signInText.setTag(null);
        loginView = (RelativeLayout)aobj[27];
        lyPosition = (LinearLayout)aobj[28];
        scrollView = (ScrollView)aobj[0];
        scrollView.setTag(null);
        unreadBadge = (RoundView)aobj[26];
        unreadBadge.setTag(null);
        positionIcon = (ImageView)aobj[4];
        positionIcon.setTag(null);
        positionNameText = (TextView)aobj[5];
        positionNameText.setTag(null);
        cardText = (TextView)aobj[6];
        cardText.setTag(null);
        editButton = (ImageButton)aobj[25];
        editButton.setTag(null);
        statusBar = (View)aobj[38];
        nicknameText = (TextView)aobj[2];
        nicknameText.setTag(null);
        balanceText = (TextView)aobj[9];
        balanceText.setTag(null);
        remainAmountText = (TextView)aobj[32];
        remainAmountUnit = (TextView)aobj[33];
        integralText = (TextView)aobj[11];
        integralText.setTag(null);
        scoreText = (TextView)aobj[36];
        unLoginView = (RelativeLayout)aobj[29];
        // Tags the root view with this binding, so later lookups on that view return this
        // instance.
        setRootTag(view);
        // The ids passed here must match the case labels in _internalCallbackOnClick; with every
        // case identical, a wrong id still reaches the presenter.
        profileClickListener = new OnClickListener(this, 16);
        signInClickListener = new OnClickListener(this, 4);
        scanClickListener = new OnClickListener(this, 19);
        helpClickListener = new OnClickListener(this, 5);
        orderClickListener = new OnClickListener(this, 17);
        editClickListener = new OnClickListener(this, 20);
        addressClickListener = new OnClickListener(this, 14);
        headPicClickListener = new OnClickListener(this, 1);
        groupClickListener = new OnClickListener(this, 13);
        cardClickListener = new OnClickListener(this, 3);
        pointsClickListener = new OnClickListener(this, 15);
        tgStatusClickListener = new OnClickListener(this, 2);
        couponClickListener = new OnClickListener(this, 8);
        walletClickListener = new OnClickListener(this, 11);
        favoriteClickListener = new OnClickListener(this, 12);
        groupVersionClickListener = new OnClickListener(this, 18);
        settingsClickListener = new OnClickListener(this, 6);
        memberClickListener = new OnClickListener(this, 9);
        messageClickListener = new OnClickListener(this, 7);
        accountClickListener = new OnClickListener(this, 10);
        // Schedules the first executeBindings, which wires listeners and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs. Bit 2048 appears in every mask used by executeBindings
            // (0x801 through 0xc01 and 0x800), so one pass refreshes every bound value and
            // reattaches all listeners.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        boolean flag;
        synchronized (this)
        {
            // Any set bit, even bits from an interrupted pass, counts as pending work.
            if (dirtyFlags != 0L)
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        // Starts true and turns false only when the id matches neither variable.
        boolean flag = true;
        // BR.presenter and 142 are the BR ids for presenter and userInfo. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (BR.presenter == i)
        {
            setPresenter((ViewClickListener)obj);
        } else
        if (142 == i)
            setUserInfo((UserInfo)obj);
        else
            flag = false;
        return flag;
    }

    public void setPresenter(@Nullable ViewClickListener _presenter)
    {
        presenter = _presenter;
        synchronized (this)
        {
            // Bit 2 is not part of mask 0xffd or any later check in executeBindings, so this
            // rebind changes no view; clicks read the new presenter directly.
            dirtyFlags = 2L | dirtyFlags;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable UserInfo _userInfo)
    {
        // Registers the new object under slot 0 before storing it, so its property changes reach
        // onFieldChange with i equal to 0.
        updateRegistration(0, _userInfo);
        userInfo = _userInfo;
        synchronized (this)
        {
            // Bit 1 is in every value mask, so a new UserInfo, or null, refreshes all nine bound
            // values in the next pass.
            dirtyFlags = 1L | dirtyFlags;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag;
        switch (i)
        {
            // Slot 0 is the only registered field; returning true makes the base class request a
            // rebind.
            case 0:
                flag = onChangeUserInfo((UserInfo)obj, j);
                break;

            default:
                flag = false;
                break;
        }
        return flag;
    }

    private boolean onChangeUserInfo(UserInfo userinfo, int i)
    {
        boolean flag = true;
        // Property id 0 stands for the whole object changing, so it sets bit 1 like setUserInfo
        // and every value is reread.
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = 1L | dirtyFlags;
            }
        } else
        if (i == 48)
        {
            // Bit 4 is checked by mask 0x805, so only the avatar image reloads; for example, a
            // head picture change leaves dirtyFlags at 4 and skips the text setters.
            synchronized (this)
            {
                dirtyFlags = 4L | dirtyFlags;
            }
        } else
        if (i == 79)
        {
            // Bit 8 maps to mask 0x809, the nickname text.
            synchronized (this)
            {
                dirtyFlags = 8L | dirtyFlags;
            }
        } else
        if (i == 133)
        {
            // Bit 16 maps to mask 0x811, the visibility of tgStatusIcon.
            synchronized (this)
            {
                dirtyFlags = 16L | dirtyFlags;
            }
        } else
        if (i == 98)
        {
            // Bit 32 maps to mask 0x821, the badge image on positionIcon.
            synchronized (this)
            {
                dirtyFlags = 32L | dirtyFlags;
            }
        } else
        if (i == 99)
        {
            // Bit 64 maps to mask 0x841, positionNameText.
            synchronized (this)
            {
                dirtyFlags = 64L | dirtyFlags;
            }
        } else
        if (i == 7)
        {
            // Bit 128 maps to mask 0x881, balanceText.
            synchronized (this)
            {
                dirtyFlags = 128L | dirtyFlags;
            }
        } else
        if (i == 64)
        {
            // Bit 256 maps to mask 0x901, integralText.
            synchronized (this)
            {
                dirtyFlags = 256L | dirtyFlags;
            }
        } else
        if (i == 47)
        {
            // Bit 512 maps to mask 0xa01, the visibility of groupVersionLayout.
            synchronized (this)
            {
                dirtyFlags = 512L | dirtyFlags;
            }
        } else
        if (i == 140)
        {
            // Bit 1024 maps to mask 0xc01, the visibility of the unread badge.
            synchronized (this)
            {
                dirtyFlags = 1024L | dirtyFlags;
            }
        } else
        {
            // Unknown property ids return false, so no rebind is requested.
            flag = false;
        }
        return flag;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copies and clears the flags under the lock; a change that arrives while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Works on local copies of both fields, so a setter running concurrently cannot swap the
        // model halfway through the pass.
        ViewClickListener presenter = this.presenter;
        int i = 0;
        String nickname = null;
        String headPic = null;
        String positionName = null;
        UserInfo userInfo = this.userInfo;
        String integral = null;
        String balance;
        int j;
        String position;
        int k;
        // 0xffd covers every bit up to 2048 except the presenter bit 2. With only bit 2 set, the
        // else branch resets all values and no view setter below fires.
        if ((0xffdL & dirtyFlags) != 0L)
        {
            // Each getter runs only when its own bit, bit 1 or bit 2048 is set. For example, flags
            // 128 give 0x881 & 128 = 128, so the balance is read, while 0x809 & 128 = 0 leaves the
            // nickname untouched.
            if ((0x881L & dirtyFlags) != 0L && userInfo != null)
                balance = userInfo.getBalance();
            else
                balance = null;
            if ((0xc01L & dirtyFlags) != 0L)
            {
                boolean flag;
                // A null UserInfo counts as zero unread messages, which hides the badge.
                if ((userInfo != null ? userInfo.getUnReadCount() : 0) > 0)
                    flag = true;
                else
                    flag = false;
                if ((0xc01L & dirtyFlags) != 0L)
                {
                    if (flag)
                        dirtyFlags = 0x8000L | dirtyFlags;
                    else
                        dirtyFlags = 0x4000L | dirtyFlags;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the badge is shown only when the unread
                // count is at least 1.
                if (flag)
                    j = 0;
                else
                    j = 8;
            } else
            {
                j = 0;
            }
            if ((0x809L & dirtyFlags) != 0L && userInfo != null)
                nickname = userInfo.getNickName();
            if ((0x805L & dirtyFlags) != 0L && userInfo != null)
                headPic = userInfo.getHeadPic();
            if ((0x841L & dirtyFlags) != 0L && userInfo != null)
                positionName = userInfo.getPositionName();
            // A null UserInfo is treated as status false.
            if ((0x811L & dirtyFlags) != 0L)
            {
                boolean flag1;
                if (userInfo != null)
                    flag1 = userInfo.getTgStatus();
                else
                    flag1 = false;
                if ((0x811L & dirtyFlags) != 0L)
                {
                    if (flag1)
                        dirtyFlags = 0x2000L | dirtyFlags;
                    else
                        dirtyFlags = 0x1000L | dirtyFlags;
                }
                // Here the hidden state is 4, View.INVISIBLE, so tgStatusIcon keeps its space in
                // the layout, unlike the GONE used for the badge and group layout.
                if (flag1)
                    i = 0;
                else
                    i = 4;
            }
            if ((0x901L & dirtyFlags) != 0L && userInfo != null)
                integral = userInfo.getIntegral();
            if ((0xa01L & dirtyFlags) != 0L)
            {
                boolean flag2;
                if (userInfo != null)
                    flag2 = userInfo.isGroupVersion();
                else
                    flag2 = false;
                if ((0xa01L & dirtyFlags) != 0L)
                {
                    if (flag2)
                        dirtyFlags = 0x20000L | dirtyFlags;
                    else
                        dirtyFlags = 0x10000L | dirtyFlags;
                }
                // The group layout is shown (0, View.VISIBLE) only when isGroupVersion is true and
                // removed (8, View.GONE) otherwise, including when UserInfo is null.
                if (flag2)
                    k = 0;
                else
                    k = 8;
            } else
            {
                k = 0;
            }
            if ((0x821L & dirtyFlags) != 0L && userInfo != null)
                position = userInfo.getPosition();
            else
                position = null;
        } else
        {
            nickname = null;
            positionName = null;
            i = 0;
            balance = null;
            headPic = null;
            integral = null;
            position = null;
            k = 0;
            j = 0;
        }
        // Bit 2048 is set only by invalidateAll, so click listeners and text watchers are attached
        // once per full invalidation rather than on every property change.
        if ((0x800L & dirtyFlags) != 0L)
        {
            tgStatusIcon.setOnClickListener(tgStatusClickListener);
            headPicView.setOnClickListener(headPicClickListener);
            accountLayout.setOnClickListener(accountClickListener);
            orderLayout.setOnClickListener(orderClickListener);
            couponLayout.setOnClickListener(couponClickListener);
            addressLayout.setOnClickListener(addressClickListener);
            favoriteLayout.setOnClickListener(favoriteClickListener);
            settingsLayout.setOnClickListener(settingsClickListener);
            pointsLayout.setOnClickListener(pointsClickListener);
            walletLayout.setOnClickListener(walletClickListener);
            groupLayout.setOnClickListener(groupClickListener);
            messageLayout.setOnClickListener(messageClickListener);
            helpLayout.setOnClickListener(helpClickListener);
            profileLayout.setOnClickListener(profileClickListener);
            memberLayout.setOnClickListener(memberClickListener);
            groupVersionLayout.setOnClickListener(groupVersionClickListener);
            scanButton.setOnClickListener(scanClickListener);
            signInText.setOnClickListener(signInClickListener);
            cardText.setOnClickListener(cardClickListener);
            editButton.setOnClickListener(editClickListener);
            // Only the after-change callback is supplied, the inverse listener; it writes typed or
            // bound text back into UserInfo, so setting text from the model below also calls the
            // matching setter.
            TextViewBindingAdapter.setTextWatcher(nicknameText, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameListener);
            TextViewBindingAdapter.setTextWatcher(balanceText, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, balanceListener);
            TextViewBindingAdapter.setTextWatcher(integralText, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, integralListener);
        }
        // Each block below updates a view only when its mask matches the flags, so a single
        // property change touches one view.
        if ((0x811L & dirtyFlags) != 0L)
            tgStatusIcon.setVisibility(i);
        if ((0x805L & dirtyFlags) != 0L)
        {
            // Receives the head picture value as a String, which is null when UserInfo is null.
            ViewBindingAdapters.loadAvatarImage(headPicView, headPic);
        }
        if ((0xa01L & dirtyFlags) != 0L)
            groupVersionLayout.setVisibility(k);
        if ((0xc01L & dirtyFlags) != 0L)
            unreadBadge.setVisibility(j);
        // Passes the position value read from UserInfo to the login badge adapter for
        // positionIcon.
        if ((0x821L & dirtyFlags) != 0L)
            ViewBindingAdapters.setLoginBadge(positionIcon, position);
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so bound
        // text does not loop endlessly through the inverse listeners.
        if ((0x841L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(positionNameText, positionName);
        if ((0x809L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(nicknameText, nickname);
        if ((0x881L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(balanceText, balance);
        if ((0x901L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(integralText, integral);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view)
    {
        ViewClickListener viewclicklistener;
        // The id is the one given to the OnClickListener in the constructor; all twenty cases
        // behave the same and pass the clicked view, so the presenter has to tell sources apart by
        // that view.
        switch (i)
        {
            case 1:
                // Reads the field at click time, so a presenter set after binding is used without
                // a rebind; with no presenter, the click does nothing.
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 2:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 3:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 4:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 5:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 6:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 7:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 8:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 9:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 10:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 11:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 12:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 13:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 14:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 15:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 16:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 17:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 18:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 19:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;

            case 20:
                viewclicklistener = presenter;
                if (viewclicklistener == null)
                    break;
                viewclicklistener.onViewClick(view);
                break;
        }
    }

    @NonNull
    public static FragmentMineBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // The root view must carry the layout tag set when the layout was inflated for data
        // binding; any other tag, or none, throws instead of binding to the wrong view tree.
        if (!"layout/fragment_mine_temp_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        else
            return new FragmentMineBinding2(bindingComponent, view);
    }
}
