// Stand-in for the ad SDK's (not served) keep-ids annotation: a type shell.
package com.byazt.os;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface yn {
    int[] yn();
}
