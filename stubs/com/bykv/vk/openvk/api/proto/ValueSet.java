// Stand-in for the ad SDK's (not served) ValueSet interface: a type shell.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    SparseArray<Object> sparseArray();

    String stringValue(int key);
}
