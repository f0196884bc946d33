// Plain stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves; not a
// rebuild of it: the ad request the app builds.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    float expressWidth;
    float expressHeight;

    AdSlot() {
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        /** Width and height in dp; 0 leaves the height to the ad. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder withBid(String bid) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
