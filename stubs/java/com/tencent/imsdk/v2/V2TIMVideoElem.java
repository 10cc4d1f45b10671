// Stands in for the IM SDK's video element (com.tencent.imsdk.v2.V2TIMVideoElem).
package com.tencent.imsdk.v2;

/** The video file itself is not carried: rows show the snapshot only. */
public class V2TIMVideoElem {
    private final String snapshotPath;

    V2TIMVideoElem(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }
}
