/*
 * Runs one HandlerThread that does all pipeline work: image swaps, event delivery to renderers,
 * JPEG capture and drawing. Public methods hold this object's lock only to make the thread and
 * post a Runnable. Drawing needs both started, set by start(), and a valid surface, tracked
 * through the SurfaceHolder callbacks; stop() clears both and quits the thread, and any later post
 * starts a fresh one. Renderers come from the PhotoMediaController, with MediaTrackWrappers
 * unwrapped to their track.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Render thread of a photo pipeline: hands events to its renderers and draws the current image,
 * centre-cropped into the preview rect, onto the attached surface.
 */
public final class PhotoRenderHost implements SurfaceHolder.Callback {
    /**
     * Quality for Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 90;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ErrorCallback errorCallback;
    private PhotoMediaController mediaController;
    private HandlerThread thread;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    /**
     * surfaceReady follows the surface's validity and started follows start and stop; both must
     * hold before anything is drawn.
     */
    private boolean surfaceReady;
    private boolean started;

    public PhotoRenderHost(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    void setMediaController(PhotoMediaController mediaController) {
        this.mediaController = mediaController;
    }

    /** A fetched image becomes the pipeline's input on the render thread; the reference is handed on, not cloned. */
    public synchronized void onBitmapLoaded(final CloseableReference bitmapReference) {
        ensureThread().post(new Runnable() {
            @Override
            public void run() {
                // setImage closes the image shown before, so from here the reference belongs to
                // the media controller.
                mediaController.setImage(bitmapReference);
            }
        });
    }

    /** Hands the event to every renderer on the render thread, then redraws. */
    public synchronized void post(final Object event) {
        ensureThread().post(new Runnable() {
            @Override
            public void run() {
                // getRenderers returns a copy, so a renderer list set meanwhile does not disturb
                // this loop.
                for (Iterator iterator = mediaController.getRenderers().iterator(); iterator.hasNext();) {
                    deliver(event, unwrap(iterator.next()));
                }
                render();
            }
        });
    }

    /** Hands the event to one renderer of the pipeline on the render thread, then redraws. */
    public synchronized void dispatch(final Object event, final Object target) {
        ensureThread().post(new Runnable() {
            @Override
            public void run() {
                deliver(event, unwrap(target));
                render();
            }
        });
    }

    /** The pipeline's effect list, in drawing order; entries may be MediaTrackWrappers. */
    public void setEffects(List effects) {
        mediaController.setRenderers(effects);
    }

    /**
     * Renders the current image, cropped to cropRect (null: all of it) and scaled to dimensions
     * (null: the crop's size), as a JPEG into file; the listener hears the bytes or the failure.
     */
    public synchronized void capture(final File file, final ImageDimensions dimensions, final Rect cropRect, final PhotoCaptureListener listener) {
        ensureThread().post(new Runnable() {
            @Override
            public void run() {
                // onCaptureStarted runs before any check, so the listener hears it even for a
                // capture that then fails.
                listener.onCaptureStarted();
                try {
                    Bitmap bitmap = mediaController.getBitmap();
                    if (bitmap == null || bitmap.isRecycled()) {
                        throw new IllegalStateException("No image to capture");
                    }
                    // A crop reaching outside the bitmap makes createBitmap throw, which ends in
                    // onFailure like any other runtime error.
                    Rect crop = cropRect != null ? cropRect : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    Bitmap cropped = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
                    Bitmap output = dimensions == null ? cropped : Bitmap.createScaledBitmap(cropped, dimensions.width, dimensions.height, true);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    output.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bytes);
                    byte[] data = bytes.toByteArray();
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        // The stream is closed even when write fails; the IOException then reaches
                        // the catch.
                        out.close();
                    }
                    // The PhotoResult is always null here, since the photo is rendered from the
                    // held image.
                    listener.onPhotoTaken(data, null);
                    listener.onComplete();
                    // Only after the listener has heard success does each swipeable renderer with
                    // a capture callback get onSuccess.
                    for (Iterator iterator = mediaController.getRenderers().iterator(); iterator.hasNext();) {
                        Object renderer = unwrap(iterator.next());
                        if (renderer instanceof SwipeableFrameRenderer && ((SwipeableFrameRenderer) renderer).captureCallback != null) {
                            ((SwipeableFrameRenderer) renderer).captureCallback.onSuccess();
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    // A failure reaches both the capture's listener and, when set, the host's
                    // error callback.
                    listener.onFailure(e);
                    if (errorCallback != null) {
                        errorCallback.onError(e);
                    }
                }
            }
        });
    }

    private static Object unwrap(Object renderer) {
        return renderer instanceof MediaTrackWrapper ? ((MediaTrackWrapper) renderer).track : renderer;
    }

    private static void deliver(Object event, Object renderer) {
        // An event reaches a renderer only when their types pair up; any other pair is dropped
        // without notice.
        if (event instanceof SwipeEvent && renderer instanceof SwipeableFrameRenderer) {
            ((SwipeableFrameRenderer) renderer).onSwipe((SwipeEvent) event);
        } else if (event instanceof FilterSwapEvent && renderer instanceof InnerEffectsManager) {
            ((InnerEffectsManager) renderer).onFilterSwap((FilterSwapEvent) event);
        } else if (event instanceof OffsetTransition && renderer instanceof SwipeHandler) {
            ((SwipeHandler) renderer).onTransition((OffsetTransition) event);
        }
    }

    public synchronized void attachSurface(SurfaceHolder holder) {
        // Attaching the same holder again does nothing, so the callback is never added twice; a
        // different holder first drops this host from the old one.
        if (surfaceHolder == holder) {
            return;
        }
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
        surfaceHolder = holder;
        Surface surface = holder.getSurface();
        // Read now rather than waiting for surfaceCreated, so a surface that is already valid can
        // be drawn on at once.
        surfaceReady = surface != null && surface.isValid();
        holder.addCallback(this);
    }

    public synchronized void start() {
        started = true;
        requestRender();
    }

    /** Stops drawing and lets the surface go; the render thread ends. */
    public synchronized void stop() {
        started = false;
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
            surfaceHolder = null;
        }
        surfaceReady = false;
        if (thread != null) {
            // quitSafely lets messages already due run before the thread ends; clearing handler
            // makes the next post start a new thread.
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }

    public synchronized void requestRender() {
        // Nothing is queued until both hold; start and surfaceCreated each call this, so the first
        // frame follows whichever comes last.
        if (started && surfaceReady) {
            ensureThread().post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private Handler ensureThread() {
        if (handler == null) {
            thread = new HandlerThread("PhotoRenderHost");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    private void render() {
        SurfaceHolder holder;
        synchronized (this) {
            // Checked again on the render thread, since stop or surfaceDestroyed may have run
            // after the draw was queued; the holder is copied so the drawing runs without the
            // lock.
            if (!started || !surfaceReady || surfaceHolder == null) {
                return;
            }
            holder = surfaceHolder;
        }
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            // When no canvas was locked, nothing is posted back either.
            if (canvas == null) {
                return;
            }
            // Black shows wherever the preview rect leaves the surface uncovered.
            canvas.drawColor(Color.BLACK);
            Bitmap bitmap = mediaController.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                RectF target = previewRect(canvas.getWidth(), canvas.getHeight());
                canvas.drawBitmap(bitmap, centerCrop(bitmap, target), target, paint);
            }
        } catch (RuntimeException e) {
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /** The first renderer's preview rect (relative to the output) or the whole output. */
    private RectF previewRect(int width, int height) {
        // Only the first swipeable renderer with a preview rect counts; its fractions scale by the
        // output size, so 0,0.25-1,0.75 on 1080 by 1920 gives 0,480-1080,1440.
        for (Iterator iterator = mediaController.getRenderers().iterator(); iterator.hasNext();) {
            Object renderer = unwrap(iterator.next());
            if (renderer instanceof SwipeableFrameRenderer && ((SwipeableFrameRenderer) renderer).previewRect != null) {
                RectF rect = ((SwipeableFrameRenderer) renderer).previewRect;
                return new RectF(rect.left * width, rect.top * height, rect.right * width, rect.bottom * height);
            }
        }
        return new RectF(0, 0, width, height);
    }

    private static Rect centerCrop(Bitmap bitmap, RectF target) {
        // The larger scale makes the bitmap cover the target, and the crop is its centred part
        // that fits: a 4000 by 3000 bitmap into 1080 by 1920 gives scale 0.64, a crop of 1688 by
        // 3000, left 1156, top 0.
        float scale = Math.max(target.width() / bitmap.getWidth(), target.height() / bitmap.getHeight());
        int cropWidth = Math.round(target.width() / scale);
        int cropHeight = Math.round(target.height() / scale);
        int left = (bitmap.getWidth() - cropWidth) / 2;
        int top = (bitmap.getHeight() - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    @Override
    public synchronized void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        requestRender();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A size change redraws so the crop and preview rect match the new canvas.
        requestRender();
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag stops render from locking a canvas on a surface that is gone.
        surfaceReady = false;
    }
}
