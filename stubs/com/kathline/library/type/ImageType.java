/* Stand-in for ZFile's ImageType (com.kathline.library, not served): the type ZFileTypeManage gives such files. */
package com.kathline.library.type;

public class ImageType extends com.kathline.library.common.ZFileType {
}
