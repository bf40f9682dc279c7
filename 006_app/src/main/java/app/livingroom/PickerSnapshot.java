package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * The composer's selection as the media picker's grid shows it: the media picked (BizComposerMedia),
 * how many may be picked, and whether the grid is to be built afresh. It maps a tile's local media
 * to its number in the selection, 1 for the first picked, 0 when it is not picked.
 */
public final class PickerSnapshot implements ValueTransformer {
    public final ImmutableList selectedMedias;
    public final int maxCount;
    public final boolean needsRebuild;

    public PickerSnapshot(ImmutableList selectedMedias, int maxCount, boolean needsRebuild) {
        this.selectedMedias = selectedMedias == null ? ImmutableList.of() : selectedMedias;
        this.maxCount = maxCount;
        this.needsRebuild = needsRebuild;
    }

    @Override
    public final Object transform(Object object) {
        LocalMediaData media = (LocalMediaData) object;
        String path = media == null || media.mMediaData == null || media.mMediaData.getUri() == null ? null : media.mMediaData.getUri().getPath();
        for (int i = 0; i < this.selectedMedias.size(); i++) {
            MediaItem item = ((com.facebook.pages.app.composer.media.base.BizComposerMedia) this.selectedMedias.get(i)).mediaItem;
            if (path != null && item != null && path.equals(item.getPath())) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The grid is built again only when what it shows changed. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PickerSnapshot)) {
            return false;
        }
        PickerSnapshot snapshot = (PickerSnapshot) other;
        return this.maxCount == snapshot.maxCount && this.needsRebuild == snapshot.needsRebuild
                && Objects.equal(this.selectedMedias, snapshot.selectedMedias);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.selectedMedias, this.maxCount, this.needsRebuild);
    }
}
