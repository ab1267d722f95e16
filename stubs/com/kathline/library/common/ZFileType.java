/* Stand-in for ZFile's file-type base (com.kathline.library, not served); the other types have no class here. */
package com.kathline.library.common;

public class ZFileType {
}
