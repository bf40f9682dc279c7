package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.darkroom.model.DarkroomAutoEnhanceControlValues;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Renders the auto-enhance thumbnails of one photo as its slider moves: start loads the photo
 * (renderFuture), and each render draws it at the level's control values (thumbnailValues, one
 * per slider level from 0, the photo as it is, to 5, the full enhancement).
 */
public final class AnimationProcessor {
    /** The levels of the slider. */
    private static final int LEVELS = 6;
    /** The photo is loaded at most this wide or high. */
    private static final int MAX_SIZE = 1080;

    public final WeakReference composerRef;
    public final ScopeSnapshot injector;
    public final Uri uri;
    public final ArrayList thumbnailValues = new ArrayList();
    /** Done once the photo is loaded; its value is the photo. */
    public ListenableFuture renderFuture;
    /** The render that runs or ran last. */
    public ListenableFuture pendingRender;
    /** The thumbnail the last render made, released before the next one. */
    public CloseableReference bitmapRef;
    public Bitmap lastThumbnail;
    /** Whether the composer shows the photo without its enhancement while this processor renders. */
    public boolean swapped;

    public AnimationProcessor(APAProviderShape0S0000000 provider, ComposerModelHolder holder, Uri uri) {
        this.injector = new ScopeSnapshot(3, provider);
        this.composerRef = new WeakReference(holder);
        this.uri = uri;
    }

    public final void start() {
        for (int level = 0; level < LEVELS; level++) {
            this.thumbnailValues.add(new DarkroomAutoEnhanceControlValues(level / (float) (LEVELS - 1)));
        }
        ExecutorService executor = (ExecutorService) ServiceLocator.getService(0, 33963, this.injector);
        this.renderFuture = MoreExecutors.listeningDecorator(executor).submit(this::loadPhoto);
    }

    private Bitmap loadPhoto() throws IOException {
        Context context = (Context) ServiceLocator.getService(2, 41360, this.injector);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(this.uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= MAX_SIZE || options.outHeight / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(this.uri)) {
            Bitmap photo = BitmapFactory.decodeStream(in, null, options);
            if (photo == null) {
                throw new IOException("Cannot decode " + this.uri);
            }
            return photo;
        }
    }

    public final void setSwapped(boolean swapped) {
        this.swapped = swapped;
    }

    /** Whether the photo's loading started and was not cancelled, so renders can follow it. */
    public static boolean initMediaProcess(AnimationProcessor processor) {
        return processor.renderFuture != null && !processor.renderFuture.isCancelled();
    }
}
