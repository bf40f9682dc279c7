/*
 * Comparator over optimistic models that compares only their creationTime.
 */
package app.livingroom;

import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;

import java.util.Comparator;

/** Orders models newest first. */
public final class OptimisticModelComparator implements Comparator {
    @Override
    public final int compare(Object optimisticModel, Object optimisticModel1) {
        PrivateGalleryOptimisticModel PGOM1 = (PrivateGalleryOptimisticModel) optimisticModel;
        PrivateGalleryOptimisticModel PGOM2 = (PrivateGalleryOptimisticModel) optimisticModel1;
        // Example: a at 100 and b at 200 give 1, so a sorts after b; equal times give 0.
        long j = PGOM2.creationTime;
        long j2 = PGOM1.creationTime;
        if (j > j2) {
            return 1;
        }
        return j2 == j ? 0 : -1;
    }
}
