/*
 * Shows image messages as fixed-size thumbnails inside a bubble. On bind, the holder sizes the
 * bubble, picks a thumbnail path by message direction and hands it to loadImage. loadImage serves
 * a cached bitmap from ImageCache, or decodes one off the main thread and caches it under that
 * path. When nothing can be decoded, the status is FAIL and the network is up, a thumbnail
 * download is started. The subclasses supply the layouts, and only the sent one refreshes the send
 * progress.
 */
package com.zenvifen.common.chat.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.zenvifen.common.chat.R;
import com.zenvifen.common.chat.util.ChatDimens;
import com.zenvifen.common.chat.util.ChatImageUtils;
import com.zenvifen.common.chat.util.ChatUtils;
import com.zenvifen.common.chat.util.ImageCache;

import java.io.File;

public abstract class ImageMessageHolder extends SendItemBase {
    protected ImageView imageView;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * Holds the body of the message bound most recently; the background decode uses its thumbnail
     * path as the second choice.
     */
    protected EMImageMessageBody imageBody;

    public ImageMessageHolder(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        imageView  = (ImageView) rootView.findViewById(R.id.image);
    }

    @Override
    protected void bindData(EMMessage data) {
        super.bindData(data);

        imageBody = (EMImageMessageBody) data.getBody();
        if (imageBody != null) {
            adjustBubbleSize(data);

            // Received images wait while the thumbnail is DOWNLOADING or PENDING. Only once it has
            // settled are the progress views hidden and the image loaded.
            if (currentMessage.direct() == EMMessage.Direct.RECEIVE) {
                if (imageBody.thumbnailDownloadStatus() != EMFileMessageBody.EMDownloadStatus.DOWNLOADING &&
                        imageBody.thumbnailDownloadStatus() != EMFileMessageBody.EMDownloadStatus.PENDING) {
                    sendProgressBar.setVisibility(View.GONE);
                    percentageView.setVisibility(View.GONE);
                    String localUrl = imageBody.thumbnailLocalPath();
                    if (!new File(localUrl).exists()) {
                        // fall back to the thumbnail path derived from the local image
                        localUrl = ChatImageUtils.getThumbnailPath(imageBody.getLocalUrl());
                    }
                    loadImage(localUrl, imageView, imageBody.getLocalUrl(), currentMessage);
                }
            } else {
                // Sent images keep the original file locally, so the derived thumbnail path is the
                // cache key and the original image is the last fallback.
                String localPath = imageBody.getLocalUrl();
                loadImage(ChatImageUtils.getThumbnailPath(imageBody.getLocalUrl()), imageView, localPath, currentMessage);
            }
        }
    }

    /**
     * The cache key is the thumbnail path, so the same picture bound twice is decoded only once.
     */
    private boolean loadImage(final String thumbernailPath, final ImageView iv, final String imagePath, final EMMessage message) {
        // first check if the thumbnail image already loaded into cache
        Bitmap bitmap = ImageCache.getInstance().get(thumbernailPath);
        if (bitmap != null) {
            // thumbnail image is already loaded, reuse the bitmap
            iv.setImageBitmap(bitmap);
            return true;
        } else {
            new AsyncTask<Object, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Object... args) {
                    String thumbPath = (String) args[0];
                    File file = new File(thumbPath);
                    Bitmap thumbnailBitmap = null;
                    // Tries the given thumbnail first, then the body's own thumbnail path, then
                    // the full image for sent messages only. Each source is decoded scaled to 160
                    // by 160. A received message with none of these files yields null.
                    if (file.exists()) {
                        thumbnailBitmap = ChatImageUtils.decodeScaleImage(thumbPath, 160, 160);
                    } else if(new File(imageBody.thumbnailLocalPath()).exists()) {
                        thumbnailBitmap = ChatImageUtils.decodeScaleImage(imageBody.thumbnailLocalPath(), 160, 160);
                    } else {
                        if (message.direct() == EMMessage.Direct.SEND) {
                            if (imagePath != null && new File(imagePath).exists()) {
                                thumbnailBitmap = ChatImageUtils.decodeScaleImage(imagePath, 160, 160);
                            }
                        }
                    }
                    return thumbnailBitmap;
                }

                protected void onPostExecute(Bitmap image) {
                    if (image != null) {
                        // The holder may be rebound to another message while decoding runs, so the
                        // bitmap is set only if the message ids still match. It is cached either
                        // way.
                        if (currentMessage != null && message.getMsgId().equals(currentMessage.getMsgId())) {
                            iv.setImageBitmap(image);
                        }
                        ImageCache.getInstance().put(thumbernailPath, image);
                    } else {
                        // With no bitmap, a FAIL status and an active connection, the SDK
                        // thumbnail download runs on its own thread.
                        if (message.status() == EMMessage.Status.FAIL) {
                            // failure
                            if (ChatUtils.isNetworkAvailable(context)) {
                                new Thread(new Runnable() {

                                    @Override
                                    public void run() {
                                        EMClient.getInstance().chatManager().downloadThumbnail(message);
                                    }
                                }).start();
                            }

                        }
                    }
                }
            }.execute(thumbernailPath);
        }
        return true;
    }

    /**
     * Every image gets a square 135dp bubble whatever its real size. At density 3 that is 135 × 3
     * + 0.5 → 405 pixels on each side.
     */
    private void adjustBubbleSize(EMMessage data){
        int defaultwh = ChatDimens.dpToPx(135, rootView.getContext());
        int minWidth = ChatDimens.dpToPx(50, rootView.getContext());
            thumbWidth = defaultwh;
            thumbHeight = defaultwh;

        ViewGroup.LayoutParams layoutParams = bubbleView.getLayoutParams();
        layoutParams.width = thumbWidth;
        layoutParams.height = thumbHeight;
        bubbleView.setLayoutParams(layoutParams);
    }

    public static class SentImageHolder extends ImageMessageHolder {

        public SentImageHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.chat_item_send_image;
        }

        @Override
        protected void bindData(EMMessage data) {
            super.bindData(data);

            // Runs after the shared bind so that the send state is read from the message just
            // bound, showing progress, the failure icon or neither.
            updateSendStatus();
        }
    }

    public static class ReceivedImageHolder extends ImageMessageHolder {

        public ReceivedImageHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.chat_item_rece_image;
        }

        @Override
        protected void bindData(EMMessage data) {
            super.bindData(data);
        }
    }
}
