/*
 * Binds the crop screen's PhotoView by ID to mImageView and clears it on unbind; a second unbind
 * throws IllegalStateException because target is already null. cropOverlay is not bound here,
 * since ImageCropActivity looks it up itself.
 */
package com.prinotec.havucum.view.edit_profile.take_profile_photo;

import android.view.View;

import butterknife.Unbinder;

import com.prinotec.havucum.R;

import io.togoto.imagezoomcrop.photoview.PhotoView;

import butterknife.internal.Utils;

public class ImageCropActivity_ViewBinding implements Unbinder {
    private ImageCropActivity target;

    public ImageCropActivity_ViewBinding(ImageCropActivity target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.ivCropImage, "field 'mImageView'", PhotoView.class);
    }

    @Override
    public void unbind() {
        final ImageCropActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageView = null;
    }
}
