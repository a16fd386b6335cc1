// Stand-in for Google Mobile Ads' AdListener: the callbacks this app overrides, under their short
// names.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
