// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// Offline push settings of a message; the stand-in has no push, the app passes null.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
