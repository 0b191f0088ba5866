/*
 * Binds a user profile screen to a UserInfo model and one ViewClickListener. The constructor
 * locates 38 views, creates 21 click callbacks and calls invalidateAll. After that, the setters
 * and observed model property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later consumes those bits, calls only the getters whose bits are set, and pushes
 * text, visibility, image and background updates to the matching views. Four text views also write
 * user edits back into the model, and each wired click is forwarded to the listener. Every read
 * and write of the flags happens under the binding's own monitor.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.zenvifen.sdk.base.lifecycle.ViewClickListener;

public class MineFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewIdIndex = new SparseIntArray();
   @NonNull
   public final TextView tvInviteTitle;
   @NonNull
   public final RelativeLayout layoutTgStatus;
   @NonNull
   public final RoundImageView ivAvatarLeft;
   @NonNull
   public final RoundImageView ivAvatar;
   @NonNull
   public final ImageView ivTitleBg;
   @NonNull
   public final RelativeLayout layoutSetting;
   @NonNull
   public final RelativeLayout layoutMessage;
   @NonNull
   public final LinearLayout layoutWallet;
   @NonNull
   public final ImageView ivHeaderArrow;
   @NonNull
   public final RelativeLayout layoutOrder;
   @NonNull
   public final LinearLayout layoutCoupon;
   @NonNull
   public final LinearLayout layoutFavorite;
   @NonNull
   public final RelativeLayout layoutAddress;
   @NonNull
   public final RelativeLayout layoutProfile;
   @NonNull
   public final RelativeLayout layoutPoints;
   @NonNull
   public final LinearLayout layoutBalance;
   @NonNull
   public final LinearLayout layoutInvite;
   @NonNull
   public final RelativeLayout layoutService;
   @NonNull
   public final RelativeLayout layoutHelp;
   @NonNull
   public final RelativeLayout layoutGroup;
   @NonNull
   public final RelativeLayout layoutVip;
   @NonNull
   public final LinearLayout loginContent;
   @NonNull
   public final TextView tvUserId;
   @NonNull
   public final RelativeLayout layoutLogin;
   @NonNull
   private final RelativeLayout layoutRoot;
   @NonNull
   public final RelativeLayout layoutMessageBadge;
   @NonNull
   public final TextView tvPushTitle;
   @NonNull
   public final TextView tvLoginHint;
   @NonNull
   public final ImageView ivSettings;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final RelativeLayout layoutLogout;
   @NonNull
   public final TextView tvCoupon;
   @NonNull
   public final TextView tvIdLabel;
   @NonNull
   public final TextView tvNickName;
   @NonNull
   public final TextView tvBalance;
   @NonNull
   public final TextView tvIntegral;
   @NonNull
   public final LinearLayout layoutUnLogin;
   @NonNull
   public final RelativeLayout layoutUpper;
   @Nullable
   private ViewClickListener listener;
   @Nullable
   private UserInfo userInfo;
   @Nullable
   private final View.OnClickListener clickListener1;
   @Nullable
   private final View.OnClickListener clickListener2;
   @Nullable
   private final View.OnClickListener clickListener3;
   @Nullable
   private final View.OnClickListener clickListener4;
   @Nullable
   private final View.OnClickListener clickListener5;
   @Nullable
   private final View.OnClickListener clickListener6;
   @Nullable
   private final View.OnClickListener clickListener7;
   @Nullable
   private final View.OnClickListener clickListener8;
   @Nullable
   private final View.OnClickListener clickListener9;
   @Nullable
   private final View.OnClickListener clickListener10;
   @Nullable
   private final View.OnClickListener clickListener11;
   @Nullable
   private final View.OnClickListener clickListener12;
   @Nullable
   private final View.OnClickListener clickListener13;
   @Nullable
   private final View.OnClickListener clickListener14;
   @Nullable
   private final View.OnClickListener clickListener15;
   @Nullable
   private final View.OnClickListener clickListener16;
   @Nullable
   private final View.OnClickListener clickListener17;
   @Nullable
   private final View.OnClickListener clickListener18;
   @Nullable
   private final View.OnClickListener clickListener19;
   @Nullable
   private final View.OnClickListener clickListener20;
   @Nullable
   private final View.OnClickListener clickListener21;
   /**
    * Two-way binding for tvCoupon. After the view's text changes, the current text is copied into
    * userInfo.setCoupon. If no model is set, the edit is dropped. The field is read into a local
    * first so a concurrent setUserInfo cannot null it between the check and the call.
    */
   private InverseBindingListener couponWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String tvCoupontextString = TextViewBindingAdapter.getTextString(tvCoupon);
         UserInfo userInfoModel = userInfo;
         boolean userInfoModelJavaLangObjectNull = userInfoModel != null;
         if(userInfoModelJavaLangObjectNull) {
            userInfoModel.setCoupon(tvCoupontextString);
         }

      }
   };
   /**
    * Same pattern as couponWatcher: tvNickName text is written back through setNickName, or
    * ignored when userInfo is null.
    */
   private InverseBindingListener nickNameWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String tvNickNametextString = TextViewBindingAdapter.getTextString(tvNickName);
         UserInfo userInfoModel = userInfo;
         boolean userInfoModelJavaLangObjectNull = userInfoModel != null;
         if(userInfoModelJavaLangObjectNull) {
            userInfoModel.setNickName(tvNickNametextString);
         }

      }
   };
   /**
    * Writes tvBalance text back through setBalance; a null model drops the edit.
    */
   private InverseBindingListener balanceWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String tvBalancetextString = TextViewBindingAdapter.getTextString(tvBalance);
         UserInfo userInfoModel = userInfo;
         boolean userInfoModelJavaLangObjectNull = userInfoModel != null;
         if(userInfoModelJavaLangObjectNull) {
            userInfoModel.setBalance(tvBalancetextString);
         }

      }
   };
   /**
    * Writes tvIntegral text back through setIntegral; a null model drops the edit.
    */
   private InverseBindingListener integralWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String tvIntegraltextString = TextViewBindingAdapter.getTextString(tvIntegral);
         UserInfo userInfoModel = userInfo;
         boolean userInfoModelJavaLangObjectNull = userInfoModel != null;
         if(userInfoModelJavaLangObjectNull) {
            userInfoModel.setIntegral(tvIntegraltextString);
         }

      }
   };
   /**
    * Bit set of pending work. Bit 0x1 is the whole model and 0x2 the listener, 0x4 to 0x400 are
    * single model properties, and 0x800 forces a full pass. It starts at -1 (all bits) so
    * hasPendingBindings is true even before the constructor's invalidateAll.
    */
   private long mDirtyFlags = -1L;

   static {
      // Slots 28 to 37 follow the 28 tagged slots 0 to 27, giving the 38 slots passed to
      // mapBindings.
      sViewIdIndex.put(R.id.upLayout, 28);
      sViewIdIndex.put(R.id.iv_title_bg, 29);
      sViewIdIndex.put(R.id.unLoginView, 30);
      sViewIdIndex.put(R.id.loginView, 31);
      sViewIdIndex.put(R.id.loginContentView, 32);
      sViewIdIndex.put(R.id.tv_id, 33);
      sViewIdIndex.put(R.id.pushTitle, 34);
      sViewIdIndex.put(R.id.inviteTitle, 35);
      sViewIdIndex.put(R.id.messageLayout, 36);
      sViewIdIndex.put(R.id.title, 37);
   }

   /**
    * The view must come from the layout that bind checks for. Otherwise the casts of bindings
    * slots to TextView, RelativeLayout and other types below fail with ClassCastException.
    */
   public MineFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The 1 is the number of observable local fields this binding tracks; only userInfo, as
      // field 0, is registered.
      super(bindingComponent, root, 1);
      // Returns one view per slot: slots 0 to 27 are found through binding tags in the inflated
      // layout, and slots 28 to 37 through sViewIdIndex.
      Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewIdIndex);
      tvInviteTitle = (TextView)bindings[35];
      layoutTgStatus = (RelativeLayout)bindings[13];
      // Views located by binding tag have that tag cleared once found, freeing the tag for other
      // use; id-indexed views such as ivTitleBg are left untouched.
      layoutTgStatus.setTag((Object)null);
      ivAvatarLeft = (RoundImageView)bindings[26];
      ivAvatarLeft.setTag((Object)null);
      ivAvatar = (RoundImageView)bindings[12];
      ivAvatar.setTag((Object)null);
      ivTitleBg = (ImageView)bindings[29];
      layoutSetting = (RelativeLayout)bindings[16];
      layoutSetting.setTag((Object)null);
      layoutMessage = (RelativeLayout)bindings[22];
      layoutMessage.setTag((Object)null);
      layoutWallet = (LinearLayout)bindings[10];
      layoutWallet.setTag((Object)null);
      ivHeaderArrow = (ImageView)bindings[27];
      ivHeaderArrow.setTag((Object)null);
      layoutOrder = (RelativeLayout)bindings[21];
      layoutOrder.setTag((Object)null);
      layoutCoupon = (LinearLayout)bindings[8];
      layoutCoupon.setTag((Object)null);
      layoutFavorite = (LinearLayout)bindings[4];
      layoutFavorite.setTag((Object)null);
      layoutAddress = (RelativeLayout)bindings[20];
      layoutAddress.setTag((Object)null);
      layoutProfile = (RelativeLayout)bindings[15];
      layoutProfile.setTag((Object)null);
      layoutPoints = (RelativeLayout)bindings[14];
      layoutPoints.setTag((Object)null);
      layoutBalance = (LinearLayout)bindings[6];
      layoutBalance.setTag((Object)null);
      layoutInvite = (LinearLayout)bindings[3];
      layoutInvite.setTag((Object)null);
      layoutService = (RelativeLayout)bindings[18];
      layoutService.setTag((Object)null);
      layoutHelp = (RelativeLayout)bindings[17];
      layoutHelp.setTag((Object)null);
      layoutGroup = (RelativeLayout)bindings[23];
      layoutGroup.setTag((Object)null);
      layoutVip = (RelativeLayout)bindings[19];
      layoutVip.setTag((Object)null);
      loginContent = (LinearLayout)bindings[32];
      tvUserId = (TextView)bindings[2];
      tvUserId.setTag((Object)null);
      layoutLogin = (RelativeLayout)bindings[31];
      layoutRoot = (RelativeLayout)bindings[0];
      layoutRoot.setTag((Object)null);
      layoutMessageBadge = (RelativeLayout)bindings[36];
      tvPushTitle = (TextView)bindings[34];
      tvLoginHint = (TextView)bindings[1];
      tvLoginHint.setTag((Object)null);
      ivSettings = (ImageView)bindings[25];
      ivSettings.setTag((Object)null);
      tvTitle = (TextView)bindings[37];
      layoutLogout = (RelativeLayout)bindings[24];
      layoutLogout.setTag((Object)null);
      tvCoupon = (TextView)bindings[11];
      tvCoupon.setTag((Object)null);
      tvIdLabel = (TextView)bindings[33];
      tvNickName = (TextView)bindings[5];
      tvNickName.setTag((Object)null);
      tvBalance = (TextView)bindings[7];
      tvBalance.setTag((Object)null);
      tvIntegral = (TextView)bindings[9];
      tvIntegral.setTag((Object)null);
      layoutUnLogin = (LinearLayout)bindings[30];
      layoutUpper = (RelativeLayout)bindings[28];
      // Stores this binding on the root view so later lookups from that view return this instance.
      this.setRootTag(root);
      // Example: ivAvatar gets clickListener1 with id 8, so a tap on it calls
      // _internalCallbackOnClick(8, ivAvatar). Ids 1 to 21 are each used once, matching the 21
      // switch cases.
      clickListener1 = new OnClickListener(this, 8);
      this.clickListener2 = new OnClickListener(this, 11);
      this.clickListener3 = new OnClickListener(this, 12);
      this.clickListener4 = new OnClickListener(this, 18);
      this.clickListener5 = new OnClickListener(this, 6);
      this.clickListener6 = new OnClickListener(this, 21);
      this.clickListener7 = new OnClickListener(this, 9);
      this.clickListener8 = new OnClickListener(this, 7);
      this.clickListener9 = new OnClickListener(this, 10);
      this.clickListener10 = new OnClickListener(this, 16);
      this.clickListener11 = new OnClickListener(this, 3);
      this.clickListener12 = new OnClickListener(this, 15);
      this.clickListener13 = new OnClickListener(this, 19);
      this.clickListener14 = new OnClickListener(this, 5);
      this.clickListener15 = new OnClickListener(this, 17);
      this.clickListener16 = new OnClickListener(this, 4);
      this.clickListener17 = new OnClickListener(this, 20);
      this.clickListener18 = new OnClickListener(this, 1);
      this.clickListener19 = new OnClickListener(this, 13);
      this.clickListener20 = new OnClickListener(this, 14);
      this.clickListener21 = new OnClickListener(this, 2);
      // Must be last: executeBindings touches the view and listener fields assigned above.
      this.invalidateAll();
   }

   public void invalidateAll() {
      // 0x800 is the flag that forces every binding to be rebound
      synchronized(this) {
         // Plain assignment drops any other pending bits, which loses nothing because every mask
         // tested in executeBindings includes 0x800.
         this.mDirtyFlags = 2048L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // True whenever any bit is still set, including the listener-only bit 0x2 that
      // executeBindings clears without updating views.
      synchronized(this) {
         boolean hasPending;
         if (this.mDirtyFlags != 0L) {
            hasPending = true;
         } else {
            hasPending = false;
         }

         return hasPending;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // The casts are unchecked; passing an object of the wrong type for a matching id throws
      // ClassCastException.
      boolean variableSet = true;
      // BR.listener and 142 are the same ids passed to notifyPropertyChanged in setListener and
      // setUserInfo. Any other id returns false, so the caller knows the variable is not part of
      // this layout.
      if(BR.listener == variableId) {
         this.setListener((ViewClickListener)variable);
      } else if(142 == variableId) {
         this.setUserInfo((UserInfo)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Bit 0x2 is excluded from every mask in executeBindings, so the resulting pass changes no
    * view; clicks already read the field directly.
    */
   public void setListener(@Nullable ViewClickListener listener) {
      this.listener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.listener);
      super.requestRebind();
   }

   public void setUserInfo(@Nullable UserInfo userInfo) {
      // Must run before the field is replaced: it moves the change observer from the previous
      // model to the new one, or removes it on null.
      this.updateRegistration(0, userInfo);
      this.userInfo = userInfo;
      synchronized(this) {
         // Bit 0x1 is part of every model mask, so a new or null model refreshes all nine
         // model-driven view updates in the next pass.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(142);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Only slot 0 (userInfo) is registered; any other slot reports no change and schedules
      // nothing.
      switch(localFieldId) {
      case 0:
         changed = this.onUserInfoChange((UserInfo)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   /**
    * Turns a model property id into its dirty bit. Returning true makes the framework schedule a
    * rebind, and returning false ignores the notification.
    */
   private boolean onUserInfoChange(UserInfo userInfo, int fieldId) {
      boolean refreshRebind = true;
      // Id 0 sets the same bit as setUserInfo, so every model-driven view is refreshed.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      } else if(fieldId == 79) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
      } else if(fieldId == 7) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
      } else if(fieldId == 64) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }
      } else if(fieldId == 24) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }
      } else if(fieldId == 48) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }
      } else if(fieldId == 133) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
         }
      } else if(fieldId == 47) {
         synchronized(this) {
            this.mDirtyFlags |= 256L;
         }
      } else if(fieldId == 72) {
         synchronized(this) {
            this.mDirtyFlags |= 512L;
         }
      } else if(fieldId == 140) {
         synchronized(this) {
            this.mDirtyFlags |= 1024L;
         }
      } else {
         // Properties this layout does not display end here without touching the flags.
         refreshRebind = false;
      }

      return refreshRebind;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Taking the bits and clearing them under one lock means a change that arrives during the
      // pass sets fresh bits and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ViewClickListener listenerValue = this.listener;
      String nickName = null;
      String headPic = null;
      UserInfo userInfoModel = this.userInfo;
      String integral = null;
      int tgStatusVisibility = 0;
      int loginBackgroundColor = 0;
      int groupVisibility = 0;
      String userInfoBalance;
      int unReadVisibility;
      String coupon;
      // 0xffd is every bit through 0x800 except the listener bit 0x2. A pass caused only by
      // setListener takes the else branch and then matches none of the view masks below.
      if((dirtyFlags & 0xffdL) != 0L) {
         // Example: mask 0x809 is 0x800 | 0x8 | 0x1. A balance change (bit 0x8), a new model (0x1)
         // or a full pass (0x800) each re-reads getBalance, while a nick name change (0x4) does
         // not.
         if((dirtyFlags & 0x809L) != 0L && userInfoModel != null) {
            userInfoBalance = userInfoModel.getBalance();
         } else {
            userInfoBalance = null;
         }

         if((dirtyFlags & 0xc01L) != 0L) {
            boolean hasUnRead;
            // A null model counts as 0 unread, so the view ends up hidden.
            if((userInfoModel != null ? userInfoModel.getUnReadCount() : 0) > 0) {
               hasUnRead = true;
            } else {
               hasUnRead = false;
            }

            if((dirtyFlags & 0xc01L) != 0L) {
               if(hasUnRead) {
                  dirtyFlags |= 0x2000L;
               } else {
                  dirtyFlags |= 0x1000L;
               }
            }

            // 0 and 8 are View.VISIBLE and View.GONE; for example, an unread count of 3 gives 0,
            // and 0 or a negative count gives 8.
            unReadVisibility = hasUnRead ? 0 : 8;
         } else {
            unReadVisibility = 0;
         }

         // Left null when the bits match but userInfo is null, which clears tvNickName in the
         // apply step.
         if((dirtyFlags & 0x805L) != 0L && userInfoModel != null) {
            nickName = userInfoModel.getNickName();
         }

         if((dirtyFlags & 0x841L) != 0L && userInfoModel != null) {
            headPic = userInfoModel.getHeadPic();
         }

         // A null model reads as false, which makes layoutTgStatus GONE.
         if((dirtyFlags & 0x881L) != 0L) {
            boolean tgStatus;
            if(userInfoModel != null) {
               tgStatus = userInfoModel.getTgStatus();
            } else {
               tgStatus = false;
            }

            if((dirtyFlags & 0x881L) != 0L) {
               if(tgStatus) {
                  dirtyFlags |= 0x8000L;
               } else {
                  dirtyFlags |= 0x4000L;
               }
            }

            // 0 when tgStatus is true (View.VISIBLE), otherwise 8 (View.GONE).
            tgStatusVisibility = tgStatus ? 0 : 8;
         }

         if((dirtyFlags & 0x811L) != 0L && userInfoModel != null) {
            integral = userInfoModel.getIntegral();
         }

         // Same visible-or-gone pattern as tgStatus, driven by isGroupVersion and applied to
         // layoutGroup.
         if((dirtyFlags & 0x901L) != 0L) {
            boolean groupVersion;
            if(userInfoModel != null) {
               groupVersion = userInfoModel.isGroupVersion();
            } else {
               groupVersion = false;
            }

            if((dirtyFlags & 0x901L) != 0L) {
               if(groupVersion) {
                  dirtyFlags |= 0x80000L;
               } else {
                  dirtyFlags |= 0x40000L;
               }
            }

            groupVisibility = groupVersion ? 0 : 8;
         }

         // A null model counts as logged out, so layoutLogout gets the white background.
         if((dirtyFlags & 0xa01L) != 0L) {
            boolean login;
            if(userInfoModel != null) {
               login = userInfoModel.isLogin();
            } else {
               login = false;
            }

            if((dirtyFlags & 0xa01L) != 0L) {
               if(login) {
                  dirtyFlags |= 0x20000L;
               } else {
                  dirtyFlags |= 0x10000L;
               }
            }

            // transparent when logged in, white otherwise
            loginBackgroundColor = login ? 0 : -1;
         }

         // Unlike nickName, coupon has no initial value, so this branch and the else branch below
         // both assign it, keeping it definitely assigned.
         if((dirtyFlags & 0x821L) != 0L && userInfoModel != null) {
            coupon = userInfoModel.getCoupon();
         } else {
            coupon = null;
         }
      } else {
         headPic = null;
         integral = null;
         nickName = null;
         userInfoBalance = null;
         unReadVisibility = 0;
         tgStatusVisibility = 0;
         loginBackgroundColor = 0;
         coupon = null;
         groupVisibility = 0;
      }

      // one-time setup of click handlers and two-way text watchers
      if((dirtyFlags & 0x800L) != 0L) {
         this.layoutTgStatus.setOnClickListener(this.clickListener7);
         this.ivAvatar.setOnClickListener(this.clickListener1);
         this.layoutSetting.setOnClickListener(this.clickListener3);
         this.layoutMessage.setOnClickListener(this.clickListener4);
         this.layoutWallet.setOnClickListener(this.clickListener8);
         this.ivHeaderArrow.setOnClickListener(this.clickListener6);
         this.layoutOrder.setOnClickListener(this.clickListener15);
         this.layoutCoupon.setOnClickListener(this.clickListener5);
         this.layoutFavorite.setOnClickListener(this.clickListener16);
         this.layoutAddress.setOnClickListener(this.clickListener10);
         this.layoutProfile.setOnClickListener(this.clickListener2);
         this.layoutPoints.setOnClickListener(this.clickListener9);
         this.layoutBalance.setOnClickListener(this.clickListener14);
         this.layoutInvite.setOnClickListener(this.clickListener11);
         this.layoutService.setOnClickListener(this.clickListener20);
         this.layoutHelp.setOnClickListener(this.clickListener19);
         this.layoutGroup.setOnClickListener(this.clickListener13);
         this.layoutVip.setOnClickListener(this.clickListener12);
         this.tvUserId.setOnClickListener(this.clickListener21);
         this.tvLoginHint.setOnClickListener(this.clickListener18);
         this.ivSettings.setOnClickListener(this.clickListener17);
         // These watchers are attached only in a full pass. Afterwards each text change on the
         // four views runs its InverseBindingListener, which writes the text into the current
         // userInfo.
         TextViewBindingAdapter.setTextWatcher(this.tvCoupon, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
               (TextViewBindingAdapter.AfterTextChanged)null, this.couponWatcher);
         TextViewBindingAdapter.setTextWatcher(this.tvNickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
               (TextViewBindingAdapter.AfterTextChanged)null, this.nickNameWatcher);
         TextViewBindingAdapter.setTextWatcher(this.tvBalance, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
               (TextViewBindingAdapter.AfterTextChanged)null, this.balanceWatcher);
         TextViewBindingAdapter.setTextWatcher(this.tvIntegral, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
               (TextViewBindingAdapter.AfterTextChanged)null, this.integralWatcher);
      }

      // Each apply step uses the same mask as the computation above, so a view is written only
      // when the value it shows was recomputed in this pass.
      if((dirtyFlags & 0x881L) != 0L) {
         this.layoutTgStatus.setVisibility(tgStatusVisibility);
      }

      if((dirtyFlags & 0xc01L) != 0L) {
         this.ivAvatarLeft.setVisibility(unReadVisibility);
      }

      if((dirtyFlags & 0x841L) != 0L) {
         // headPic is null when the model is null, so the adapter receives null for a logged-out
         // or missing model.
         ViewBindingAdapters.loadAvatarImage(this.ivAvatar, headPic);
      }

      if((dirtyFlags & 0x901L) != 0L) {
         this.layoutGroup.setVisibility(groupVisibility);
      }

      if((dirtyFlags & 0xa01L) != 0L) {
         // The int is wrapped in a ColorDrawable: 0 gives a transparent background and -1 a white
         // one.
         ViewBindingAdapter.setBackground(this.layoutLogout, Converters.convertColorToDrawable(loginBackgroundColor));
      }

      if((dirtyFlags & 0x821L) != 0L) {
         // The four text fields below are also the ones with write-back watchers; a null value is
         // passed straight to the adapter.
         TextViewBindingAdapter.setText(this.tvCoupon, coupon);
      }

      if((dirtyFlags & 0x805L) != 0L) {
         TextViewBindingAdapter.setText(this.tvNickName, nickName);
      }

      if((dirtyFlags & 0x809L) != 0L) {
         TextViewBindingAdapter.setText(this.tvBalance, userInfoBalance);
      }

      if((dirtyFlags & 0x811L) != 0L) {
         TextViewBindingAdapter.setText(this.tvIntegral, integral);
      }

   }

   /**
    * Every case does the same thing: it forwards the clicked view to the listener, or does nothing
    * when none is set. The callback id is not passed on, so the receiver tells the 21 views apart
    * only through sourceView.
    */
   @Override
   public final void _internalCallbackOnClick(int callbackId, View sourceView) {
      boolean listenerJavaLangObjectNull;
      ViewClickListener currentListener;
      switch(callbackId) {
      case 1:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 2:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 3:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 4:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 5:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 6:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 7:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 8:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 9:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 10:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 11:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 12:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 13:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 14:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 15:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 16:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 17:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 18:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 19:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 20:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
         break;
      case 21:
         currentListener = this.listener;
         listenerJavaLangObjectNull = currentListener != null;
         if(listenerJavaLangObjectNull) {
            currentListener.onViewClick(sourceView);
         }
      }

   }

   @NonNull
   public static MineFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The tag is written on the root when this layout is inflated with data binding. A view from
      // any other layout, or one without the tag, throws with the tag it actually has.
      if(!"layout/fragment_mine_new_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new MineFragmentBinding(bindingComponent, view);
      }
   }

}
