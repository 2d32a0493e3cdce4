// Stand-in for the ad SDK's LocationProvider (no registry serves it): only its type is used.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
