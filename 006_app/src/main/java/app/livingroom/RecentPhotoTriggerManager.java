package app.livingroom;

import android.content.ContentUris;
import android.net.Uri;
import android.util.SparseBooleanArray;

import com.facebook.quickpromotion.triggers.data.recentphoto.RecentPhotoQpEligibilityTriggerData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recent-photo quick promotion triggers of a session: the trigger data found for each feed
 * unit, by the unit's id, and for each trigger type the ids of the photos already promoted, so
 * that no photo is promoted twice. Both maps are read and written under lock.
 */
public final class RecentPhotoTriggerManager {
    private static final int RECENT_PHOTO_COUNT = 1;

    public final ActionRunner.Guard lock = new ActionRunner.Guard();
    public final Map<String, RecentPhotoQpEligibilityTriggerData> dataByKey = new HashMap<>();
    public final Map<String, SparseBooleanArray> arraysByType = new HashMap<>();
    public final RecentPhotoScope scope;
    private final MediaStoreReader mediaStoreReader;

    public RecentPhotoTriggerManager(InjectorLike injector) {
        this.scope = (RecentPhotoScope) ServiceLocator.getService(18068, injector);
        this.mediaStoreReader = MediaStoreReader.getInstance(injector);
    }

    /** The provider of trigger data of the given type: the newest photo on the device, unless it was promoted already. */
    public static RecentPhotoTriggerProvider createProvider(RecentPhotoTriggerManager manager, String triggerType) {
        return new TypeProvider(manager, triggerType);
    }

    private static final class TypeProvider implements RecentPhotoTriggerProvider {
        private final RecentPhotoTriggerManager manager;
        private final String triggerType;

        TypeProvider(RecentPhotoTriggerManager manager, String triggerType) {
            this.manager = manager;
            this.triggerType = triggerType;
        }

        /** The content URIs among list whose photo was not promoted for this type yet. */
        @Override
        public List filterEligiblePhotos(List list) {
            List eligible = new ArrayList();
            this.manager.lock.acquire();
            try {
                SparseBooleanArray promoted = this.manager.arraysByType.get(this.triggerType);
                for (Object photo : list) {
                    if (promoted == null || !promoted.get((int) ContentUris.parseId((Uri) photo))) {
                        eligible.add(photo);
                    }
                }
            } finally {
                this.manager.lock.release();
            }
            return eligible;
        }

        @Override
        public RecentPhotoQpEligibilityTriggerData getTriggerData() {
            List eligible = filterEligiblePhotos(this.manager.mediaStoreReader.getRecentPhotos(RECENT_PHOTO_COUNT));
            if (eligible.isEmpty()) {
                return null;
            }
            return new RecentPhotoQpEligibilityTriggerData(this.triggerType, (int) ContentUris.parseId((Uri) eligible.get(0)));
        }
    }
}
