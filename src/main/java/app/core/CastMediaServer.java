/*
 * Runs an HTTP/1.1 file server with one thread per connection. start binds a socket and launches
 * an accept thread, each accepted socket gets its own serving thread, and stop closes the socket
 * so the accept loop ends. Every response says Connection: close, so each connection serves a
 * single request. start and stop are synchronized with each other. Serving threads use only their
 * own locals and socket.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The app's own media server: a small HTTP server on this device's network address
 * (IpAddressUtils) serving local files. The URL of a file is getBaseUrl() + its absolute path;
 * GET and HEAD, with single byte ranges ("Range: bytes=a-b", "a-", "-n") as renderers seek.
 */
public class CastMediaServer {
    private static final String TAG = "CastMediaServer";
    private final Context context;
    private ServerSocket server;
    private String baseUrl;
    /**
     * Zero until the first start, which binds port 0 so the system picks a free port. It is kept
     * afterwards, so a restart asks for the same port.
     */
    private int port;
    private Thread acceptor;

    public CastMediaServer(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Opens the server (on a free port, later again on the same one); does nothing if it runs. */
    public synchronized void start() {
        if (server != null) return;
        try {
            String host = IpAddressUtils.getIpAddress(context);
            server = new ServerSocket();
            // Set before bind, so a port that stop just released can be bound again at once
            // instead of waiting out old connections.
            server.setReuseAddress(true);
            try {
                server.bind(new InetSocketAddress(host, port));
            } catch (java.io.IOException taken) {
                server.close();
                server = new ServerSocket(0, 50, InetAddress.getByName(host));
            }
            port = server.getLocalPort();
            baseUrl = "http://" + host + ":" + port;
            // The thread gets this socket rather than the field, so an old accept loop watches its
            // own socket and ends even after a restart assigns a new one.
            ServerSocket s = server;
            acceptor = new Thread(() -> accept(s), TAG);
            acceptor.start();
        } catch (Exception e) {
            Log.e(TAG, "start", e);
            // Any failure leaves server null, so a later start tries again from scratch.
            server = null;
        }
    }

    /** Closes the server; the port is free again on return (the accept thread has ended). */
    public synchronized void stop() {
        try {
            if (server != null) server.close();
            // Closing the socket makes a blocked accept throw, which ends the loop; join waits up
            // to one second for that.
            if (acceptor != null) acceptor.join(1000);
        } catch (Exception ignored) {
        }
        server = null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** What the cast manager registers as the local media server. */
    public CastMediaServer getMediaServer() {
        return this;
    }

    private void accept(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                Socket socket = s.accept();
                new Thread(() -> serve(socket), TAG).start();
            } catch (Exception e) {
                // Any accept failure, including the one stop causes by closing the socket, ends
                // the loop for good.
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket c = socket; OutputStream out = c.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            // String.valueOf turns a null line at end of stream into the text null, which splits
            // into one element and so falls to the 404 below.
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = null;
            // Only the Range header is kept; the header block ends at the first empty line.
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                if (line.toLowerCase().startsWith("range:")) range = line.substring(6).trim();
            }
            // Plus signs are escaped first because URLDecoder would turn them into spaces. For
            // example, /a+b.mp4 stays as it is, while %20 becomes a space.
            File file = request.length < 2 ? null : new File(URLDecoder.decode(request[1].replace("+", "%2B"), "UTF-8"));
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes());
                return;
            }
            // Without a range, the whole file goes out: 0 to 999 for a 1000-byte file. An empty
            // file gives to = -1 and a Content-Length of 0.
            long length = file.length(), from = 0, to = length - 1;
            String status = "200 OK", extra = "";
            // Multi-range requests are not parsed and get the whole file with 200.
            if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
                String[] r = range.substring(6).split("-", -1);
                // Suffix form: bytes=-100 of a 1000-byte file gives 900 to 999. A suffix longer
                // than the file starts at 0.
                if (r[0].isEmpty()) from = Math.max(0, length - Long.parseLong(r[1]));
                else {
                    from = Long.parseLong(r[0]);
                    // An end past the file is clipped: bytes=500-5000 of 1000 bytes gives 500 to
                    // 999, and bytes=500- keeps the end at 999.
                    if (!r[1].isEmpty()) to = Math.min(to, Long.parseLong(r[1]));
                }
                // A start at or past the end, e.g. bytes=1000- of a 1000-byte file, gets a 416
                // reply.
                if (from > to) {
                    out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes());
                    return;
                }
                status = "206 Partial Content";
                extra = "Content-Range: bytes " + from + "-" + to + "/" + length + "\r\n";
            }
            // The type is guessed from the file name's extension, with application/octet-stream
            // when it is unknown.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + (type == null ? "application/octet-stream" : type)
                    + "\r\nContent-Length: " + (to - from + 1) + "\r\nAccept-Ranges: bytes\r\n" + extra + "Connection: close\r\n\r\n").getBytes());
            // HEAD gets the same headers, Content-Length included, but no body.
            if (request[0].equals("HEAD")) return;
            try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
                f.seek(from);
                byte[] buf = new byte[64 * 1024];
                for (long left = to - from + 1; left > 0; ) {
                    // Reads at most 64 KiB per pass and never more than the part of the range
                    // still owed.
                    int n = f.read(buf, 0, (int) Math.min(buf.length, left));
                    // If the file ends early, the body stops short of the promised length.
                    if (n < 0) break;
                    out.write(buf, 0, n);
                    left -= n;
                }
            }
        } catch (Exception e) {
            // Parse errors, such as a malformed range number, end up here; the socket is then
            // closed by try-with-resources.
            Log.w(TAG, "serve: " + e);
        }
    }
}
