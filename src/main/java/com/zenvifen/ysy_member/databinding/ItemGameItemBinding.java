/*
 * Binds one GameBeanNormal to a root layout and five views: an icon loaded from the game URL,
 * discount, name and platform text, and a recommend icon that is shown or hidden. setGame observes
 * the game in slot 0 and marks bit 0x1. Property changes on the game arrive through onFieldChange
 * and onChangeGame, which set one dirty bit per known property id. executeBindings takes and
 * clears the bits under a lock, calls only the getters whose mask matches, and then updates only
 * the matching views. The three text views are two-way: watchers attached on full invalidation
 * push edited text back into the game's setters.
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

public class ItemGameItemBinding extends android.databinding.ViewDataBinding {


  private  static final android.databinding.ViewDataBinding.IncludedLayouts  sIncludes  =  null;
 private  static final  SparseIntArray sViewsWithIds  =  null;
 private GameBeanNormal game;
 /**
  * Reverse half of the two-way discount binding: the watcher attached in executeBindings calls
  * this with the view's current text, which goes into setDiscount on the game held at that moment;
  * if no game is set, the edit is dropped.
  */
 private  android.databinding.InverseBindingListener discountListener  =  new android.databinding.InverseBindingListener()  {
 public  void onChange(){
  String text  =  android.databinding.adapters.TextViewBindingAdapter.getTextString(discount);
  GameBeanNormal  currentGame  =  game;
 boolean  hasGame  =  currentGame  !=  null?  true  :  false;
 if(hasGame)
 {
currentGame.setDiscount(text);
}
};
};
 /**
  * Same pattern as discountListener, for the platform view and setPlatform.
  */
 private   android.databinding.InverseBindingListener  platformListener  =  new  android.databinding.InverseBindingListener(){
 public  void onChange(){
 String  text  =  android.databinding.adapters.TextViewBindingAdapter.getTextString(platform);
 GameBeanNormal  currentGame  =  game;
 boolean hasGame  =  currentGame  !=  null?  true  :  false;
 if(hasGame){
 currentGame.setPlatform(text);
 }
 }
 };
 private  android.databinding.InverseBindingListener nameListener  =  new  android.databinding.InverseBindingListener(){
 public  void  onChange(){
 String  text  =  android.databinding.adapters.TextViewBindingAdapter.getTextString(name);
 GameBeanNormal currentGame  =  game;
 boolean hasGame  =  currentGame  !=  null?  true  :  false;
 if(hasGame){
 currentGame.setName(text);
 }
 }
 };
/**
 * Starts with every bit set so nothing is treated as clean before invalidateAll runs.
 */
private long mDirtyFlags  =  -1L;
@NonNull
public  final ImageView icon;
@NonNull
private final LinearLayout root;
@NonNull
private final TextView discount;
@NonNull
private final TextView platform;
@NonNull
private  final ImageView recommendIcon;
@NonNull
public final TextView name;
 public ItemGameItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,@NonNull View root){
 // The 1 reserves one observed-field slot, index 0, which setGame fills with the game.
 super(bindingComponent,root,1);
 final  Object[]  bindings  =  mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds);
 this.icon  =  (ImageView)bindings[1];
 this.icon.setTag(null);
 this.root  =  (LinearLayout)bindings[0];
 this.root.setTag(null);
 this.discount  =  (TextView)bindings[2];
 this.discount.setTag(null);
 this.platform  =  (TextView)bindings[4];
 this.platform.setTag(null);
 this.recommendIcon  =  (ImageView)bindings[5];
 this.recommendIcon.setTag(null);
 this.name = (TextView)bindings[3];
 this.name.setTag(null);
 this.setRootTag(root);
 this.invalidateAll();
 }
public void invalidateAll(){
 synchronized(this){
 // 0x40 is in every mask that executeBindings tests, so a full invalidation rereads every getter,
 // refreshes every view and attaches the text watchers.
 mDirtyFlags = 64L;
 }
 this.requestRebind();
 }
@Override
public  boolean  hasPendingBindings(){
 synchronized( this ){
 return  mDirtyFlags  !=  0L  ?  true:false;
 }
 }

@Override
public  boolean  setVariable(int variableId,@Nullable Object variableAll){
 boolean variableSet  =  true;
 if(10==variableId){
 setGame((GameBeanNormal)variableAll);
 }else{
 variableSet  =  false;
 }
 return variableSet;
 }
