package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which is not served.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Always an empty request, unlike the SDK's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
