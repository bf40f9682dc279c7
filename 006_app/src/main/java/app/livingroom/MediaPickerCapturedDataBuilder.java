package app.livingroom;

import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/** Builds the media the camera captured from inside the media picker. */
public final class MediaPickerCapturedDataBuilder {
    public ImmutableList selectedComposerMedia = ImmutableList.of();
    public InspirationResultModel resultModel;
    public final Set<String> setFields = new HashSet<>();
}
