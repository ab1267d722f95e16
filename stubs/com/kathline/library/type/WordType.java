/* Stand-in for ZFile's WordType (com.kathline.library, not served): the type ZFileTypeManage gives such files. */
package com.kathline.library.type;

public class WordType extends com.kathline.library.common.ZFileType {
}
