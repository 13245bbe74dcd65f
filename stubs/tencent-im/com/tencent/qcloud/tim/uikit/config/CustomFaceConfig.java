// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, TUIKit; not served).
// Custom emoji settings; the stand-in has no emoji panel and the app sets none.
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
