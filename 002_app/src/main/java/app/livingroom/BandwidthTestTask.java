/*
 * Runs one download speed test on a background thread. It opens an HTTPS connection and times the
 * connect as latency, then reads the payload in 16 KB chunks and publishes running totals into the
 * BandwidthTestResult held by recorder.state. That result is replaced at the start and updated
 * after every read. It gets its final figures when the stream ends, when the test is cancelled, or
 * when an IOException occurs. One SpeedTestSession value sets both the connect and the read
 * timeout.
 */
package app.livingroom;

import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public final class BandwidthTestTask extends AsyncImageLoader {
    public final SpeedTestSession config;
    public final BandwidthTestRecorder recorder;

    public BandwidthTestTask(SpeedTestSession speedTestSession, BandwidthTestRecorder bandwidthTestRecorder) {
        super();
        this.config = speedTestSession;
        this.recorder = bandwidthTestRecorder;
    }

    /**
     * Measures connect latency and download throughput of one payload. Progress and the final
     * figures go into recorder.state.result, always under a lock on state.
     */
    public final Object doInBackground(Object[] params) {
        // A task cancelled before it starts leaves the shared state untouched and just returns
        // null.
        if (!isCancelled()) {
            HttpURLConnection http = null;
            // Each sample is {milliseconds since the transfer phase began, bytes in that read};
            // the list reaches the result only when the test finishes or fails.
            List<Long[]> samples = new ArrayList<>();
            synchronized (this.recorder.state) {
                // A fresh result replaces any previous one, so the figures from an earlier run are
                // dropped before the new connection opens.
                this.recorder.state.result = new BandwidthTestResult();
                this.recorder.state.result.location = "xx";
            }
            // startTime covers connect plus transfer, while dataStartTime below covers only the
            // transfer, so totalSinceStartMillis includes the connect latency that
            // totalBytesMillis leaves out.
            long startTime = SystemClock.elapsedRealtime();
            long totalBytes = 0;
            long transferTime = 0;
            long lastReadTime = 0;
            long dataStartTime = 0;
            try {
                URL url = new URL(MessageFormat.format("https://static.{0}.cdn.example/speedtest/payload.bin?oh=YOUR_URL_HASH&oe=YOUR_URL_EXPIRY", "xx"));
                http = (HttpURLConnection) url.openConnection();
                // startTimeMs is narrowed to int, and the same value bounds the connect and each
                // blocking read.
                http.setConnectTimeout((int) this.config.startTimeMs);
                http.setReadTimeout((int) this.config.startTimeMs);
                http.connect();
                // Latency is published as soon as connect returns, before any body bytes arrive.
                long latency = SystemClock.elapsedRealtime() - startTime;
                synchronized (this.recorder.state) {
                    this.recorder.state.result.latencyMillis = latency;
                }
                BufferedInputStream bis = new BufferedInputStream(http.getInputStream());
                try {
                    dataStartTime = SystemClock.elapsedRealtime();
                    byte[] buffer = new byte[16384];
                    // Cancellation is checked only between reads, so a read that is already
                    // blocked runs until data arrives, the stream ends or the read timeout
                    // expires.
                    while (!isCancelled()) {
                        long bytesReadCount = bis.read(buffer);
                        if (bytesReadCount < 0) {
                            break;
                        }
                        totalBytes += bytesReadCount;
                        lastReadTime = SystemClock.elapsedRealtime();
                        transferTime = lastReadTime - dataStartTime;
                        long sinceStart = SystemClock.elapsedRealtime() - startTime;
                        // Bits per second = bytes × 8 / seconds; for example, 2,000,000 bytes
                        // after 1,600 ms gives 16,000,000 / 1.6 = 10,000,000 bps. If transferTime
                        // is still 0 ms, the division yields infinity and Math.round returns
                        // Long.MAX_VALUE.
                        long bps = Math.round(totalBytes * 8.0d / (transferTime / 1000.0d));
                        synchronized (this.recorder.state) {
                            BandwidthTestResult result = this.recorder.state.result;
                            result.totalSinceStartMillis = sinceStart;
                            result.totalBytes = totalBytes;
                            result.totalBytesMillis = transferTime;
                            result.totalBps = bps;
                        }
                        samples.add(new Long[]{transferTime, bytesReadCount});
                    }
                } catch (Throwable e) {
                    try {
                        bis.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                    throw e;
                }
                bis.close();
                http.disconnect();
                // The final duration ends at the last successful read rather than at close, so the
                // time spent closing does not lower totalBps.
                long readDuration = lastReadTime - dataStartTime;
                BandwidthTestRecorder recorder = this.recorder;
                long totalDuration = SystemClock.elapsedRealtime() - startTime;
                long speedBps = Math.round(totalBytes * 8.0d / (readDuration / 1000.0d));
                // A loop that stops because of cancellation still publishes its partial totals,
                // marked with the error text Cancelled; a normal end sets error to null.
                String error = isCancelled() ? "Cancelled" : null;
                synchronized (recorder.state) {
                    BandwidthTestResult result = recorder.state.result;
                    result.location = "xx";
                    result.totalSinceStartMillis = totalDuration;
                    result.samples = samples;
                    result.totalBytes = totalBytes;
                    result.totalBytesMillis = readDuration;
                    result.totalBps = speedBps;
                    result.error = error;
                }
                return null;
            } catch (IOException e) {
                if (http != null) {
                    http.disconnect();
                }
                BandwidthTestRecorder recorder = this.recorder;
                long totalDuration = SystemClock.elapsedRealtime() - startTime;
                long bytesSoFar = totalBytes;
                long timeSoFar = transferTime;
                // Uses the totals from the last completed read, so the figure reflects only the
                // data received before the failure.
                long speedBits = Math.round((bytesSoFar * 8.0d) / (timeSoFar / 1000.0d));
                String message = e.getMessage();
                synchronized (recorder.state) {
                    BandwidthTestResult result = recorder.state.result;
                    result.location = "xx";
                    result.totalSinceStartMillis = totalDuration;
                    result.samples = samples;
                    result.totalBytes = bytesSoFar;
                    result.totalBytesMillis = timeSoFar;
                    result.totalBps = speedBits;
                    result.error = message;
                }
            }
        }
        return null;
    }
}
