package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's AdSize, which is not served.
 */
public class AdSize {
    private AdSize() {
    }

    /**
     * Ignores both arguments; the SDK computes a size.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
