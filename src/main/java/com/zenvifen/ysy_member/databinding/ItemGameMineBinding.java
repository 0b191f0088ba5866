/*
 * Binds one GameBeanNormal to a row with an icon loaded from the game URL and with name, discount
 * and platform text, using the same dirty-bit scheme as the game item row but with no recommend
 * indicator. setGame observes the game in slot 0 and marks 0x1, and property changes reach
 * onChangeGame, which marks one bit each. executeBindings takes and clears the bits, calls only
 * the getters whose mask matches, and updates only those views. The three text views are two-way,
 * writing edits back through inverse listeners that are attached on full invalidation.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class ItemGameMineBinding extends android.databinding.ViewDataBinding {


  private  static final android.databinding.ViewDataBinding.IncludedLayouts  sIncludes  =  null;
 private  static final  SparseIntArray sViewsWithIds  =  null;
 private GameBeanNormal game;
 /**
  * Called by the name view's text watcher; copies the current text into setName on the game held
  * at that moment, or drops it when no game is set.
  */
 private android.databinding.InverseBindingListener nameListener  =  new   android.databinding.InverseBindingListener()   {
 public  void  onChange(){
 String text  =  android.databinding.adapters.TextViewBindingAdapter.getTextString( name  );
 GameBeanNormal currentGame  =  game;
 boolean hasGame  =  currentGame  !=  null  ?  true  :  false;
 if(hasGame){
 currentGame.setName(text  );
 }
 }
 };
 private android.databinding.InverseBindingListener  discountListener  =  new android.databinding.InverseBindingListener(){
 public  void onChange(){
  String  text  =  android.databinding.adapters.TextViewBindingAdapter.getTextString(discount);
  GameBeanNormal currentGame  =  game;
  boolean hasGame  =  currentGame  !=  null?  true  :false;
 if(hasGame){
 currentGame.setDiscount(text);
 }
 }
 };
 private  android.databinding.InverseBindingListener platformListener  =  new android.databinding.InverseBindingListener()  {
 public  void onChange(){
 String  text  =  android.databinding.adapters.TextViewBindingAdapter.getTextString(platform);
 GameBeanNormal currentGame  =  game;
 boolean hasGame  =  currentGame  !=  null;
 if(hasGame){
 currentGame.setPlatform(text);
 }
 }
 };
/**
 * All bits set until invalidateAll narrows them to 0x20.
 */
private long mDirtyFlags  =  -1L;
@NonNull
private final LinearLayout root;
@NonNull
private final ImageView icon;
@NonNull
private final TextView discount;
@NonNull
private final TextView name;
@NonNull
private final TextView platform;
 public ItemGameMineBinding(@NonNull  android.databinding.DataBindingComponent bindingComponent,@NonNull View root){
 super(bindingComponent,root,1);
 // Five slots: the root and four views, all found by their binding tags, since sViewsWithIds is
 // null.
 final Object[]  bindings  =  mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds);
 this.root  =  (LinearLayout)bindings[0];
 this.root.setTag(null);
 this.icon  =  (ImageView)bindings[1];
 this.icon.setTag(null);
 this.discount  =  (TextView)bindings[2];
 this.discount.setTag(null);
 this.name  =  (TextView)bindings[3];
 this.name.setTag(null);
 this.platform  =  (TextView)bindings[4];
 this.platform.setTag(null);
 this.setRootTag(root);
 this.invalidateAll();
 }
public void invalidateAll(){
 synchronized(this){
 // Replaces the flags with only 0x20, which every mask in executeBindings contains, so all views
 // refresh and the watchers are attached.
 mDirtyFlags  =  0x20L;
 }
 this.requestRebind();
 }
@Override
public  boolean  hasPendingBindings(){
 synchronized(this){
 return  mDirtyFlags  !=  0L  ?  true  :  false;
 }
 }
@Override
public  boolean  setVariable(int variableId,@Nullable Object variableAll){
 boolean  variableSet  =  true;
 if(10==variableId){
 setGame((GameBeanNormal)variableAll);
 }else{
 variableSet  =  false;
 }
 return variableSet;
 }
