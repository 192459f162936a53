// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt here): a request that carries its one flag.
package com.google.android.gms.ads;

public class AdRequest {
    final boolean childDirected;

    AdRequest(boolean childDirected) {
        this.childDirected = childDirected;
    }

    public static class Builder {
        private boolean childDirected;

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(childDirected);
        }
    }
}
