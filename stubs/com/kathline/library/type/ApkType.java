/* Stand-in for ZFile's ApkType (com.kathline.library, not served): the type ZFileTypeManage gives such files. */
package com.kathline.library.type;

public class ApkType extends com.kathline.library.common.ZFileType {
}
