package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.google.common.collect.ImmutableList;

/**
 * Hears the storage permission a share back to a third-party app needs: once granted the
 * processed media goes to the sink, otherwise the pass fails.
 */
public final class ThirdPartyPublishCallback implements PermissionListener {
    public final InspirationPublishPreProcessor preProcessor;
    public final ComposerMedia media;

    public ThirdPartyPublishCallback(InspirationPublishPreProcessor preProcessor, ComposerMedia media) {
        this.preProcessor = preProcessor;
        this.media = media;
    }

    @Override
    public final void onAllGranted() {
        InspirationPublishPreProcessor.syncMediaList(preProcessor);
        InspirationPublishPreProcessor.refreshComposer(preProcessor);
        preProcessor.resultSink.deliver(preProcessor.processor, ImmutableList.of(media), false);
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("third_party_share_permission_denied"));
    }
}
