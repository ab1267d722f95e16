/*
 * Stand-in for the DLNA cast library's DLNACastManager (com.dlna.cast.dmc, not served; no UPnP stack).
 * search() sends an SSDP M-SEARCH datagram to one address - the system properties
 * "dlna.search.host" (default: this machine's loopback) and "dlna.search.port" (default 1900) -
 * and adds every renderer that answers (USN = its UDN, X-FRIENDLY-NAME, LOCATION = its control
 * port). Commands are plain HTTP GETs to that port at the address that answered, in order on one
 * worker (LoopbackRenderer speaks them); play/pause/stop/seek/volume go to the device last cast to.
 * Callbacks and device events come on the main thread.
 */
package com.dlna.cast.dmc;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.AppStatus;
import app.core.CastPositionInfo;

import com.dlna.cast.dmc.control.ICastInterface;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DLNACastManager {
    private static final String TAG = "DLNACastManager";
    private static final DLNACastManager INSTANCE = new DLNACastManager();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AppStatus<?, ?, ?>> devices = new LinkedHashMap<>();
    private final Map<AppStatus<?, ?, ?>, String> controls = new HashMap<>();
    private final List<OnDeviceRegistryListener> listeners = new CopyOnWriteArrayList<>();
    private ICastInterface.CastEventListener[] castListeners = {};
    private volatile AppStatus<?, ?, ?> current;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Also reports the devices known already. */
    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        listeners.add(listener);
        synchronized (devices) {
            for (AppStatus<?, ?, ?> d : devices.values()) listener.onDeviceAdded(d);
        }
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        listeners.remove(listener);
    }

    /** The listeners told of each cast's outcome (replacing earlier ones). */
    public void registerActionCallbacks(ICastInterface.CastEventListener... callbacks) {
        castListeners = callbacks;
    }

    /** Drops the given listeners; others registered since stay. */
    public void unregisterActionCallbacks(ICastInterface.CastEventListener... callbacks) {
        List<ICastInterface.CastEventListener> left = new ArrayList<>(Arrays.asList(castListeners));
        left.removeAll(Arrays.asList(callbacks));
        castListeners = left.toArray(new ICastInterface.CastEventListener[0]);
    }

    /** Nothing to keep: the renderer fetches the cast URL from the app's server itself. */
    public void addMediaServer(Object server) {
    }

    public void removeMediaServer(Object server) {
    }

    /** Searches for devices of the given type (null: media renderers), taking answers for maxSeconds. */
    public void search(String type, int maxSeconds) {
        Thread search = new Thread(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                String h = System.getProperty("dlna.search.host");
                InetAddress host = h == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(h);
                int port = Integer.getInteger("dlna.search.port", 1900);
                byte[] msg = ("M-SEARCH * HTTP/1.1\r\nHOST: " + host.getHostAddress() + ":" + port + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: "
                        + (type == null ? "urn:schemas-upnp-org:device:MediaRenderer:1" : type) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(msg, msg.length, host, port));
                long end = System.currentTimeMillis() + maxSeconds * 1000L;
                byte[] buf = new byte[2048];
                for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
                    socket.setSoTimeout((int) left);
                    DatagramPacket answer = new DatagramPacket(buf, buf.length);
                    try {
                        socket.receive(answer);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    found(answer.getAddress(), new String(buf, 0, answer.getLength(), StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                Log.e(TAG, "search", e);
            }
        }, TAG + "-search");
        search.setDaemon(true);
        search.start();
    }

    private void found(InetAddress from, String answer) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (String line : answer.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) headers.put(line.substring(0, colon).trim().toUpperCase(), line.substring(colon + 1).trim());
        }
        String usn = headers.get("USN"), location = headers.get("LOCATION");
        if (usn == null || location == null) return;
        String udn = usn.split("::")[0], name = headers.getOrDefault("X-FRIENDLY-NAME", udn);
        AppStatus<?, ?, ?> device;
        boolean added;
        synchronized (devices) {
            device = devices.get(udn);
            added = device == null;
            if (added) devices.put(udn, device = new AppStatus<>(udn, name));
            // In UPnP the LOCATION URL names the device's XML description, and control URLs are
            // read from that description. Here only the port of LOCATION is used, paired with the
            // address the answer came from, as the base for every command.
            controls.put(device, "http://" + from.getHostAddress() + ":" + new URL(location).getPort() + "/");
        }
        AppStatus<?, ?, ?> d = device;
        main.post(() -> {
            for (OnDeviceRegistryListener l : listeners) {
                if (added) l.onDeviceAdded(d);
                else l.onDeviceUpdated(d);
            }
        });
    }

    /** Hands the item's URL to the device, which loads it; the cast listeners hear the outcome. */
    public void cast(AppStatus<?, ?, ?> device, ICast item) {
        current = device;
        worker.execute(() -> {
            try {
                get(device, "cast?url=" + enc(item.getUri()) + "&id=" + enc(item.getId()) + "&name=" + enc(item.getName()));
                main.post(() -> {
                    for (ICastInterface.CastEventListener l : castListeners) l.onSuccess("cast");
                });
            } catch (IOException e) {
                main.post(() -> {
                    for (ICastInterface.CastEventListener l : castListeners) l.onFailed(String.valueOf(e.getMessage()));
                });
            }
        });
    }

    public void play() {
        control("play");
    }

    public void pause() {
        control("pause");
    }

    public void stop() {
        control("stop");
    }

    public void seekTo(long millSeconds) {
        control("seek?ms=" + millSeconds);
    }

    public void setVolume(int volume) {
        control("volume?v=" + volume);
    }

    /** Position and duration (seconds), or null and the error. */
    public void getPositionInfo(AppStatus<?, ?, ?> device, ICastInterface.GetInfoListener<CastPositionInfo> listener) {
        query(device, "position", s -> {
            String[] v = s.trim().split(" ");
            return new CastPositionInfo(null, Long.parseLong(v[0]) / 1000, Long.parseLong(v[1]) / 1000);
        }, listener);
    }

    public void getVolumeInfo(AppStatus<?, ?, ?> device, ICastInterface.GetInfoListener<Integer> listener) {
        query(device, "volumeinfo", s -> Integer.valueOf(s.trim()), listener);
    }

    private interface Parser<T> {
        T parse(String s);
    }

    private <T> void query(AppStatus<?, ?, ?> device, String command, Parser<T> parser, ICastInterface.GetInfoListener<T> listener) {
        worker.execute(() -> {
            T value = null;
            String error = null;
            try {
                value = parser.parse(get(device, command));
            } catch (IOException | RuntimeException e) {
                error = String.valueOf(e.getMessage());
            }
            T v = value;
            String err = error;
            main.post(() -> listener.onGetInfoResult(v, err));
        });
    }

    private void control(String command) {
        AppStatus<?, ?, ?> device = current;
        if (device == null) return;
        worker.execute(() -> {
            try {
                get(device, command);
            } catch (IOException e) {
                Log.e(TAG, command + ": " + e.getMessage());
            }
        });
    }

    private String get(AppStatus<?, ?, ?> device, String command) throws IOException {
        String base;
        synchronized (devices) {
            base = controls.get(device);
        }
        if (base == null) throw new IOException("unknown device");
        // A UPnP renderer is driven by SOAP POSTs of AVTransport and RenderingControl actions such
        // as SetAVTransportURI, Play and SetVolume. This code sends a plain GET of base plus
        // command and takes the response body as the whole answer.
        HttpURLConnection c = (HttpURLConnection) new URL(base + command).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(60000);
        try {
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (code >= 400) throw new IOException(command + ": " + code + " " + body);
            return body;
        } finally {
            c.disconnect();
        }
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(String.valueOf(s), "UTF-8");
    }
}
