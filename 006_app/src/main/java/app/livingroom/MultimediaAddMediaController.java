/*
 * Reacts to the result of a permission request for the add-media card. On grant, it starts a
 * gallery session in the event logger, opens the camera-roll bottom tray with fromAddMediaCard
 * set, and publishes the change. On denial, it hands the same tray to the chevron-tap path.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.google.common.base.Preconditions;

public final class MultimediaAddMediaController implements PermissionResultListener {
    public final MediaPreviewController2 controller;

    public MultimediaAddMediaController(MediaPreviewController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onGranted() {
        this.controller.eventLogger.startGallerySession(ComposerActionSource.NOT_IMPORTANT, CaptureAction.ADD_MEDIA_CARD, null);
        ComposerHost composerHost = (ComposerHost) Preconditions.checkNotNull((ComposerHost) this.controller.composerModelRef.get());
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerHost2) composerHost).getComposerModel();
        ComposerChevronHelper composerStateUtil = (ComposerChevronHelper) ServiceLocator.get(1, 18117, this.controller.componentContext);
        DataChangeNotifier editor = ((ControllerSupplier) composerHost).getControllers().get(MediaPreviewController2.LOG);
        // The builder comes from A00 applied to the model's A08. Only fromAddMediaCard is set on
        // it here before it goes to openBottomTray.
        InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.A00(((ComposerModelImpl) ((ComposerHost2) composerHost).getComposerModel()).A08());
        builder.fromAddMediaCard = true;
        ComposerChevronHelper.openBottomTray(composerStateUtil, model, (ComposerModelEditor) editor, BottomTrayState.CAMERA_ROLL, AnalyticsEvent7.NOT_IMPORTANT, null, builder, false, true);
        ((ComposerModelEditor) editor).notifyDataChanged();
    }

    @Override
    public void onDenied() {
        MediaPreviewController2 photoPreviewController = this.controller;
        ComposerChevronHelper composerStateUtil = (ComposerChevronHelper) ServiceLocator.get(1, 18117, photoPreviewController.componentContext);
        ComposerHost composerHost = (ComposerHost) Preconditions.checkNotNull((ComposerHost) photoPreviewController.composerModelRef.get());
        // Denial starts no gallery session. It passes the host to onChevronTap with UNKNOWN as the
        // tap event.
        composerStateUtil.onChevronTap((ComposerHost2) composerHost, MediaPreviewController2.LOG, BottomTrayState.CAMERA_ROLL, AnalyticsEvent7.NOT_IMPORTANT, ChevronTapEvent.UNKNOWN);
    }
}
