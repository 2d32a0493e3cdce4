// Stand-in for the ad SDK's TTAdLoadType (no registry serves it).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
