// Stands in for the IM SDK's custom element (com.tencent.imsdk.v2.V2TIMCustomElem).
package com.tencent.imsdk.v2;

/**
 * A null data array is stored as an empty one, and getData returns the stored array itself.
 */
public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;

    V2TIMCustomElem(byte[] data, String description) {
        this.data = data == null ? new byte[0] : data;
        this.description = description;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }
}
