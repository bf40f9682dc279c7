/*
 * Reads the composer's attached media through a weakly held composer host and moves the composer
 * to the single media preview with the camera roll tray open. The static helpers take the
 * controller as an argument and each goes through composerRef.get(), so they depend on the host
 * still being reachable. The injector snapshot supplies the chevron helper that opens the tray.
 */
package app.livingroom;

import android.net.Uri;
import android.view.MenuItem;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * Helpers for the single media preview of the composer.
 */
public final class SinglePreviewController {
    /**
     * Shared logger passed by the static helpers to the screen, editor and tray calls.
     */
    public static final Logger3 logger = Logger3.forClass(SinglePreviewController.class);

    public SinglePreviewController(InjectorContext injectorContext, ComposerHost2 composer) {
        injector = new ScopeSnapshot(10, injectorContext);
        Preconditions4.check(composer);
        // Held weakly so this controller does not keep the composer host from being garbage
        // collected.
        composerRef = new WeakReference<>(composer);
    }

    public static Uri getFirstMediaUri(SinglePreviewController controller) {
        ImmutableList<ComposerMedia> attachedMedia = ((ComposerModelAccessor) ((ComposerHost2) controller.composerRef.get()).getComposerModel()).getAttachments();
        // Only the first attachment is read; with no attachments the result is null.
        if (!attachedMedia.isEmpty()) {
            Uri uri = ((ComposerMedia) attachedMedia.get(0)).mediaItem.getUri();
            return uri;
        }
        return null;
    }

    public static Integer getFirstMediaId(SinglePreviewController controller) {
        // The checks run in dereference order: the host, then its model, then the first media's
        // item.
        Preconditions4.check(controller.composerRef.get());
        Preconditions4.check(((ComposerHost2) controller.composerRef.get()).getComposerModel());
        ComposerMedia composerMedia = AttachmentUtils.getFirstMedia(((ComposerModelAccessor) ((ComposerHost2) controller.composerRef.get()).getComposerModel()).getAttachments());
        Preconditions4.check(composerMedia != null ? composerMedia.mediaItem : null);

        // The result is the first media item's type as returned by getMediaType.
        Integer num = composerMedia.mediaItem.getMediaType();
        return num;
    }

    public static String getInspirationMediaKey(SinglePreviewController controller) {
        ComposerHost2 composerHost2 = (ComposerHost2) controller.composerRef.get();
        Preconditions4.check(composerHost2);
        ComposerModelAccessor composerModel = (ComposerModelAccessor) composerHost2.getComposerModel();
        String str = null;
        // Null is returned when there are no attachments or when no media state is resolved for
        // the model.
        if (!composerModel.getAttachments().isEmpty()) {
            InspirationMediaState resolveMediaState = InspirationMediaSourceHelper.getMediaState(composerModel);
            if (resolveMediaState != null) {
                // A private-gallery item is inserted with its gallery id as its content path.
                str = resolveMediaState.getMediaContentPath();
            }
        }
        return str;
    }
    /**
     * The screen is switched first. The bottom tray state is then rebuilt from the current
     * one and committed with notifyDataChanged. Only after that is the tray type set
     * to the camera roll.
     */
    public static void openSingleMediaPreview(SinglePreviewController controller) {
        InspirationModelUtil.setScreen((ComposerHost2) controller.composerRef.get(), ComposerScreen.SINGLE_MEDIA_PREVIEW, false, logger, false, true);
        // The same host object must also implement ControllerSupplier to provide the editor.
        StateCommitter committer = ((ControllerSupplier) controller.composerRef.get()).getController().getEditor(logger);
        // No setter is called between toBuilder and build.
        InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.toBuilder(((ComposerModelImpl) ((ComposerHost2) controller.composerRef.get()).getComposerModel()).getBottomTrayState());
        ((ComposerModelEditor) committer).setBottomTrayState(builder.build());
        committer.notifyDataChanged();
        ((ComposerChevronHelper) ServiceLocator.get(1, 18117, controller.injector)).openBottomTray((ComposerHost2) controller.composerRef.get(), logger, BottomTrayState.CAMERA_ROLL);
    }

    public ActionSheetDialog primaryAction;
    public ActionSheetDialog secondaryAction;
    public MenuItem primaryMenuItem;
    public MenuItem secondaryMenuItem;
    public PrivateGalleryDeleter deleter;
    public MediaUploadState pendingState;
    public PrivateGalleryMediaSaver retryAction;
    public final WeakReference composerRef;
    /**
     * Built in the constructor; openSingleMediaPreview reads the chevron helper through it.
     */
    public ScopeSnapshot injector;
}
