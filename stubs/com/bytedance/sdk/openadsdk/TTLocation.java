// Stand-in for the ad SDK (ads can't be had here): a location the app may hand to the SDK.
package com.bytedance.sdk.openadsdk;

public class TTLocation {
}
