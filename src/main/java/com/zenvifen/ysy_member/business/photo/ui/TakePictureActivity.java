/*
 * Declares a screen bound to the take-picture layout that adds no behaviour beyond what ModuleImpl
 * provides.
 */
package com.zenvifen.ysy_member.business.photo.ui;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.TakePictureActivityBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;

@ContentView(value = R.layout.activity_take_picture)
public class TakePictureActivity extends ModuleImpl<TakePictureActivityBinding> {
}
