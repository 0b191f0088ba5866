/*
 * Uploads a local image file for the current user and holds a URL that data binding observes. Both
 * upload methods build a multipart request with the user's token and type "1" and map the server
 * response to a RequestRet. The code is 1 when the response carries a non-empty picture URL, which
 * is also saved as the user's head picture, and 0 otherwise. The result reaches the observer on
 * the main thread.
 */
package com.zenvifen.ysy_member.business.photo.viewmodel;

import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.log.Logger;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.photo.model.UploadAvatarResponse;
import com.zenvifen.ysy_member.networkapi.service.MyService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUploader extends BaseViewModel {

    /**
     * Starts empty. Change it through setUrl so that bound views refresh.
     */
    private String url = "";

    public void upload(File file, Observer<RequestRet> observer) {
        // A missing file is only logged, and the observer gets no callback at all.
        if (!file.exists()) {
            Logger.log("file not exist, return");
            return;
        }

        String token = getUserInfo().getToken();

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // The part is named picture and carries the file's own name, so photo.png is sent with
        // filename photo.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        getService(MyService.class)
                .uploadAvatar(token, "1", body)
                .map(new Function<UploadAvatarResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(UploadAvatarResponse response) throws Exception {
                        RequestRet ret;
                        // The stored head picture changes only on this branch, so a failed upload
                        // leaves the user's previous picture in place.
                        if (response != null && !TextUtils.isEmpty(response.getUrl())) {
                            getUserInfo().setHeadPic(response.getUrl());
                            ret = new RequestRet(1);
                        } else {
                            ret = new RequestRet(0);
                        }
                        return ret;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void uploadImage2(File file, Observer<RequestRet> observer) {
        if (!file.exists()) {
            Logger.log("file not exist, return");
            return;
        }

        // For a.jpg the key becomes file"; filename="a.jpg, which Retrofit wraps into the header
        // form-data; name="file"; filename="a.jpg".
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // the file name is carried inside the part name
        requestBodyMap.put("file\"; filename=\"" + file.getName(), requestBody);
        String token = getUserInfo().getToken();
        // Apart from the part layout, the request and response mapping are the same as in upload.
        getService(MyService.class)
                .uploadImage(token, "1", requestBodyMap)
                .map(new Function<UploadAvatarResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(UploadAvatarResponse response) throws Exception {
                        RequestRet ret;
                        if (response != null && !TextUtils.isEmpty(response.getUrl())) {
                            getUserInfo().setHeadPic(response.getUrl());
                            ret = new RequestRet(1);
                        } else {
                            ret = new RequestRet(0);
                        }
                        return ret;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Notifies data binding after the field changes, so views bound to this model show the new
     * URL.
     */
    public void setUrl(String url) {
        this.url = url;
        // notify data binding of the change
        notifyPropertyChanged(141);
    }
}
