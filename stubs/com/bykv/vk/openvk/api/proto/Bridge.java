// Stand-in for the ad SDK's (not served) Bridge interface: a type shell.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> type);

    SparseArray<Object> get();

    <T> T applyFunction(int id, ValueSet values, Class<T> type);

    ValueSet values();
}
