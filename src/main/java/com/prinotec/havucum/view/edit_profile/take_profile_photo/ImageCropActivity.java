/*
 * Shows an image in a zoomable view with a crop overlay and returns the cropped part as a file
 * path. initViews loads the bitmap from the "EXTRA_BITMAP" or "EXTRA_PATH" extra, and onCreate
 * links the view's image bounds to the overlay. The next menu item crops, saves to a file and
 * finishes with RESULT_OK, putting the path under "camera_image_path", which
 * EditProfileInfoActivity reads.
 */
package com.prinotec.havucum.view.edit_profile.take_profile_photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;

import io.togoto.imagezoomcrop.cropoverlay.CropOverlayView;
import io.togoto.imagezoomcrop.photoview.PhotoView;

import app.ui.BaseActivity;

import app.di.component.ScreenInjector;

import utils.ImageUtils;

import com.bumptech.glide.Glide;

public class ImageCropActivity extends BaseActivity {

    @BindView(R.id.ivCropImage)
    PhotoView mImageView;
    /**
     * Not bound by ButterKnife; onCreate looks it up by ID.
     */
    CropOverlayView cropOverlay;
    private final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    /**
     * Passed to mImageView as its bounds listener, so the crop area follows the overlay's
     * rectangle.
     */
    private Rect getCropBounds() {
        return cropOverlay.getImageBounds();
    }

    private void saveCroppedImage() {
        // The cropped bitmap is written to a file and recycled once saved; only its path leaves
        // this screen.
        final Bitmap croppedImage = mImageView.getCroppedImage();
        final String imagePath = ImageUtils.saveBitmapToFile(this, croppedImage, "Profile");
        croppedImage.recycle();
        final Intent intent = new Intent();
        intent.putExtra("camera_image_path", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_crop;
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    protected void saveState(Bundle outState) {

    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_action_next;
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void injectComponent(ScreenInjector injector) {

    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        // The image comes either as a bitmap extra or as a file path
        Bitmap bitmap = getIntent().getParcelableExtra("EXTRA_BITMAP") != null ? getIntent().getParcelableExtra("EXTRA_BITMAP")
                : getIntent().getStringExtra("EXTRA_PATH") != null ? ImageUtils.decodeBitmapFromFile(getIntent().getStringExtra("EXTRA_PATH"))
                : null;

        Glide.with(getApplicationContext())
                .load(bitmap)
                .into(mImageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropOverlay = findViewById(R.id.crop_overlay);
        mImageView.setImageBoundsListener(this::getCropBounds);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the next item crops; other items go to the superclass, and the method returns false
        // in every case.
        if (item.getItemId() == R.id.action_next) {
            saveCroppedImage();
        } else {
            super.onOptionsItemSelected(item);
        }

        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
