// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// SDK settings handed to initSDK; the app sets none.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
