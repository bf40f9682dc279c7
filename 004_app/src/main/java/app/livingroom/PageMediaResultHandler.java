/*
 * Handles the media picker result for a page's call to action: the first picked item's URI becomes
 * the call to action's image URL, and the updated page target data is published through the model
 * editor. The host is held weakly and must still be alive.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PageMediaResultHandler implements ActivityResultHandler, MediaResultHandler {
    /**
     * Tag passed to the controller registry when fetching the model editor.
     */
    private static final Logger3 LOG = Logger3.forClass(PageMediaResultHandler.class);
    private final WeakReference<ComposerModelHolder> hostRef;

    public PageMediaResultHandler(InjectorContext injector, ComposerModelHolder composerHost) {
        new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(composerHost);
        this.hostRef = new WeakReference(composerHost);
    }

    @Override
    public final ActivityResult onActivityResult(int requestCode, Intent data) {
        ComposerModelHolder composerHost = this.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelHolder composerHost2 = composerHost;
        // Any requestCode other than RESULT_OK is reported as not handled; the host check above
        // runs first, so a collected host fails even then.
        if (requestCode != Activity.RESULT_OK) {
            return ActivityResult.NOT_HANDLED;
        }
        ComposerPageTargetData oldPageData = ((PageTargetDataProvider) composerHost2.getComposerModel()).getPageTargetData();
        ArrayList attachments = data.getParcelableArrayListExtra("extra_media_items");
        // Without page data, or with a null or empty media list, nothing changes, yet the result
        // below is still reported as handled and finished.
        if (!(oldPageData == null || attachments == null || attachments.isEmpty())) {
            ComposerModelEditor modelEditor = (ComposerModelEditor) ((ControllerSupplier) composerHost2).getControllerRegistry().getController(LOG);
            ComposerPageTargetDataBuilder pageDataBuilder = ComposerPageTargetData.A01(oldPageData);
            // The builder starts from the existing call to action, and only the image URL is set
            // afterwards.
            ComposerCallToActionBuilder ctaBuilder = new ComposerCallToActionBuilder(oldPageData.callToAction);
            // Only the first item is used. With three items picked, the first item's URI becomes
            // the image URL and the other two are ignored.
            ctaBuilder.imageUrl = ((MediaItem) attachments.get(0)).getMediaData().getUri().toString();
            pageDataBuilder.callToAction = new ComposerCallToAction(ctaBuilder);
            // The new call to action replaces the old one in a builder made from the current page
            // data, then notifyDataChanged publishes the edit.
            modelEditor.setPageTargetData(pageDataBuilder.build());
            ((DataChangeNotifier) modelEditor).notifyDataChanged();
        }
        ActivityResultBuilder resultBuilder = ActivityResult.builder();
        resultBuilder.handled = true;
        resultBuilder.finished = true;
        return resultBuilder.build();
    }
}
