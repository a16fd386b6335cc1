// Stand-in for Google Mobile Ads' AdRequest (no registry here serves that SDK): members as this
// app calls them. The stand-in ads reach no server, so a request holds nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The id that marks the emulator as a test device. */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static final class Builder {
        /**
         * Ignores the id, unlike the real builder, which records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
