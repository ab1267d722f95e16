/*
 * Stand-in for ZFile's ZFileBean (com.kathline.library, not served): one scanned file.
 * originalDate is the last-modified time as a decimal millisecond string, originalSize in bytes.
 */
package com.kathline.library.content;

import java.io.Serializable;

public class ZFileBean implements Serializable {
    private final String fileName, filePath, originalDate;
    private final long originalSize;

    public ZFileBean(String fileName, String filePath, String originalDate, long originalSize) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.originalDate = originalDate;
        this.originalSize = originalSize;
    }

    public String getFileName() { return fileName; }

    public String getFilePath() { return filePath; }

    public String getOriginalDate() { return originalDate; }

    public long getOriginalSize() { return originalSize; }
}
