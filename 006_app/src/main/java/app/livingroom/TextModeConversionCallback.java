/*
 * Runs when the text-mode photo conversion finishes. On success it marks the end point on the
 * performance marker, if one exists, and looks the uri up as a local photo. On a match it replaces
 * the pre-processor's media list with that one photo, syncs the list, refreshes the composer, sets
 * the status to "success" and delivers the list to the result sink. A null uri, an unmatched uri
 * or a failed future each end the pass through fail, with an error naming the cause.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives the photo rendered from text mode: it becomes the one attachment posted, and the pass
 * ends with it.
 */
public final class TextModeConversionCallback implements FutureCallback<Object> {
    public final InspirationPublishPreProcessor preProcessor;
    public final ComposerModelImpl composerModel;

    public TextModeConversionCallback(InspirationPublishPreProcessor preProcessor, ComposerModelImpl composerModel) {
        this.preProcessor = preProcessor;
        this.composerModel = composerModel;
    }

    @Override
    public final void onSuccess(Object result) {
        Uri uri = (Uri) result;
        PerformanceMarker marker = ((InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope)).marker;
        if (marker != null) {
            marker.markPoint("text_mode_to_photo_conversion_end");
        }
        // A null uri skips the lookup, so it fails the same way as a uri with no media item.
        MediaItem item = uri == null ? null : ((LocalMediaCheck) ServiceLocator.get(2, 17658, preProcessor.scope)).getMediaItem(uri, VisibilityState2.PHOTO);
        if (item == null) {
            InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("text_preprocessing_path_missing"));
            return;
        }
        ComposerMedia media = ComposerMediaBuilder.of(item).build();
        // Replaces rather than appends, so any media gathered earlier is dropped from what is
        // posted.
        preProcessor.mediaList = ImmutableList.of(media);
        // The list is synced and the composer refreshed before delivery, so both are updated by
        // the time the sink gets the list.
        InspirationPublishPreProcessor.syncMediaList(preProcessor);
        InspirationPublishPreProcessor.refreshComposer(preProcessor);
        InspirationPublishPreProcessor.setStatus(preProcessor, "success");
        preProcessor.resultSink.deliver(preProcessor.processor, preProcessor.mediaList, false);
    }

    @Override
    public final void onFailure(Throwable th) {
        // The thrown cause is kept in the error, unlike the missing-path case.
        InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("text_preprocessing_failed", th));
    }
}
