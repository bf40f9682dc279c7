package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * The camera roll picker's selection: the local media picked, in the order they were picked. Its
 * scope gives the services that turn picked media into attachments.
 */
public final class MediaSelectionHelper {
    public final ScopeSnapshot injectorContext;

    public MediaSelectionHelper(InjectorLike injector) {
        this.injectorContext = new ScopeSnapshot(5, injector);
    }

    /**
     * The selection after a tap on item: a picked item leaves it, another joins it at the end, or
     * replaces it when only one may be picked. The same list comes back when nothing changes.
     */
    public static ImmutableList applySelection(MediaSelectionHelper helper, ImmutableList selected, MediaItem item, int index, boolean multiSelect) {
        if (item == null || item.localMediaData == null) {
            return selected;
        }
        String id = item.getId();
        ImmutableList.Builder kept = ImmutableList.builder();
        boolean removed = false;
        for (Object media : selected) {
            if (!removed && id != null && id.equals(((LocalMediaData) media).mMediaData.mId)) {
                removed = true;
            } else {
                kept.add(media);
            }
        }
        if (removed) {
            return kept.build();
        }
        if (!multiSelect) {
            return ImmutableList.of(item.localMediaData);
        }
        return ImmutableList.builder().addAll(selected).add(item.localMediaData).build();
    }

    /** A copy of the selection as it is now. */
    public static ImmutableList snapshotMedia(ImmutableList selected) {
        return selected == null ? ImmutableList.of() : ImmutableList.copyOf(selected);
    }

    /** Where each attachment stands in the list, by its media id; the first place for an id seen twice. */
    public static ImmutableMap indexMap(ImmutableList attachments) {
        Map<String, Integer> indices = new HashMap<>();
        for (int i = 0; i < attachments.size(); i++) {
            MediaItem item = ((ComposerMedia) attachments.get(i)).mMediaItem;
            String id = item == null ? null : item.getId();
            if (id != null && !indices.containsKey(id)) {
                indices.put(id, i);
            }
        }
        return ImmutableMap.copyOf(indices);
    }
}
