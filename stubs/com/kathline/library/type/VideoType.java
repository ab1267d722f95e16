/* Stand-in for ZFile's VideoType (com.kathline.library, not served): the type ZFileTypeManage gives such files. */
package com.kathline.library.type;

public class VideoType extends com.kathline.library.common.ZFileType {
}
