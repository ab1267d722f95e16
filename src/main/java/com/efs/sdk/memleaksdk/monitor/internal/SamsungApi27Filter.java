/*
 * Predicate over a DeviceInfo that yields true only when the manufacturer equals exactly "samsung"
 * and the API level is 27; INSTANCE is one shared instance with no state.
 */
package com.efs.sdk.memleaksdk.monitor.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Matches Samsung devices running API level 27. */
public final class SamsungApi27Filter extends Lambda implements Function1 {
    public static final SamsungApi27Filter INSTANCE = new SamsungApi27Filter();

    public SamsungApi27Filter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object deviceInfo) {
        // A non-DeviceInfo argument fails this cast with ClassCastException; a null passes the
        // cast and is then rejected by the null check.
        DeviceInfo info = (DeviceInfo) deviceInfo;
        Intrinsics.checkNotNullParameter(info, "$this$staticFieldLeak");
        return Boolean.valueOf(Intrinsics.areEqual(info.manufacturer, "samsung") && info.apiLevel == 27);
    }
}
