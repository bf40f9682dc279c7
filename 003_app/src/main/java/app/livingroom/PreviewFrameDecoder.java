/*
 * Feeds camera preview frames to QR detection one at a time. onCaptureCancelled registers it with
 * the camera component and sets attached, and onCaptureFailed undoes that. While attached with a
 * request, onPreviewFrame copies a frame under lock, records its size and row padding, and posts
 * message 100001 to a handler on ThreadUtil's thread. There DecodeHandlerCallback decodes the
 * frame and calls deliverResult. Once view sizes are known, only a crop rectangle is copied.
 */
package app.livingroom;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class PreviewFrameDecoder implements CaptureResultListener, CameraFrameListener {
    /**
     * These four fields describe the frame to decode. onPreviewFrame writes them together under
     * lock and DecodeHandlerCallback reads them under the same lock, so a frame is never rewritten
     * mid-decode.
     */
    public byte[] frameData;
    public int frameHeight;
    public int frameOffset;
    public int frameWidth;
    public final Handler handler;
    private final Handler.Callback callback = new DecodeHandlerCallback(this);
    public final Object lock = new Object();
    public volatile boolean attached;
    private final Rect cropRect = new Rect();
    private byte[] buffer;
    public ScanTracker request;
    /**
     * Until viewWidth and viewHeight are both above 0, onPreviewFrame skips cropping and copies
     * the whole frame.
     */
    public int sensorHeight = 0;
    public int sensorWidth = 0;
    public int viewHeight = 0;
    public int viewWidth = 0;

    public PreviewFrameDecoder() {
        ThreadUtil threads = ThreadUtil.getInstance();
        this.handler = new Handler(threads.thread.getLooper(), this.callback);
    }

    /**
     * Uses SystemClock.elapsedRealtime on API 17 and up, otherwise System.nanoTime in
     * milliseconds; only the difference between two calls is used.
     */
    public static long elapsedMillis() {
        if (Build.VERSION.SDK_INT >= 17) {
            return SystemClock.elapsedRealtime();
        }
        return System.nanoTime() / 1000000;
    }

    @Override
    public final void onCaptureStarted(CaptureComponentProvider componentProvider) {
    }

    @Override
    public final void onCaptureCompleted(CaptureComponentProvider componentProvider) {
    }

    /**
     * Detaches: clears attached first so frames still arriving are ignored, unregisters from the
     * camera component and drops any queued decode message.
     */
    @Override
    public final void onCaptureFailed(CaptureComponentProvider componentProvider) {
        this.attached = false;
        CameraComponent cameraComponent = (CameraComponent) componentProvider.getComponent(CameraComponent.class);
        cameraComponent.frameListeners.removeListener(this);
        // Frame callbacks stop only when this removal left no listeners and the client is
        // connected.
        if (cameraComponent.frameListeners.listeners.size() == 0 && cameraComponent.cameraClient.isConnected()) {
            cameraComponent.cameraClient.stopFrameCallbacks(cameraComponent.frameCallback);
        }
        this.handler.removeMessages(100001);
    }

    @Override
    public final void onPreviewFrame(CameraFrame frame) {
        synchronized (this.lock) {
            // A pending 100001 message means a frame is already queued, so new frames are dropped
            // until the decode thread takes it.
            if (this.attached && this.request != null && !this.handler.hasMessages(100001)) {
                ImagePlane[] planes = frame.getPlanes();
                int rowStride;
                if (planes != null) {
                    // Extra bytes per row: a row stride of 1088 with width 1080 gives 8; raw data
                    // without planes is taken to have none.
                    rowStride = planes[0].getRowStride() - frame.getWidth();
                } else {
                    if (frame.getData() == null) {
                        return;
                    }
                    rowStride = 0;
                }
                // Crop sizes are sensor-to-view ratios scaled to frame pixels; the float cast
                // keeps those ratios from truncating to 0.
                if (this.viewWidth > 0 && this.viewHeight > 0) {
                    int cropWidth;
                    int cropTop;
                    int cropLeft;
                    int cropHeight;
                    // Example: a 720x1280 frame, sensorWidth 300, sensorHeight 200 and a 600x900
                    // view give cropWidth 240, cropTop 426, cropLeft 240 and cropHeight 640, so
                    // the rectangle spans x 240 to 480 and y 426 to 1066.
                    if (frame.getHeight() > frame.getWidth()) {
                        cropWidth = (int) ((float) this.sensorWidth / this.viewHeight * frame.getWidth());
                        cropTop = (int) ((float) this.sensorHeight / this.viewWidth * frame.getHeight());
                        cropLeft = (int) ((float) (frame.getWidth() - cropWidth) / 2.0d);
                        cropHeight = (int) ((float) this.sensorWidth / this.viewWidth * frame.getHeight());
                    } else {
                        cropWidth = (int) ((float) this.sensorWidth / this.viewHeight * frame.getHeight());
                        cropHeight = (int) ((float) this.sensorWidth / this.viewWidth * frame.getWidth());
                        cropLeft = (int) ((float) this.sensorHeight / this.viewWidth * frame.getWidth());
                        cropTop = (int) ((float) (frame.getHeight() - cropHeight) / 2.0d);
                    }
                    int cropRight = cropWidth + cropLeft;
                    // A rectangle past the right or bottom edge is not clipped; control falls
                    // through to the full-frame copy below.
                    if (cropRight <= frame.getWidth()) {
                        int cropBottom = cropTop + cropHeight;
                        if (cropBottom <= frame.getHeight()) {
                            this.cropRect.left = cropLeft;
                            this.cropRect.top = cropTop;
                            this.cropRect.right = cropRight;
                            this.cropRect.bottom = cropBottom;
                            // limit is the full row length in bytes, so y * limit + x addresses
                            // pixel (x, y) in both source and destination.
                            int limit = frame.getWidth() + rowStride;
                            Rect rect = this.cropRect;
                            ImagePlane[] planes2 = frame.getPlanes();
                            byte[] data;
                            // Only the crop region is copied; the rest of the zeroed buffer stays empty
                            if (planes2 != null) {
                                ByteBuffer buf = planes2[0].getBuffer();
                                // Zero-filling matters on reuse, because ensureBuffer hands back
                                // the previous frame's array and its old pixels would remain
                                // outside the rectangle.
                                data = ensureBuffer(buf.remaining(), true);
                                for (int y = rect.top; y < rect.bottom; y++) {
                                    for (int x = rect.left; x < rect.right; x++) {
                                        int idx = (y * limit) + x;
                                        data[idx] = buf.get(idx);
                                    }
                                }
                            } else {
                                byte[] data2 = frame.getData();
                                if (data2 == null) {
                                    throw new IllegalArgumentException("PreviewFrameData is empty");
                                }
                                data = ensureBuffer(data2.length, true);
                                for (int y2 = rect.top; y2 < rect.bottom; y2++) {
                                    for (int x2 = rect.left; x2 < rect.right; x2++) {
                                        int idx2 = (y2 * limit) + x2;
                                        data[idx2] = data2[idx2];
                                    }
                                }
                            }
                            int imgWidth = frame.getWidth();
                            int imgHeight = frame.getHeight();
                            this.frameData = data;
                            this.frameWidth = imgWidth;
                            this.frameHeight = imgHeight;
                            this.frameOffset = rowStride;
                            this.handler.sendEmptyMessage(100001);
                            return;
                        }
                    }
                }
                ImagePlane[] planes3 = frame.getPlanes();
                byte[] data3;
                if (planes3 != null) {
                    ByteBuffer buffer = planes3[0].getBuffer();
                    int remaining = buffer.remaining();
                    data3 = ensureBuffer(remaining, false);
                    // Bulk copy of the first plane, which advances the buffer's position by the
                    // remaining bytes.
                    buffer.get(data3, 0, remaining);
                } else {
                    data3 = frame.getData();
                    if (data3 == null) {
                        throw new IllegalArgumentException("PreviewFrameData is empty");
                    }
                }
                int imgWidth2 = frame.getWidth();
                int imgHeight2 = frame.getHeight();
                this.frameData = data3;
                this.frameWidth = imgWidth2;
                this.frameHeight = imgHeight2;
                this.frameOffset = rowStride;
                this.handler.sendEmptyMessage(100001);
            }
        }
    }

    /**
     * Attaches: registers as a frame listener and starts frame callbacks when it is the only
     * listener on a connected client. attached is set last, so frames count only after
     * registration.
     */
    @Override
    public final void onCaptureCancelled(CaptureComponentProvider componentProvider) {
        CameraComponent cameraComponent = (CameraComponent) componentProvider.getComponent(CameraComponent.class);
        cameraComponent.frameListeners.addListener(this);
        if (cameraComponent.frameListeners.listeners.size() == 1 && cameraComponent.cameraClient.isConnected()) {
            cameraComponent.cameraClient.startFrameCallbacks(cameraComponent.frameCallback);
        }
        this.attached = true;
    }

    /**
     * Runs only while attached. A null or empty result logs a null scan and posts
     * NoResultRunnable. Otherwise only result[0] is kept, so two codes found still yield one
     * DecodeResult.
     */
    public static void deliverResult(PreviewFrameDecoder decoder, ScanTracker requestInfo, String[] result, long processTime, boolean continuous) {
        if (decoder.attached) {
            if (result == null || result.length <= 0) {
                requestInfo.logScanResult(null);
                ThreadUtil.runOnWorker(new NoResultRunnable(decoder, requestInfo, continuous));
                return;
            }
            DecodeResult decodeResult = new DecodeResult(result[0], processTime, continuous);
            requestInfo.logScanResult(decodeResult);
            ThreadUtil.runOnWorker(new LiteCameraDecodeRunnable(decoder, requestInfo, decodeResult));
        }
    }

    /**
     * A same-length array is reused and zeroed when fill is set; any other length gets a new
     * array, which Java fills with zeros.
     */
    private byte[] ensureBuffer(int size, boolean fill) {
        byte[] bArr = this.buffer;
        if (bArr != null && bArr.length == size) {
            if (fill) {
                Arrays.fill(this.buffer, (byte) 0);
            }
        } else {
            this.buffer = new byte[size];
        }
        return this.buffer;
    }
}
