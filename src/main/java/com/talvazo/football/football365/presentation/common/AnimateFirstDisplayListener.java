/*
 * Each listener drives the ProgressBar it was given: visible when loading starts, gone on failure,
 * cancel or completion. The set of shown URIs is static, so all instances share it and it lasts as
 * long as the process.
 */
package com.talvazo.football.football365.presentation.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Shows the progress bar while an image loads and fades in each image the first time it shows.
 */
public class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
    /**
     * A synchronized wrapper, so concurrent add calls do not corrupt the set; add returns false
     * for a URI already present.
     */
    private static final Set<String> displayedImages = Collections.synchronizedSet(new HashSet<String>());
    private final ProgressBar mProgressBar;

    public AnimateFirstDisplayListener(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        mProgressBar.setVisibility(View.GONE);
        // add is true only the first time a URI is seen, so a later load of the same image appears
        // without the 500 ms fade, and a null bitmap is never recorded. view must be an ImageView
        // or the cast throws.
        if (loadedImage != null && displayedImages.add(imageUri)) {
            FadeInBitmapDisplayer.animate((ImageView) view, 500);
        }
    }
}
