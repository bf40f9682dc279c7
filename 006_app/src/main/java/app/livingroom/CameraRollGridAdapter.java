package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.Looper;

import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera roll photos queued to be checked for faces. Each is checked off the main thread with
 * the platform's face detector; the faces found go to the photo's face box source and the listener
 * hears the photo once it is done (or dropped, when it can't be read). autoSelect tells the grid
 * whether photos with faces are selected on their own.
 */
public final class CameraRollGridAdapter {
    private static final int MAX_FACES = 10;
    private static final int MAX_SIDE = 1024;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraRollPhotoItem> items = new ArrayList<>();
    private int generation;
    public FaceDetectionListener listener;
    public boolean autoSelect = true;

    /** Replaces the queue with items. */
    public synchronized void setItems(List items) {
        reset();
        addItems(items);
    }

    public synchronized void addItems(List items) {
        final int current = this.generation;
        for (Object entry : items) {
            final CameraRollPhotoItem item = (CameraRollPhotoItem) entry;
            this.items.add(item);
            ((FaceBoxSource) item.faceBoxSource).markPending(item.item.getId());
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    process(item, current);
                }
            });
        }
    }

    /** Drops the queued photos; those being checked are not told to the listener. */
    public synchronized void reset() {
        this.items.clear();
        this.generation++;
    }

    private void process(final CameraRollPhotoItem item, final int queued) {
        final ImmutableList faces = detectFaces(item.item);
        ((FaceBoxSource) item.faceBoxSource).putFaceBoxes(item.item.getId(), faces == null ? ImmutableList.of() : faces);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                FaceDetectionListener current;
                synchronized (CameraRollGridAdapter.this) {
                    if (queued != generation || !items.remove(item)) {
                        return;
                    }
                    current = listener;
                }
                if (current == null) {
                    return;
                }
                if (faces == null) {
                    current.onPhotoRemoved(item);
                } else {
                    current.onPhotoAdded(item);
                }
            }
        });
    }

    /**
     * The faces of the photo as boxes relative to its size; null when it can't be read. The photo
     * is read at most about MAX_SIDE pixels wide or high, and an even number of pixels wide, as the
     * detector takes it.
     */
    private static ImmutableList detectFaces(PhotoItem photo) {
        String path = photo.getFilePath();
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || bitmap.getWidth() < 2) {
            return null;
        }
        int width = bitmap.getWidth() & ~1;
        int height = bitmap.getHeight();
        if (width != bitmap.getWidth()) {
            Bitmap even = Bitmap.createScaledBitmap(bitmap, width, height, false);
            bitmap.recycle();
            bitmap = even;
        }
        FaceDetector.Face[] found = new FaceDetector.Face[MAX_FACES];
        int count = new FaceDetector(width, height, MAX_FACES).findFaces(bitmap, found);
        ImmutableList.Builder faces = ImmutableList.builder();
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            found[i].getMidPoint(mid);
            float half = found[i].eyesDistance();
            RectF box = new RectF((mid.x - half) / width, (mid.y - half) / height, (mid.x + half) / width, (mid.y + half) / height);
            faces.add(new FaceBox(box, photo.getId() + "_" + i, new ArrayList(), false));
        }
        bitmap.recycle();
        return faces.build();
    }
}
