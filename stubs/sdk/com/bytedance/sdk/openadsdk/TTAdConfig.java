// Stand-in for the ad SDK's TTAdConfig (no registry serves it): holds the settings given to its builder.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    String appId;
    String appName;
    boolean useTextureView;
    boolean allowShowNotify;
    int titleBarTheme;
    boolean debug;
    boolean supportMultiProcess;
    TTCustomController customController;

    private TTAdConfig() {
    }

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            config.useTextureView = useTextureView;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            config.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            config.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            config.customController = customController;
            return this;
        }

        /**
         * build hands back the one TTAdConfig this builder fills, so later setter calls still
         * change a config already built, unlike the SDK's builder, which builds a new config on
         * each call.
         */
        public TTAdConfig build() {
            return config;
        }
    }
}
