// Stand-in for Google Mobile Ads' AdRequest (no registry here serves that SDK): members as this
// app calls them, under their short names. The stand-in ads reach no server, so a request holds
// nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The id that marks the emulator as a test device. */
    public static final String a = "emulator";

    public static final class Builder {
        /** Adds a test device. */
        public Builder b(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
