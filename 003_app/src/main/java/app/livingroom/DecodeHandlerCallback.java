/*
 * Handles the decode message that PreviewFrameDecoder posts: under the decoder's lock it runs QR
 * detection on the stored frame and passes the strings and elapsed time to
 * PreviewFrameDecoder.deliverResult.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Message;

import com.facebook.ocean.qrcodedetector.QRCodeDetector;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class DecodeHandlerCallback implements Handler.Callback {
    public final PreviewFrameDecoder decoder;

    public DecodeHandlerCallback(PreviewFrameDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final boolean handleMessage(Message input) {
        int what = input.what;
        // Other message codes are ignored but still reported as handled by the return true below.
        if (what == 100001) {
            PreviewFrameDecoder decoder = this.decoder;
            ScanTracker requestInfo = decoder.request;
            synchronized (decoder.lock) {
                // Nothing is decoded when the decoder is detached, has no request or holds no
                // frame.
                if (decoder.attached && requestInfo != null) {
                    byte[] frame = decoder.frameData;
                    if (frame != null) {
                        QuickPerformanceLogger quickLogger = (QuickPerformanceLogger) ServiceLocator.get(1, 41587, requestInfo.fragment.injector);
                        quickLogger.markerStart(android.R.attr.icon);
                        // Only the detection call is timed, and that span becomes processTime.
                        long startTime = PreviewFrameDecoder.elapsedMillis();
                        String[] result = QRCodeDetector.detectQRCodesY8(frame, decoder.frameWidth, decoder.frameHeight, decoder.frameOffset);
                        PreviewFrameDecoder.deliverResult(decoder, requestInfo, result, PreviewFrameDecoder.elapsedMillis() - startTime, true);
                        // Clears decode messages still queued, so the next decode comes from a new
                        // onPreviewFrame call.
                        decoder.handler.removeMessages(100001);
                    }
                }
            }
        }
        return true;
    }
}
