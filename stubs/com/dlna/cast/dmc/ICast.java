/* Stand-in for the DLNA cast library's cast item (com.dlna.cast.dmc, not served): what cast(device, item) sends. */
package com.dlna.cast.dmc;

public interface ICast {
    String getUri();

    String getId();

    String getName();
}
