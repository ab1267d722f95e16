/*
 * Builds a dotted IPv4 string for the device from an override property, the Wi-Fi connection or
 * the loopback address, in that order.
 */
package app.core;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.InetAddress;

/**
 * This device's address on the local network, the one renderers reach the media server at. The
 * system property "cast.host" is read first (runs and tests point it at loopback); else the
 * Wi-Fi address; without Wi-Fi, loopback.
 */
public class IpAddressUtils {

    public static String getIpAddress(Context context) {
        String host = System.getProperty("cast.host");
        if (host != null) return host;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing Wi-Fi manager gives 0, which is then treated like an unset address.
        int ip = wifi == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) return InetAddress.getLoopbackAddress().getHostAddress();
        // The int holds the first octet in its low byte, so 0x0101A8C0 gives 192.168.1.1. The >>>
        // keeps the top octet in 0..255, where >> would turn negative above 127.
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }
}
