// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// Custom message body: bytes the app defines (here JSON).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {

    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
