/*
 * Holds the original and selected media lists for a MediaPickerModel. The copy constructor starts
 * from an existing model's lists, so a caller can replace just one, as the picker does when it
 * swaps the selection and builds a new model from this builder.
 */
package app.livingroom;

import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

/**
 * Mutable staging object for a MediaPickerModel; both lists start empty.
 */
public final class MediaPickerModelBuilder {
    public ImmutableList<MediaItem> originalMedia = ImmutableList.of();
    public ImmutableList<MediaItem> selectedMedia = ImmutableList.of();

    public MediaPickerModelBuilder() {
    }

    public MediaPickerModelBuilder(MediaPickerModel model) {
        ArgumentChecks.checkNotNull(model);
        this.originalMedia = model.originalMedia;
        this.selectedMedia = model.selectedMedia;
    }

    public final void setOriginalMedia(ImmutableList<MediaItem> media) {
        // The list is stored before the argument check runs.
        this.originalMedia = media;
        ArgumentChecks.checkNotNull(media, "originalMedia");
    }

    public final void setSelectedMedia(ImmutableList<MediaItem> media) {
        this.selectedMedia = media;
        ArgumentChecks.checkNotNull(media, "selectedMedia");
    }
}
