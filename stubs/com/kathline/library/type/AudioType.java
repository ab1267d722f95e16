/* Stand-in for ZFile's AudioType (com.kathline.library, not served): the type ZFileTypeManage gives such files. */
package com.kathline.library.type;

public class AudioType extends com.kathline.library.common.ZFileType {
}
