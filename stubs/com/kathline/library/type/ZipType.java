/* Stand-in for ZFile's ZipType (com.kathline.library, not served): the type ZFileTypeManage gives such files. */
package com.kathline.library.type;

public class ZipType extends com.kathline.library.common.ZFileType {
}
