/*
 * Wraps the inflated ac_loginyodbind layout, exposing its views as typed fields and routing clicks
 * on two of them to one ViewClickListener. The constructor maps the view tree into a nine-slot
 * array and creates two callback listeners with source ids 1 and 2. It then calls invalidateAll,
 * whose bit 0x2 makes the next executeBindings attach those listeners to sendCodeLayout and
 * backIcon. A click comes back through _internalCallbackOnClick, which forwards it to whatever
 * handler setClickHandler or setVariable(100, ...) last stored.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.RoundImageView;

public    class   AcLoginYodBindBinding   extends   android.databinding.ViewDataBinding   implements   android.databinding.generated.callback.OnClickListener.Listener{
  private    static final  android.databinding.ViewDataBinding.IncludedLayouts    sIncludes    =    null;
/**
 * Gives slots 3 to 8 to views that have layout ids but no binding expression; slots 0 to 2 hold
 * the tagged root, sendCodeLayout and backIcon.
 */
private    static final   SparseIntArray   sViewsWithIds    =    new    SparseIntArray();
static    {   sViewsWithIds.put(R.id.iv_title,  3);   sViewsWithIds.put(R.id.edit_phone,  4);   sViewsWithIds.put(R.id.iccc,   5);   sViewsWithIds.put(R.id.codeButton,   6);   sViewsWithIds.put(R.id.edit_password,    7);   sViewsWithIds.put(R.id.btn_login,    8);   }
 //  views
 @NonNull
 public   final    Button   loginButton;
 @NonNull
 public   final    TextView   codeButton;
 @NonNull
 public   final    RelativeLayout   root;
 @NonNull
 public   final    EditText   passwordInput;
 @NonNull
 public   final    EditText  phoneInput;
 @NonNull
 public   final    ImageView   countryCodeIcon;
 @NonNull
 public   final     ImageView  backIcon;
 @NonNull
 public   final   RoundImageView    titleImage;
 @NonNull
 public   final   LinearLayout   sendCodeLayout;
 //   variables
 @Nullable
 private    ViewClickListener    listener;
     //   listeners
@Nullable
private final android.view.View.OnClickListener codeClickListener;
@Nullable
private final android.view.View.OnClickListener backClickListener;
//   Dirty    Flags
 private   long   mDirtyFlags    =    -1L;
 public    AcLoginYodBindBinding(@NonNull   android.databinding.DataBindingComponent   bindingComponent,   @NonNull   View   root)   {
 super(bindingComponent,   root,   0);
 // Nine slots: the three tagged views plus the six id-mapped views, in the order the casts below
 // read them.
 final    Object[]  bindings    =   mapBindings(bindingComponent,   root,   9,   sIncludes,   sViewsWithIds);
 this.loginButton    =   (Button)  bindings[8];
 this.codeButton    =   (TextView)  bindings[6];
 this.root    =   (RelativeLayout)  bindings[0];
 // Clears the tag that mapBindings used to find this view, so the view no longer carries a binding
 // tag.
 this.root.setTag(null);
 this.passwordInput    =   (EditText)   bindings[7];
 this.phoneInput    =   (EditText)   bindings[4];
 this.countryCodeIcon    =   (ImageView)    bindings[5];
 this.backIcon    =   (ImageView)   bindings[2];
 this.backIcon.setTag(null);
 this.titleImage    =   (RoundImageView)   bindings[3];
 this.sendCodeLayout    =   (LinearLayout)   bindings[1];
 this.sendCodeLayout.setTag(null);
 this.setRootTag(root);
 // listeners
 codeClickListener    =   new    android.databinding.generated.callback.OnClickListener(this,   1);
 backClickListener    =   new    android.databinding.generated.callback.OnClickListener(this,   2);
 this.invalidateAll();
 }
 public   void    invalidateAll()   {
 synchronized(this)   {
 // Replaces the flags rather than ORing into them, so earlier bits are dropped and only the
 // listener-attaching bit 0x2 remains.
 mDirtyFlags    =   0x2L;
 }
 this.requestRebind();
 }
 @Override
 public   boolean   hasPendingBindings()   {
 synchronized(this)   {
 return   mDirtyFlags   !=   0;
 }
 }
 @Override
 public   boolean   setVariable(int   variableId,   @Nullable   Object   variable)      {
 boolean   variableSet    =    true;
 // Only variable id 100 is accepted; any other id returns false so the caller knows the value was
 // ignored, and a non-null value of another type fails the cast.
 if   (100   ==   variableId)   {
 setClickHandler((ViewClickListener)   variable);
 }
 else   {
 variableSet    =    false;
 }
 return   variableSet;
 }
 public   void    setClickHandler(@Nullable    ViewClickListener   ClickHandler)   {
 // The handler is read at click time rather than captured at bind time, so a new handler serves
 // the next click without the listeners being re-attached.
 this.listener    =   ClickHandler;
 synchronized(this)   {
 mDirtyFlags    |=   0x1L;
 }
 notifyPropertyChanged(100);
 super.requestRebind();
 }

 @Override
 protected   boolean   onFieldChange(int   localFieldId,   Object   object,   int   fieldChangeId)   {
 return   false;
 }

 @Override
 protected    void   executeBindings()   {
 long   dirtyFlags    =   0;
 synchronized(this)   {
 // Snapshotting and zeroing under the lock means a flag set while bindings run schedules a fresh
 // pass instead of being lost.
 dirtyFlags    =   mDirtyFlags;
 mDirtyFlags    =   0;
 }
 ViewClickListener   clickHandler    =   listener;
 // Listeners are attached only on a full invalidation, that is, after construction or after a
 // later call to invalidateAll.
 if   ((dirtyFlags   &   0x2L)    !=    0)   {
 this.backIcon.setOnClickListener(backClickListener);
 this.sendCodeLayout.setOnClickListener(codeClickListener);
 }
 }
 @Override
 public   final   void   _internalCallbackOnClick(int   sourceId,   android.view.View   view)   {
 // Both sources pass their view to the one handler, which must tell them apart by view; with no
 // handler set, the click is dropped.
 switch   (sourceId)   {
 case   1:   {
 ViewClickListener   handler    =   listener;
 if   (handler    !=    null)   {
 handler.onViewClick(view);
 }
 break;
 }
 case   2:   {
 ViewClickListener   handler    =   listener;
 if   (handler    !=    null)   {
 handler.onViewClick(view);
 }
 break;
 }
 }
 }
 @NonNull
 public   static   AcLoginYodBindBinding   bind(@NonNull   View   root,@Nullable   android.databinding.DataBindingComponent   bindingComponent)   {
 // Rejects a view not inflated from this layout, including one with a null tag, with a
 // RuntimeException that names the tag it found.
 if   (!"layout/ac_loginyodbind_0".equals(root.getTag()))   {
 throw   new   RuntimeException("view tag isn't correct on view:"   +   root.getTag());
 }
 return   new   com.zenvifen.ysy_member.databinding.AcLoginYodBindBinding(bindingComponent,   root);
 }
 }
