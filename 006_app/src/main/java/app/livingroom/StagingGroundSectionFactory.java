/*
 * Builds the staging ground section each time createSection is called. It reads the controller's
 * model, launch config, staging session, injection context and fragment at that moment, so all of
 * these must already be set on the controller. Visibility flags combine launch config values with
 * gate lookups through the controller's injector. Several callbacks are given this factory,
 * through which they can reach the controller and the LithoView kept here.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.litho.LithoView;
import com.facebook.timeline.stagingground.StagingGroundModel;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

public final class StagingGroundSectionFactory implements ComponentProvider3 {
    public final PhotoStagingGroundController controller;
    public final StagingGroundDoneListener sectionDelegate;
    public final TextSpanBuilder entitiesModel;
    public final LithoView lithoView;

    public StagingGroundSectionFactory(PhotoStagingGroundController stagingGroundController, TextSpanBuilder textSpecWrapper, LithoView lithoView, StagingGroundDoneListener buttonClickListener2) {
        this.controller = stagingGroundController;
        this.entitiesModel = textSpecWrapper;
        this.lithoView = lithoView;
        this.sectionDelegate = buttonClickListener2;
    }

    public final Section createSection(SectionContext context, EventHandler eventHandler) {
        StagingGroundSectionComponent newBuilder = new StagingGroundSectionComponent();

        StagingGroundModel model = controller.model;
        newBuilder.imageUri = model.imageUri;
        newBuilder.textSpec = this.entitiesModel;
        // The title resource is fixed here and does not come from the config's titleResId.
        newBuilder.titleResId = 2131831403;
        newBuilder.showBottomBar = controller.launchConfig.showBottomBar;
        newBuilder.editingState = model.editingState;
        newBuilder.hasStickerParams = model.stickerParams != null;
        newBuilder.showDefaultFrames = controller.launchConfig.showDefaultFrames;
        newBuilder.showTitleBar = controller.launchConfig.showTitleBar;
        // frameEnabled uses the same check as the fragment's back button. showFrameOptions below
        // uses the same non-edit-only gate as the fragment's overlay button.
        newBuilder.frameEnabled = PhotoStagingGroundController.isFrameEnabled(controller, controller.launchConfig);

        PhotoStagingGroundController stagingGroundController = controller;
        StagingGroundLaunchConfig stagingGroundLaunchConfig = stagingGroundController.launchConfig;
        boolean showFrameOptions = !stagingGroundLaunchConfig.isEditOnly && ((FrameFeatureChecker) ServiceLocator.getScoped(2, 17434, stagingGroundController.injector)).isEnabled(stagingGroundLaunchConfig.isFrameEnabled);
        newBuilder.showFrameOptions = showFrameOptions;

        PhotoStagingGroundController stagingGroundController2 = this.controller;
        StagingGroundLaunchConfig stagingGroundLaunchConfig2 = stagingGroundController2.launchConfig;
        newBuilder.showTextOverlay = stagingGroundLaunchConfig2.showTextOverlay;

        // The share option needs both a non-edit-only config and an enabled gate. The badge
        // depends on a separate gate alone.
        newBuilder.showShareOption = !stagingGroundLaunchConfig2.isEditOnly && ((GatekeeperStore) ServiceLocator.getScoped(1, 41425, stagingGroundController2.injector)).isEnabled(282638912849585L);

        newBuilder.showBadge = ((GatekeeperStore) ServiceLocator.getScoped(1, 41425, this.controller.injector)).isEnabled(282638912915122L);
        PhotoStagingGroundController stagingGroundController3 = this.controller;

        StagingSession stagingSession = stagingGroundController3.stagingSession;
        newBuilder.stagingSession = stagingSession;

        StagingGroundContext controllerProvider = stagingGroundController3.injectionContext;
        LithoView lithoView = this.lithoView;

        // The preview binder and the preview renderer share the injection context and the
        // LithoView. The session is prepared before the section is returned.
        PreviewBinder previewBinder = new PreviewBinder(controllerProvider, lithoView, stagingSession);
        stagingSession.ensurePrepared();

        newBuilder.previewBinder = previewBinder;
        // FrameAction, ChangeListener and StagingDismissListener receive this factory rather than
        // the controller.
        newBuilder.frameAction = new FrameAction(this);

        StagingGroundContext controllerProvider2 = this.controller.injectionContext;

        BaseFragment fragment = this.controller.fragment;
        // The context and intent resolver come from the injection context's injector, not from the
        // controller's.
        Context appContext = (Context) ServiceLocator.get(41360, controllerProvider2.injector);
        UriIntentResolver intentResolver = (UriIntentResolver) ServiceLocator.get(17378, controllerProvider2.injector);
        newBuilder.actionSpec = new ProfileFrameAction(controllerProvider2, intentResolver, fragment, appContext);

        // The done listener passed to the constructor becomes the section's click listener.
        newBuilder.clickListener = this.sectionDelegate;
        newBuilder.changeListener = new ChangeListener(this);

        StagingGroundContext controllerProvider3 = this.controller.injectionContext;

        BaseFragment fragment2 = this.controller.fragment;

        // Frame actions capture the edit-only and privacy-control flags from the launch config at
        // build time, so a later config change needs a new section.
        newBuilder.frameActions = new FrameActions(controllerProvider3, fragment2, this.controller.launchConfig.isEditOnly, this.controller.launchConfig.showPrivacyControl);
        LithoView lithoView2 = this.lithoView;

        newBuilder.previewRenderer = new StagingPreviewRenderer(controllerProvider3, lithoView2);
        newBuilder.dismissListener = new StagingDismissListener(this);
        return newBuilder;
    }
}
