// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt here): the builder the app
// calls; the request it builds carries nothing, since no ad is ever loaded.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
