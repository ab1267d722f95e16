// Stand-in for OpenImage's (not served) glide-lib ProgressInfo: the transfer progress of one request,
// with the obfuscated accessor names its callers use.
package com.flyjingfish.openimageglidelib;

public class ProgressInfo {
    public final long id;
    public long contentLength, currentBytes, eachBytes, intervalTime;
    public boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    /** id */
    public long OooO0OO() {
        return id;
    }

    /** content length */
    public long OooO00o() {
        return contentLength;
    }

    public void OooO0o0(long contentLength) {
        this.contentLength = contentLength;
    }

    /** bytes since the last report */
    public void OooO0oO(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    /** bytes so far */
    public void OooO0o(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    /** time since the last report */
    public void OooO(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void OooO0oo(boolean finish) {
        this.finish = finish;
    }
}
