/*
 * Fragment page that shows one image for the viewer. Its URL and click listener are set from
 * outside. The URL is handed to an ImageUploader used as the binding's view model, and clicks on
 * the bound view go to the listener.
 */
package com.zenvifen.ysy_member.business.photo.ui;

import android.view.View;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.PageImpl;
import com.zenvifen.ysy_member.business.photo.viewmodel.ImageUploader;
import com.zenvifen.ysy_member.databinding.PagePhotoBinding;

@ContentView(R.layout.page_photo)
public class PhotoPage extends PageImpl<PagePhotoBinding> {

    private String          photoUrl;
    private OnImageClickListener imageClickListener;

    @Override
    public void initView() {
        // photoUrl is read only here, so setPhotoUrl must be called before the view is
        // initialized. A later call does not change the shown image.
        super.initView();
        ImageUploader uploader = new ImageUploader();
        uploader.setUrl(photoUrl);
        binding.setViewModel(uploader);
        binding.setListener(this);
    }

    @Override
    public void onViewClick(View view) {
        // Without a listener the click is ignored.
        if (imageClickListener != null) {
            imageClickListener.onImageClick(view);
        }
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    interface OnImageClickListener {
        public void onImageClick(View view);
    }
}