public void setGame(@Nullable GameBeanNormal game){
 // Moves observation from the old game to the new one in slot 0; without this, the game's property
 // change notifications would not reach onFieldChange.
 updateRegistration(0,game);
 this.game  =  game;
 synchronized (this){
 mDirtyFlags  |=  1L;
 }
 notifyPropertyChanged(10);
 super.requestRebind();
 }

@Override
protected boolean onFieldChange(int fieldId,Object object,int fieldChangefieldId){
 switch (fieldId){
 case 0:{
 return onChangeGame((GameBeanNormal)object,fieldChangefieldId);
 }
 }
 return false;
 }
/**
 * Property ids 0, 42, 28, 77 and 95 set bits 0x1 through 0x10; any other id, 109 included, returns
 * false and triggers no rebind.
 */
private boolean onChangeGame(GameBeanNormal oldGame,int fieldId){
 if(fieldId==0){
 synchronized(this){
 mDirtyFlags|=1L;
 }
 return true;
 }else  if(fieldId==42){
 synchronized(this){
 mDirtyFlags|=2L;
 }
 return  true;
 }else if(fieldId==28){
 synchronized(this){
 mDirtyFlags|=4L;
 }
 return true;
 }else if(fieldId==77){
 synchronized(this){
 mDirtyFlags|=8L;
 }
 return true;
 }else if(fieldId==95){
 synchronized(this){
 mDirtyFlags|=16L;
 }
 return true;
 }
 return false;
 }

@Override
protected  void executeBindings(){
 long dirtyFlags;
 synchronized(this){
 dirtyFlags = mDirtyFlags;
 // Zeroing under the lock keeps any bit set during this pass for the next one.
 mDirtyFlags = 0L;
 }
 String nameText =null;
 String platformText=null;
 String discountText =null;
 String  gameGameUrl  =  null;
 GameBeanNormal game  =  this.game;
 // 0x3F covers the six bits in use, so a pass with none of them set reads nothing.
 if((dirtyFlags  &  0x3fL)  !=  0L){
 // Worked mask: 0x23 = 0x20 (full invalidation) + 0x2 (property 42) + 0x1 (new game); the name,
 // discount and platform masks 0x29, 0x25 and 0x31 swap 0x2 for 0x8, 0x4 and 0x10.
 if( (dirtyFlags  &  0x23L) != 0L ){
  if(game != null){
   gameGameUrl  =  game.getGameUrl();
  }
 }
 if((dirtyFlags  &  0x29L)  !=  0L  ){
 if(game  !=  null){
  nameText  =  game.getName();
 }
 }
 if((  dirtyFlags  &  0x25L  )  !=  0L  ){
 if(game  !=  null){
 discountText  =  game.getDiscount();
 }
 }
 if(  ( dirtyFlags &  0x31L )  !=  0L  ){
 if(game  !=  null){
 platformText  =  game.getPlatform();
 }
 }
 }
 // Reached with a null URL when no game is set, so loadIconImage then receives null.
 if((dirtyFlags  &  0x23L)  !=  0L){
 ViewBindingAdapters.loadIconImage(this.icon,gameGameUrl);
 }
 if(  (  dirtyFlags  &  0x25L )  !=  0L  ){
 android.databinding.adapters.TextViewBindingAdapter.setText( this.discount, discountText );
 }
 // Only a full invalidation attaches the watchers; they read this.game when the text changes, so a
 // later setGame needs no re-attachment.
 if((dirtyFlags  &  0x20L) !=  0L  ){
 android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discount,(android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null ,discountListener);
 android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name,(android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null ,nameListener);
 android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.platform,(android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null ,platformListener);
 }
 if((dirtyFlags  &  0x29L)  !=  0L){
 android.databinding.adapters.TextViewBindingAdapter.setText(this.name,nameText);
 }
 if((dirtyFlags  &  0x31L) !=  0L){
 android.databinding.adapters.TextViewBindingAdapter.setText(this.platform,platformText);
 }
 }
@NonNull
public static ItemGameMineBinding bind(@NonNull  View view,@Nullable  android.databinding.DataBindingComponent bindingComponent){
 if(!"layout/item_game_mine_0".equals(view.getTag())){
 throw  new RuntimeException("view tag isn't correct on view:"+ view.getTag());
 }
 return new ItemGameMineBinding(bindingComponent,view);
 }
}
