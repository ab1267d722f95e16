// Stand-in for OpenImage's (not served) viewer activity: a type shell.
package com.flyjingfish.openimagelib;

import android.app.Activity;

public class OpenImageActivity extends Activity {
}
