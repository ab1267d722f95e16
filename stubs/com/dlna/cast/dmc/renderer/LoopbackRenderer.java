/*
 * Stand-in for a DLNA renderer (a TV), its own small program: main() or start()/stop(). It listens
 * on this machine's loopback only: search datagrams (M-SEARCH) on a UDP port, answered with its
 * UDN, name and control port; commands as HTTP GETs on that port (cast?url=, play, pause, stop,
 * seek?ms=, volume?v=, position, volumeinfo), each recorded. A cast fetches the URL (all its bytes,
 * kept) and asks ffprobe for the media's duration; position advances while playing.
 */
package com.dlna.cast.dmc.renderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoopbackRenderer {
    public final String name, udn;
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private DatagramSocket udp;
    private ServerSocket http;
    private String url;
    private byte[] media;
    private long durationMs, positionMs, playingSince = -1;
    private int volume = 30;

    public LoopbackRenderer(String name) {
        this.name = name;
        udn = "uuid:" + UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        LoopbackRenderer r = new LoopbackRenderer(args.length > 0 ? args[0] : "Loopback TV");
        r.start(args.length > 1 ? Integer.parseInt(args[1]) : 1900);
        System.out.println(r.name + " (" + r.udn + ") answers searches on loopback port " + r.getSearchPort());
        Thread.currentThread().join();
    }

    /** Listens for searches on the given loopback UDP port (0: any free one). */
    public void start(int searchPort) throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        udp = new DatagramSocket(searchPort, lo);
        http = new ServerSocket(0, 50, lo);
        daemon(this::answerSearches);
        daemon(() -> {
            while (!http.isClosed()) {
                try {
                    Socket s = http.accept();
                    daemon(() -> handle(s));
                } catch (Exception e) {
                    return;
                }
            }
        });
    }

    public void stop() throws Exception {
        udp.close();
        http.close();
    }

    public int getSearchPort() {
        return udp.getLocalPort();
    }

    /** Each command as told, e.g. "cast http://...", "play", "seek 15000", "volume 31". */
    public List<String> getCommands() {
        return commands;
    }

    public synchronized String getUrl() {
        return url;
    }

    public synchronized byte[] getMedia() {
        return media;
    }

    public synchronized boolean isPlaying() {
        return playingSince >= 0;
    }

    public synchronized long getPositionMs() {
        long p = positionMs + (playingSince < 0 ? 0 : System.currentTimeMillis() - playingSince);
        return durationMs > 0 ? Math.min(p, durationMs) : p;
    }

    public synchronized int getVolume() {
        return volume;
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "LoopbackRenderer");
        t.setDaemon(true);
        t.start();
    }

    private void answerSearches() {
        byte[] buf = new byte[2048];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                if (!new String(buf, 0, p.getLength(), StandardCharsets.UTF_8).startsWith("M-SEARCH")) continue;
                // A UPnP answer also carries headers such as CACHE-CONTROL and EXT, and its
                // LOCATION points at an XML device description from which a controller reads the
                // friendlyName. Here LOCATION points at the command port's root, which serves no
                // description, and the name travels in the answer itself.
                byte[] answer = ("HTTP/1.1 200 OK\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\nUSN: " + udn
                        + "::urn:schemas-upnp-org:device:MediaRenderer:1\r\nLOCATION: http://" + http.getInetAddress().getHostAddress() + ":"
                        + http.getLocalPort() + "/\r\nX-FRIENDLY-NAME: " + name + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(answer, answer.length, p.getAddress(), p.getPort()));
            } catch (Exception e) {
                if (udp.isClosed()) return;
            }
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket; OutputStream out = s.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String target = in.readLine().split(" ")[1].substring(1);
            while (!in.readLine().isEmpty()) ;
            int q = target.indexOf('?');
            Map<String, String> args = new HashMap<>();
            if (q >= 0) for (String kv : target.substring(q + 1).split("&")) {
                String[] p = kv.split("=", 2);
                args.put(p[0], URLDecoder.decode(p.length > 1 ? p[1] : "", "UTF-8"));
            }
            String status = "200 OK", body;
            try {
                body = command(q < 0 ? target : target.substring(0, q), args);
            } catch (Exception e) {
                status = "500 Error";
                body = String.valueOf(e.getMessage());
            }
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/plain\r\nContent-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes());
            out.write(b);
        } catch (Exception ignored) {
        }
    }

    private synchronized String command(String cmd, Map<String, String> args) throws Exception {
        String arg = args.getOrDefault("url", args.getOrDefault("ms", args.get("v")));
        if (!cmd.equals("position") && !cmd.equals("volumeinfo")) commands.add(arg == null ? cmd : cmd + " " + arg);
        // A real renderer streams the URL while it plays and reports position through
        // GetPositionInfo. Here a cast downloads the whole file and probes it before answering,
        // and the position is only computed from the clock.
        switch (cmd) {
            case "cast":
                try (InputStream in = new URL(arg).openStream()) {
                    media = in.readAllBytes();
                }
                url = arg;
                durationMs = probe(media);
                positionMs = 0;
                playingSince = -1;
                return "OK";
            case "play":
                if (url == null) throw new IllegalStateException("no media");
                if (playingSince < 0) playingSince = System.currentTimeMillis();
                return "OK";
            case "pause":
                positionMs = getPositionMs();
                playingSince = -1;
                return "OK";
            case "stop":
                positionMs = 0;
                playingSince = -1;
                return "OK";
            case "seek":
                positionMs = Math.max(0, Long.parseLong(arg));
                if (durationMs > 0) positionMs = Math.min(positionMs, durationMs);
                if (playingSince >= 0) playingSince = System.currentTimeMillis();
                return "OK";
            case "volume":
                volume = Math.max(0, Math.min(100, Integer.parseInt(arg)));
                return "OK";
            case "position":
                return getPositionMs() + " " + durationMs;
            case "volumeinfo":
                return String.valueOf(volume);
            default:
                throw new IllegalArgumentException("unknown command " + cmd);
        }
    }

    /** The media's duration in ms by ffprobe; 0 when it has none (an image) or ffprobe fails. */
    private static long probe(byte[] data) {
        File f = null;
        try {
            f = File.createTempFile("renderer", ".media");
            Files.write(f.toPath(), data);
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.getPath())
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            return p.waitFor() == 0 ? (long) (Double.parseDouble(out) * 1000) : 0;
        } catch (Exception e) {
            return 0;
        } finally {
            if (f != null) f.delete();
        }
    }
}
