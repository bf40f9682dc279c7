/*
 * Disk cache insert callback that serializes one optimistic model and writes the bytes to the
 * stream the cache supplies. On a JSON error the error is reported under the cache class name and
 * nothing is written. loadPersistedModels reads such an entry as zero bytes, gets no model from
 * it, and deletes it once the validator rejects it.
 */
package app.livingroom;

import com.facebook.compactdisk.current.DiskCache;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;

import java.io.OutputStream;

public final class OptimisticModelInserter implements DiskCache.InsertCallback {

    public final OptimisticModelDiskCache mStore;
    public final PrivateGalleryOptimisticModel mModel;

    public OptimisticModelInserter(OptimisticModelDiskCache store, PrivateGalleryOptimisticModel model) {
        this.mStore = store;
        this.mModel = model;
    }

    public final void insert(OutputStream outputStream, DiskCache.Inserter inserter) {
        try {
            OptimisticModelDiskCache modelDiskCache = mStore;
            PrivateGalleryOptimisticModel model2 = mModel;
            byte[] bs;
            try {
                // The codec comes from the cache's injector snapshot, the same one
                // loadPersistedModels uses to deserialize.
                bs = ((CodecContext) ServiceLocator.getInstance(3, 33666, modelDiskCache.injectors)).serialize(model2);
            } catch (JsonException e) {
                ((ErrorReporter7) ServiceLocator.getInstance(2, 16967, modelDiskCache.injectors)).report(OptimisticModelDiskCache.logClass.getSimpleName(), e);
                bs = null;
            }
            if (bs != null) {
                outputStream.write(bs);
            }
        } catch (Throwable th) {
            // Write failures from the stream propagate unchanged through sneakyThrow, because this
            // insert declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as write failures) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
