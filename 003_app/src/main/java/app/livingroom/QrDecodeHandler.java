/*
 * Decodes QR codes on the scanner's background thread. Each message with code 100001 takes the
 * newest pending frame from QrScanner and, if no bitmap was supplied, turns the YUV data into a
 * Bitmap. It runs QRCodeDetector on the bitmap and hands the outcome to the UI executor. A perf
 * marker brackets the work, a found code is logged with its text, and the frame's YUV reference is
 * released in a finally block.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Message;

import com.facebook.cameracore.util.Reference;
import com.facebook.ocean.qrcodedetector.QRCodeDetector;

import java.io.ByteArrayOutputStream;

public final class QrDecodeHandler implements Handler.Callback {
    public final QrScanner controller;

    public QrDecodeHandler(QrScanner qrScanner) {
        this.controller = qrScanner;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what == 100001) {
            // getAndSet(null) claims the newest frame, so each frame is decoded at most once; any
            // extra messages queued by several submitFrame calls find null and do nothing.
            FrameRequest frameRequest = (FrameRequest) this.controller.pendingFrame.getAndSet(null);
            if (frameRequest != null) {
                try {
                    QrScanner qrScanner = this.controller;
                    qrScanner.perfLogger.markerStart(android.R.attr.icon);
                    Bitmap bitmap = frameRequest.bitmap;
                    if (bitmap == null) {
                        Reference reference = frameRequest.yuvSource;
                        if (reference != null) {
                            // The whole frame is wrapped at width by height, then only the crop
                            // area is compressed to JPEG at quality 80 and decoded back, so the
                            // detector sees just that area.
                            YuvImage yuvImage = new YuvImage(((ImageInfo2) reference.get()).getData(), 17, frameRequest.width, frameRequest.height, null);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Rect takes right and bottom edges: for example, cropLeft 100,
                            // cropTop 50, cropWidth 400 and cropHeight 300 give Rect(100, 50, 500,
                            // 350).
                            yuvImage.compressToJpeg(new Rect(frameRequest.cropLeft, frameRequest.cropTop, frameRequest.cropLeft + frameRequest.cropWidth, frameRequest.cropTop + frameRequest.cropHeight), 80, byteArrayOutputStream);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        }
                    }
                    ScanData scanData = null;
                    if (bitmap != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        String[] detectQRCodes = QRCodeDetector.detectQRCodes(bitmap);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        // The bitmap is recycled right after detection, whether it was supplied or
                        // built here, so it must not be used afterwards.
                        bitmap.recycle();
                        if (detectQRCodes != null && detectQRCodes.length != 0) {
                            // Only the first detected string is kept when several codes are found.
                            scanData = new ScanData(detectQRCodes[0], currentTimeMillis2, frameRequest.source, frameRequest.frontCamera);
                        }
                    }
                    QrScanner qrScanner2 = this.controller;
                    if (qrScanner2.started && qrScanner2.handler != null) {
                        if (scanData == null) {
                            qrScanner2.perfLogger.markerEnd(android.R.attr.icon, (short) 445);
                            // When no code is found, ScanEndedRunnable gets the frame back on the
                            // UI executor.
                            qrScanner2.uiExecutor.execute(new ScanEndedRunnable(qrScanner2, frameRequest));
                        } else {
                            qrScanner2.perfLogger.markerEnd(android.R.attr.icon, (short) 444);
                            QrFunnelLogger qrFunnelLogger = qrScanner2.logger;
                            String str = scanData.url;
                            AnalyticsParams analyticsParams = AnalyticsParams.create();
                            analyticsParams.put("text", str);
                            qrFunnelLogger.funnelLogger.appendActionWithPayload(AnalyticsEvent5.QR_CODE_FUNNEL, "QR_CODE_SCAN_SUCCESS", null, analyticsParams);
                            // Drops any decode messages already queued, so no further frame is
                            // decoded until a new submitFrame queues another message.
                            qrScanner2.handler.removeMessages(100001);
                            qrScanner2.uiExecutor.execute(new DecodeResultRunnable(qrScanner2, scanData));
                        }
                    }
                } finally {
                    // Runs even if conversion or detection throws, so the YUV buffer is given back
                    // after every decode attempt.
                    Reference reference2 = frameRequest.yuvSource;
                    if (reference2 != null) {
                        reference2.release();
                        frameRequest.yuvSource = null;
                    }
                }
            }
        }
        return true;
    }
}
