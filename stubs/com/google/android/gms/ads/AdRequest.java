// Stand-in for the ad service's request; it carries nothing, since no ads are loaded.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        // Adds a test device
        public Builder b(String device) {
            return this;
        }

        // Builds the request
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
