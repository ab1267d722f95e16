/* Stand-in for the DLNA cast library's device listener (com.dlna.cast.dmc, not served); called on any thread. */
package com.dlna.cast.dmc;

import app.core.AppStatus;

public interface OnDeviceRegistryListener {
    void onDeviceAdded(AppStatus<?, ?, ?> device);

    void onDeviceRemoved(AppStatus<?, ?, ?> device);

    void onDeviceUpdated(AppStatus<?, ?, ?> device);
}
