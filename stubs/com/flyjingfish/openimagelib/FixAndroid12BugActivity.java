// Stand-in for OpenImage's (not served) FixAndroid12BugActivity: a type shell.
package com.flyjingfish.openimagelib;

import android.app.Activity;

public class FixAndroid12BugActivity extends Activity {
}
