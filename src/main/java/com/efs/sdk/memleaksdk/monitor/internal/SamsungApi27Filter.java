package com.efs.sdk.memleaksdk.monitor.internal;

import app.core.xe0;
import app.core.ye0;

import kotlin.jvm.functions.Function1;

/* Matches Samsung devices running API level 27. */
public final class SamsungApi27Filter extends ye0 implements Function1 {
    /**
     * Shared stateless instance; the constructor's 1 is the function's arity.
     */
    public static final SamsungApi27Filter INSTANCE = new SamsungApi27Filter();

    public SamsungApi27Filter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object deviceInfo) {
        DeviceInfo deviceInfo2 = (DeviceInfo) deviceInfo;
        xe0.checkNotNullParameter(deviceInfo2, "$this$staticFieldLeak");
        // True only for manufacturer "samsung" at exactly API 27; other makers or levels give
        // false.
        return Boolean.valueOf(xe0.areEqual(deviceInfo2.manufacturer, "samsung") && deviceInfo2.apiLevel == 27);
    }
}
