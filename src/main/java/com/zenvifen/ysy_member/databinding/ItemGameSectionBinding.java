/*
 * Binds a GameBeanSection's name two-way to the single text view of a layout. setSection observes
 * the section in slot 0 and marks 0x1, a change of property 77 on it marks 0x2, and invalidateAll
 * marks 0x4. executeBindings clears the bits and sets the text when any of the three is set. The
 * watcher attached on full invalidation copies edited text back into setName.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.business.game.model.GameBeanSection;

public  class  ItemGameSectionBinding extends android.databinding.ViewDataBinding {


private    static    final  android.databinding.ViewDataBinding.IncludedLayouts   sIncludes    =   null;
 private  static final  SparseIntArray   sViewsWithIds    =    null;
 private  GameBeanSection   section;
  /**
   * Reads the view's text when it changes and stores it on the section held at that moment; with
   * no section set, the edit is dropped.
   */
  private android.databinding.InverseBindingListener nameListener   =   new   android.databinding.InverseBindingListener(){
 public   void   onChange(){
 String   text   =   android.databinding.adapters.TextViewBindingAdapter.getTextString(name);
 GameBeanSection   currentSection   =   section ;
 boolean   hasSection   =   currentSection   !=   null   ?   true   :   false;
 if(hasSection)   currentSection.setName(text);
}
};
 /**
  * All bits set until invalidateAll sets 0x4.
  */
 private   long   mDirtyFlags    =   -1L;
 private  final   LinearLayout  root;
 private final   TextView  name;
 public   ItemGameSectionBinding(@NonNull  android.databinding.DataBindingComponent   bindingComponent,@NonNull   View root){
 super(bindingComponent,   root,   1);
 final   Object[]   bindings   =  mapBindings(bindingComponent,   root,2   ,   sIncludes,   sViewsWithIds);
 this.root    =   (LinearLayout)   bindings[0];
 this.root.setTag(null);
 this.name    =(TextView)  bindings[1];
 this.name.setTag(null);
 this.setRootTag(root);
 this.invalidateAll();
 }
 public   void    invalidateAll(){
 synchronized(this)   {
 // Replaces the initial all-ones value with just 0x4, the bit that also attaches the text watcher.
 mDirtyFlags    =   0x4L;
 }
 this.requestRebind();
 }
 @Override
 public   boolean    hasPendingBindings(){
 synchronized(this){
 return    mDirtyFlags    !=    0L   ?   true   :   false;
 }
 }
 @Override
 public  boolean   setVariable(int   variableId,@Nullable   Object   variableAll){
 boolean  variableSet  =  true  ;
 // 115 is the only variable id accepted; any other id returns false.
 if   (115   ==   variableId)   {
 setSection(  (GameBeanSection)   variableAll);
 }   else   {
 variableSet  =  false;
 }
 return   variableSet;
 }
 public   void   setSection(@Nullable  GameBeanSection  section){
 // Unregisters the previous section and observes this one, so its property change notifications
 // reach onFieldChange with local id 0.
 updateRegistration(0,   section);
 this.section =   section;
 synchronized   (this)   {
 mDirtyFlags    |=    0x1L;
 }
 notifyPropertyChanged(115);
 super.requestRebind();
 }
 @Override
 protected   boolean   onFieldChange(int   localFieldId,   Object   object,   int   fieldChangeId)   {
 switch   (localFieldId)   {
 case   0   :   {
 return   onChangeSection((GameBeanSection)   object,   fieldChangeId);
 }
 }
 return   false;
 }
 private   boolean   onChangeSection(GameBeanSection  section,   int   fieldId)   {
 // Id 0 sets 0x1 and id 77 sets 0x2; both feed the same name text, and any other id returns false
 // without a rebind.
 if   (fieldId   ==   0)   {
 synchronized  (this)  {
  mDirtyFlags  |=   0x1L;
 }
 return    true;
 }
 else   if   (fieldId   ==   77)   {
 synchronized   (this)   {
 mDirtyFlags    |=   0x2L;
 }
 return   true;
 }
 return  false;
 }
 @Override
 protected   void   executeBindings()   {
 long   dirtyFlags    =   0;
 synchronized   (this){
 dirtyFlags    =   mDirtyFlags;
 mDirtyFlags    =   0;
 }
 String   sectionName    =   null;
 com.zenvifen.ysy_member.business.game.model.GameBeanSection    section    =   this.section;
 // 0x7 is every bit in use, so any pending change rereads the name; with a null section the text
 // is set to null.
 if   ((dirtyFlags   &   0x7L)    !=   0)   {
 if   (section    !=   null)   {
 // read   section.name
 sectionName    =   section.getName();
 }
 }
 if   ((dirtyFlags   &   0x7L)    !=   0)   {
 android.databinding.adapters.TextViewBindingAdapter.setText(this.name,   sectionName);
 }
 // Attaches the watcher only on full invalidation; it reads this.section at edit time, so
 // setSection needs no new watcher.
 if   ((dirtyFlags   &   0x4L)   !=   0L)   {
 android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name,   (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,   (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,   (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,   nameListener);
 }
 }
 @NonNull
 public   static   ItemGameSectionBinding   bind(@NonNull   View   root,   @Nullable   android.databinding.DataBindingComponent  bindingComponent)   {
 if   (!"layout/item_game_section_0".equals(root.getTag()))   {
     throw   new   RuntimeException("view tag isn't correct on view:"   +   root.getTag());
  }
 return   new   com.zenvifen.ysy_member.databinding.ItemGameSectionBinding(bindingComponent,   root);
  }
   }
