/*
 * Stand-in for FFmpegAndroid's FFmpegHandler (com.frank.ffmpeg, not served): runs this machine's
 * ffmpeg program on the given command line and reports progress from its log.
 */
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)"),
            TIME = Pattern.compile("time=\\s*(\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");
    /** handler: unused, the listener is called on the caller's thread */
    public FFmpegHandler(Handler handler) {
    }

    /**
     * Runs argv (argv[0] "ffmpeg") and blocks until it ends. "-nostdin" is added after the
     * program name: there is no terminal, so a prompt (an existing output without -y) fails the run.
     */
    public void executeSync(String[] argv, OnHandleListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList(argv));
        cmd.add(1, "-nostdin");
        long[] state = {-1, -1}; // duration ms, last progress
        listener.onBegin();
        String last = "";
        Process p = null;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            p.getOutputStream().close();
            Reader in = new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            for (int c; (c = in.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                } else if (line.length() > 0) {
                    last = line.toString();
                    line.setLength(0);
                    onLine(last, state, listener);
                }
            }
            if (line.length() > 0) onLine(last = line.toString(), state, listener);
            listener.onEnd(p.waitFor(), last);
        } catch (Exception e) {
            if (p != null) p.destroy();
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            listener.onEnd(-1, String.valueOf(e));
        }
    }

    /** The first "Duration:" (the first input's) sets the total; each "time=" gives the percentage. */
    private static void onLine(String line, long[] state, OnHandleListener listener) {
        listener.onMsg(line);
        Matcher m = DURATION.matcher(line);
        if (state[0] < 0 && m.find()) state[0] = millis(m);
        m = TIME.matcher(line);
        if (state[0] > 0 && m.find()) {
            long pts = millis(m);
            int progress = (int) Math.min(100, pts * 100 / state[0]);
            if (progress != state[1]) listener.onProgress((int) (state[1] = progress), (int) pts);
        }
    }

    private static long millis(Matcher m) {
        return Long.parseLong(m.group(1)) * 3600_000 + Long.parseLong(m.group(2)) * 60_000
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
