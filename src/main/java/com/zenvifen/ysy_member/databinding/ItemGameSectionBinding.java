package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.business.game.model.GameBeanSection;

/**
 * Binds a section header: shows the section name and writes edits in the name view back into the
 * section.
 */
public  class  ItemGameSectionBinding extends android.databinding.n {


private    static    final  android.databinding.n.b_2   sIncludes    =   null;
 private  static final  SparseIntArray   sViewsWithIds    =    null;
 private  GameBeanSection   section;
  private android.databinding.f nameListener   =   new   android.databinding.f(){
 public   void   a(){
 String   text   =   android.databinding.a.c_2.a(name);
 GameBeanSection   currentSection   =   section ;
 boolean   hasSection   =   currentSection   !=   null   ?   true   :   false;
 // Edits made while no section is bound are discarded.
 if(hasSection)   currentSection.setName(text);
}
};
 /**
  * All bits set until markDirty sets 0x4.
  */
 private   long   mDirtyFlags    =   -1L;
 private  final   LinearLayout  root;
 private final   TextView  name;
 public   ItemGameSectionBinding(@NonNull  android.databinding.d   bindingComponent,@NonNull   View root){
 super(bindingComponent,   root,   1);
 final   Object[]   bindings   =  a(bindingComponent,   root,2   ,   sIncludes,   sViewsWithIds);
 this.root    =   (LinearLayout)   bindings[0];
 this.root.setTag(null);
 this.name    =(TextView)  bindings[1];
 this.name.setTag(null);
 this.a(root);
 this.markDirty();
 }
 public   void    markDirty(){
 synchronized(this)   {
 // 0x4 triggers the one-time attach of the name listener along with a first text refresh.
 mDirtyFlags    =   0x4L;
 }
 this.e();
 }
 @Override
 public   boolean    c(){
 synchronized(this){
 return    mDirtyFlags    !=    0L   ?   true   :   false;
 }
 }
 @Override
 public  boolean   a(int   variableId,@Nullable   Object   variableAll){
 boolean  variableSet  =  true  ;
 if   (115   ==   variableId)   {
 setSection(  (GameBeanSection)   variableAll);
 }   else   {
 variableSet  =  false;
 }
 return   variableSet;
 }
 public   void   setSection(@Nullable  GameBeanSection  section){
 // Tracks the new section under local field 0 so its name changes reach onChangeSection.
 a(0,   section);
 this.section =   section;
 synchronized   (this)   {
 mDirtyFlags    |=    0x1L;
 }
 notifyPropertyChanged(115);
 super.e();
 }
 @Override
 protected   boolean   a(int   localFieldId,   Object   object,   int   fieldChangeId)   {
 switch   (localFieldId)   {
 case   0   :   {
 return   onChangeSection((GameBeanSection)   object,   fieldChangeId);
 }
 }
 return   false;
 }
 /**
  * Property 0 means the whole section changed (0x1) and 77 its name (0x2); others are ignored.
  */
 private   boolean   onChangeSection(GameBeanSection  section,   int   fieldId)   {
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
 protected   void   b()   {
 long   dirtyFlags    =   0;
 synchronized   (this){
 dirtyFlags    =   mDirtyFlags;
 mDirtyFlags    =   0;
 }
 String   sectionName    =   null;
 com.zenvifen.ysy_member.business.game.model.GameBeanSection    section    =   this.section;
 // Mask 0x7 covers a new section, a name change and the first bind, so all three refresh the text.
 if   ((dirtyFlags   &   0x7L)    !=   0)   {
 if   (section    !=   null)   {
 // read   section.name
 sectionName    =   section.getName();
 }
 }
 if   ((dirtyFlags   &   0x7L)    !=   0)   {
 android.databinding.a.c_2.a(this.name,   sectionName);
 }
 if   ((dirtyFlags   &   0x4L)   !=   0L)   {
 // Runs only on the first pass, so the listener is never registered twice.
 android.databinding.a.c_2.a(this.name,   (android.databinding.a.c_2.b_2)null,   (android.databinding.a.c_2.c_3)null,   (android.databinding.a.c_2.a_2)null,   nameListener);
 }
 }
 @NonNull
 public   static   ItemGameSectionBinding   bind(@NonNull   View   root,   @Nullable   android.databinding.d  bindingComponent)   {
 // The layout tag must match, or binding fails with the found tag in the message.
 if   (!"layout/item_game_section_0".equals(root.getTag()))   {
     throw   new   RuntimeException("view tag isn't correct on view:"   +   root.getTag());
  }
 return   new   com.zenvifen.ysy_member.databinding.ItemGameSectionBinding(bindingComponent,   root);
  }
   }
