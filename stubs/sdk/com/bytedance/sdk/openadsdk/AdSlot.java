// Stand-in for the ad SDK's AdSlot (no registry serves it): the request the app builds for a load.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    String codeId;
    boolean supportDeepLink;
    int adCount = 1;
    float expressWidth;
    float expressHeight;
    String userId;
    String mediaExtra;
    int orientation;
    TTAdLoadType adLoadType;

    private AdSlot() {
    }

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        /** Width and height in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            slot.adLoadType = adLoadType;
            return this;
        }

        /**
         * build hands back the one AdSlot this builder fills, so a setter called afterwards still
         * changes an AdSlot already built, unlike the SDK's builder, which builds a new AdSlot on
         * each call.
         */
        public AdSlot build() {
            return slot;
        }
    }
}
