// Stand-in for OpenImage's (not served) glide-lib ProgressInfo: the transfer progress of one request.
package com.flyjingfish.openimageglidelib;

public class ProgressInfo {
    public final long id;
    public long contentLength, currentBytes, eachBytes, intervalTime;
    public boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /** bytes since the last report */
    public void setEachBytes(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    /** bytes so far */
    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    /** time since the last report */
    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
