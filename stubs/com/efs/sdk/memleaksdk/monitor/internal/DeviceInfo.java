// Stand-in for the memory-leak monitor SDK's DeviceInfo (SDK not served): the fields its filters read.
package com.efs.sdk.memleaksdk.monitor.internal;

public class DeviceInfo {
    public final String manufacturer;
    public final int apiLevel;

    public DeviceInfo(String manufacturer, int apiLevel) {
        this.manufacturer = manufacturer;
        this.apiLevel = apiLevel;
    }
}
