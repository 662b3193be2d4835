// Stand-in for Google Mobile Ads' banner AdView: a view for layouts that loads a blank banner (a plain
// grey strip 50dp high) and reports to its AdListener (see AdLoad for the settings).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private View banner;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        AdLoad.start(handler, () -> {
            if (banner == null) {
                banner = new View(getContext());
                banner.setBackgroundColor(Color.LTGRAY);
                addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT,
                        (int) (50 * getResources().getDisplayMetrics().density)));
            }
        }, this::getAdListener);
    }

    /** A blank banner has no refresh to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
        banner = null;
    }
}