public void setGame(@Nullable GameBeanNormal game){
 // Drops the observer on the previous game and observes the new one in slot 0, so its later
 // property changes reach onFieldChange; passing null only unregisters.
 updateRegistration(0,game);
 this.game  =  game;
 synchronized (this){
 this.mDirtyFlags|=1L;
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
 * Maps each property id of the observed game to one dirty bit: 0, 42, 28, 77, 95 and 109 set 0x1
 * through 0x20 in turn, and an unknown id returns false and schedules nothing. For example, id 77
 * sets 0x8, which only the name mask 0x49 contains, so the next pass updates only the name text.
 */
private boolean onChangeGame(GameBeanNormal oldGame,int fieldId){
 if(fieldId==0){
 synchronized(this){
 mDirtyFlags|=1L;
 }
 return true;
 }else if(fieldId==42){
 synchronized(this){
 mDirtyFlags|=2L;
 }
 return true;
 }else if(fieldId==28){
 synchronized(this){
 mDirtyFlags|=4L;
 }
 return true;
 }else if(fieldId==77){
 synchronized (this){
 mDirtyFlags|=8L;
 }
 return true;
 }else if(fieldId==95){
 synchronized(this){
 mDirtyFlags|=16L;
 }
 return true;
 }else if(fieldId==109){
 synchronized(this){
 mDirtyFlags|=32L;
 }
 return  true;
 }
 return  false;
 }
@Override
protected  void executeBindings(){
 long dirtyFlags;
 synchronized (this){
 dirtyFlags = mDirtyFlags;
 mDirtyFlags  =  0L;
 }
 int recommendViewVISIBLE  =  0;
 String nameText  =  null;
 String discountText  =  null;
 String  gameGameUrl  =  null;
 String  platformText  =  null;
 GameBeanNormal game  =  this.game;
 boolean  gameRecommand  =  false;
 // 0x7F is the union of all seven known bits, so when none of them is set no getter is called.
 if((dirtyFlags  &  0x7fL)  !=  0L){
 // Each mask is 0x40 plus 0x1 plus the property's own bit, so a view refreshes on full
 // invalidation, on a new game, or on its own property; for the URL, 0x43 = 0x40 + 0x2 + 0x1.
 if((dirtyFlags  &  0x43L)  !=  0L){
 // With a null game every value keeps its default: null text and URL, and recommend false.
 if(game  !=  null){
 gameGameUrl  =  game.getGameUrl();
 }
 }
 if((dirtyFlags  &  0x49L)  !=  0L){
 if(game  !=  null){
 nameText  =  game.getName();
 }
 }
 if((dirtyFlags  &  0x45L)  !=  0L){
 if(game != null){
 discountText = game.getDiscount();
 }
 }
 if((dirtyFlags  &  0x61L)  !=  0L){
 if(game  !=  null){
 gameRecommand  =  game.isRecommand();
 }
 if((dirtyFlags  &  0x61L)  !=  0L){
 if(gameRecommand ){
 dirtyFlags  |=  0x100L;
 }else{
 dirtyFlags  |=  0x80L;
 }
 }
 // INVISIBLE rather than GONE keeps the icon's space in the row when the game is not recommended.
 recommendViewVISIBLE  =  gameRecommand?  View.VISIBLE  :  View.INVISIBLE;
 }
 if( ( dirtyFlags  &  0x51L )  !=  0L  ){
 if( game  !=  null ){
  platformText  =  game.getPlatform();
 }
 }
 }
 if((dirtyFlags  &  0x43L)  !=  0L){
 ViewBindingAdapters.loadIconImage(this.icon,gameGameUrl);
 }
 if((dirtyFlags  &  0x45L)  !=  0L){
 android.databinding.adapters.TextViewBindingAdapter.setText(this.discount,discountText);
 }
 // Watchers are attached only on full invalidation, so replacing the game reuses the same
 // watchers, which read the game field at edit time.
 if((dirtyFlags  &  0x40L)  !=  0L){
 android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discount,  (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,  (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,  (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,  discountListener);
 android.databinding.adapters.TextViewBindingAdapter.setTextWatcher( this.platform, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null ,platformListener);
 android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name,  (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,  (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null ,(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,nameListener);
 }
 if((dirtyFlags  &  0x51L)  !=  0L){
 android.databinding.adapters.TextViewBindingAdapter.setText(this.platform,platformText);
 }
 if(  ( dirtyFlags  &  0x61L )  !=  0L  ){
 this.recommendIcon.setVisibility(recommendViewVISIBLE);
 }
 if(  (  dirtyFlags  &  0x49L )  !=  0L  ){
 android.databinding.adapters.TextViewBindingAdapter.setText(this.name,nameText);
 }
 }


@NonNull
public  static ItemGameItemBinding bind(@NonNull  View view,@Nullable  android.databinding.DataBindingComponent bindingComponent){
 if(!"layout/item_game_item_0".equals(view.getTag())){
 throw  new RuntimeException("view tag isn't correct on view:"+ view.getTag());
 }
 return new ItemGameItemBinding(bindingComponent,view);
 }
}
