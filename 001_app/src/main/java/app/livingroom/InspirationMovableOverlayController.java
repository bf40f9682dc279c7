/*
 * Keeps the movable overlay layer of a media composer in step with the composer model and composer
 * events. On each model change it compares the previous model with the host's current one and, in
 * order, lays out or hides two letterbox views around the preview, reacts to a change of composer
 * mode, reports a mismatch between shown and modelled overlays when publishing starts, builds the
 * trash UI on first use in edit mode, tracks bottom tray transitions, and selects any overlay the
 * state names. The composer host is held weakly and must still be alive whenever either callback
 * runs, since both check it for null. The three sub-controllers are built once and share the trash
 * stub and the overlay layer.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * The view held by trashStub is cast to MovableOverlayView throughout, so that stub must inflate
 * to that type; it carries the text container, sticker params, overlay map, selection and the
 * trash controller.
 */
public final class InspirationMovableOverlayController implements AttachmentHost {
    /**
     * Passed to switchToMode when a restore finishes, so the mode change is logged against this
     * class.
     */
    public static final Logger3 TAG = Logger3.forClass(InspirationMovableOverlayController.class);
    private final ArViewController container;
    private ViewStubHolder bottomStub;
    private ViewStubHolder topStub;
    /**
     * Only a weak reference is kept, so every access re-reads it and checks it for null before
     * use.
     */
    public final WeakReference<ComposerHost2> composerRef;
    /**
     * Scope used by the scoped lookups below for screen size, the error reporter and the main
     * thread executor.
     */
    public ScopeSnapshot injector;
    public final View rootView;
    public final ViewStubHolder trashStub;
    public final SuggestionBadge textEditController;
    public final StickerOverlayController stickerController;
    public final InspirationOverlayController overlayController;

    /**
     * The host is checked for null before it is wrapped. The same host, cast to ComposerHost, is
     * the owner for all three sub-controllers, so it must implement that type too or the cast
     * fails here.
     */
    public InspirationMovableOverlayController(InjectorContext injector,
                                               ComposerHost2 composerHost,
                                               View rootView,
                                               ViewStubHolder trashStub,
                                               FrameLayout movableOverlayLayer,
                                               ArViewController container,
                                               ComposerLogger composerLogger,
                                               InspirationLogger2 inspirationLogger,
                                               APAProviderShape0S0000000 textDependencies,
                                               APAProviderShape0S0000000 stickerDependencies,
                                               APAProviderShape0S0000000 overlayDependencies) {
        this.injector = new ScopeSnapshot(3, injector);
        NullChecks.checkNotNull(composerHost);
        this.composerRef = new WeakReference<>(composerHost);
        this.container = container;
        this.rootView = rootView;
        this.trashStub = trashStub;
        ComposerHost ownerId = (ComposerHost) composerHost;
        this.textEditController = new SuggestionBadge(textDependencies, ownerId, movableOverlayLayer, container, trashStub, composerLogger, inspirationLogger);
        this.stickerController = new StickerOverlayController(stickerDependencies, ownerId, inspirationLogger, composerLogger, trashStub);
        this.overlayController = new InspirationOverlayController(overlayDependencies, ownerId, trashStub, movableOverlayLayer, inspirationLogger);
    }

    /**
     * Looks the stub up in the container on the first call only and caches the holder, so the view
     * is not searched for again.
     */
    private ViewStubHolder getTopStub() {
        if (this.topStub == null) {
            this.topStub = new ViewStubHolder((ViewStub) this.container.findViewById(2131300104));
        }
        return this.topStub;
    }

    private ViewStubHolder getBottomStub() {
        if (this.bottomStub == null) {
            this.bottomStub = new ViewStubHolder((ViewStub) this.container.findViewById(2131300105));
        }
        return this.bottomStub;
    }

    /**
     * The current model is read from the host rather than from the second argument, and
     * previousModel must be a ComposerModelImpl.
     */
    @Override
    public void onModelChanged(Object previousModel, Object model) {
        ComposerModelImpl state = (ComposerModelImpl) previousModel;
        ComposerHost2 holder = this.composerRef.get();
        NullChecks.checkNotNull(holder);
        ComposerModelImpl composerModel = (ComposerModelImpl) holder.getComposerModel();
        // An early return here skips every later step, including mode handling and selection.
        if (ComposerEventDispatcher.shouldSkipOverlayUpdate(composerModel)) {
            return;
        }
        // Both flags below can only be true in edit mode, so outside it a change of preview bounds
        // or media frame never relays the letterbox views.
        boolean canvasRatioChanged = ComposerEventDispatcher.hasCanvasChanged(state, composerModel);
        boolean inEditMode = ComposerEventDispatcher.isInEditMode(composerModel);
        boolean aspectRatioChanged = inEditMode
                && !state.getPreviewBounds().getRect().equals(composerModel.getPreviewBounds().getRect());
        boolean isRectChanged = inEditMode
                && !ComposerModeResolver.getMediaFrame(state).equals(ComposerModeResolver.getMediaFrame(composerModel));
        // Any break leaves the block without reaching hideStubViews at its end. Falling through to
        // that call means the views are hidden: outside edit mode, when the media is the same, or
        // when the mode is CLOSED. Disabled letterboxing breaks straight out and leaves the views
        // as they are.
        needStubViews: {
            if (Config2.isLetterboxDisabled(((ConfigurationSupplier) composerModel).getConfiguration())) {
                break needStubViews;
            }
            if (inEditMode && !ComposerEventDispatcher.hasSameMedia(state, composerModel)) {
                ComposerMode newComposerMode = composerModel.getInspirationState().getComposerMode();
                if (newComposerMode != ComposerMode.CLOSED) {
                    // Nothing that affects geometry changed, so the views keep their current size
                    // and visibility.
                    if (!aspectRatioChanged && !isRectChanged && !canvasRatioChanged)
                        break needStubViews;

                    Rect canvasRect = PersistableRectUtil.toRect(composerModel.getPreviewBounds().getRect());
                    // The screen size stands in for the canvas size, so the free space is whatever
                    // the preview does not cover on screen.
                    int canvasWidth = ((Config2) ServiceLocator.getScoped(0, 18066, this.injector))
                            .getScreenWidth();
                    int canvasHeight = ((Config2) ServiceLocator.getScoped(0, 18066, this.injector))
                            .getScreenHeight();

                    // Example: a 1080x2340 screen with a 1080x1920 preview gives 420 px of
                    // vertical and 0 px of horizontal space.
                    int availableVerticalSpace = canvasHeight - canvasRect.height();
                    int availableHorizontalSpace = canvasWidth - canvasRect.width();

                    // Full-bleed media, or a preview that fills or exceeds the screen in both
                    // directions, needs no bars, so both views are hidden.
                    if (ComposerEventDispatcher.isFullBleed(composerModel)
                            || (availableVerticalSpace <= 0 && availableHorizontalSpace <= 0)
                            || newComposerMode == ComposerMode.CLOSED) {

                        hideStubViews();
                        break needStubViews;
                    }

                    int topWidth = canvasWidth;
                    // The space is split evenly with integer division; with the example above each
                    // bar is 1080x210, and an odd remainder pixel stays uncovered.
                    int topHeight = availableVerticalSpace / 2;

                    int bottomWidth = canvasWidth;
                    int bottomHeight = availableVerticalSpace / 2;

                    int topGravity, bottomGravity;
                    // Vertical space wins when both are positive, so side bars are used only when
                    // the preview is at least as tall as the screen. Example: a 900x2340 preview
                    // on a 1080x2340 screen gives 180 px, so two 90x2340 bars at LEFT and RIGHT.
                    if (availableVerticalSpace > 0) {
                        topGravity = Gravity.TOP;
                        bottomGravity = Gravity.BOTTOM;
                    } else if (availableHorizontalSpace > 0) {
                        topWidth = availableHorizontalSpace / 2;
                        topHeight = canvasHeight;

                        bottomWidth = availableHorizontalSpace / 2;
                        bottomHeight = canvasHeight;

                        topGravity = Gravity.LEFT;
                        bottomGravity = Gravity.RIGHT;
                    } else {
                        break needStubViews;
                    }

                    View view;
                    FrameLayout.LayoutParams lp;

                    // The layout params are cast to FrameLayout.LayoutParams, so both bar views
                    // must sit inside a FrameLayout.
                    view = getTopStub().getView();
                    lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    lp.height = topHeight;
                    lp.width = topWidth;
                    lp.gravity = topGravity;
                    view.setLayoutParams(lp);
                    view.setVisibility(View.VISIBLE);


                    view = getBottomStub().getView();
                    lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    lp.height = bottomHeight;
                    lp.width = bottomWidth;
                    lp.gravity = bottomGravity;
                    view.setLayoutParams(lp);
                    view.setVisibility(View.VISIBLE);
                    // Breaking here skips the hideStubViews call that follows the inner blocks.
                    break needStubViews;
                }
            }
            hideStubViews();
        }
        // Mode handling runs only when the mode differs from the previous model's, so repeated
        // models with the same mode do nothing here.
        ComposerMode oldComposerMode = state.getInspirationState().getComposerMode();
        InspirationState inspirationState = composerModel.getInspirationState();
        ComposerMode composerMode = inspirationState.getComposerMode();
        if (composerMode != oldComposerMode) {
            // Cases are ComposerMode ordinals, so reordering that enum changes which branch runs.
            switch (composerMode.ordinal()) {
                case 0:
                    // Both paths reset the text selection; leaving LOCKED or LOCKED_PREVIEW also
                    // re-enables the overlay view that the disabling cases below turn off.
                    if (oldComposerMode != ComposerMode.LOCKED
                            && oldComposerMode != ComposerMode.LOCKED_PREVIEW) {

                        ((MovableOverlayView) this.trashStub.getView()).textContainer.resetSelection();
                    } else {
                        ((MovableOverlayView) this.trashStub.getView()).setEnabled(true);
                        ((MovableOverlayView) this.trashStub.getView()).textContainer.resetSelection();
                    }
                    break;
                case 2:
                    ((MovableOverlayView) this.trashStub.getView()).textContainer.resetSelection();
                    break;
                // isRestoringOverlays is raised for the whole re-application and lowered only
                // after the switch to OVERLAY_RESTORED, so that switch also happens while it is
                // set.
                case 31: {
                    // Re-apply every text and sticker overlay, then hand the model's overlays to the controllers
                    ((MovableOverlayView) this.trashStub.getView()).isRestoringOverlays = true;
                    TextOverlayContainer textContainer = ((MovableOverlayView) this.trashStub.getView()).textContainer;
                    Iterator textIterator = textContainer.getTextParams().iterator();
                    while (textIterator.hasNext()) {
                        InspirationTextParams textParams = (InspirationTextParams) textIterator.next();
                        textContainer.hostView.refreshTextOverlay(textParams);
                    }
                    // The relayout and redraw are done once after all text overlays are refreshed,
                    // not once per overlay.
                    textContainer.relayoutOverlays();
                    textContainer.hostView.invalidate();
                    MovableOverlayView overlayView = (MovableOverlayView) this.trashStub.getView();
                    Iterator stickerIterator = overlayView.getStickerParams().iterator();
                    while (stickerIterator.hasNext()) {
                        overlayView.refreshStickerOverlay((InspirationStickerParams) stickerIterator.next());
                    }
                    overlayView.invalidate();
                    // Both controllers receive the same overlay params read from the current
                    // model.
                    this.textEditController.restoreOverlays(ComposerStickerUtils.getOverlayParams(composerModel));
                    this.stickerController.restoreOverlays(ComposerStickerUtils.getOverlayParams(composerModel));
                    ComposerEventDispatcher.switchToMode(this.composerRef.get(), ComposerMode.OVERLAY_RESTORED, TAG);
                    ((MovableOverlayView) this.trashStub.getView()).isRestoringOverlays = false;
                    break;
                }
                // These two modes disable the overlay view; case 0 turns it back on only when the
                // previous mode was LOCKED or LOCKED_PREVIEW.
                case 34:
                case 50:
                    ((MovableOverlayView) this.trashStub.getView()).setEnabled(false);
                    break;
                default:
                    break;
            }
        }

        // The count check runs only on the change into "in_progress", so it fires once per publish
        // start and not on later models with the same status.
        if (composerModel.getInspirationPublishState().status.equals("in_progress") && !state.getInspirationPublishState().status.equals("in_progress"))
        {
            // Despite its name this holds the number of text overlays in the model, as the report
            // text labels it.
            int visibleStickersCount = BucketFilterUtil.count(ComposerStickerUtils.getTextOverlays(ComposerStickerUtils.getOverlayParams(composerModel)));
            int currentStickersCount = ComposerStickerUtils.countStickerOverlays(composerModel);
            int visibleObjectsOnView = ((MovableOverlayView) this.trashStub.getView()).overlayMap.size();
            // Example: two sticker and one text overlay in the model give 3; if the overlay map
            // holds 2 entries, a soft report is sent and nothing else changes.
            if (visibleObjectsOnView != currentStickersCount + visibleStickersCount) {
                StringBuilder builder = new StringBuilder("number of displayed overlays doesn't match model, number of displayed overlays:");
                builder.append(visibleObjectsOnView);
                builder.append(", number of sticker overlays in model:");
                builder.append(currentStickersCount);
                builder.append(", number of text overlays in model:");
                builder.append(visibleStickersCount);
                // Each sticker holder in the model adds its sticker type to the report, and each
                // must carry non-null sticker params.
                for (InspirationOverlayParamsHolder i : (Iterable<InspirationOverlayParamsHolder>) (Iterable) ComposerStickerUtils.getStickerOverlayHolders(ComposerStickerUtils.getOverlayParams(composerModel))) {
                    builder.append(", stickerType:");
                    InspirationStickerParams params = i.stickerParams;
                    NullChecks.checkNotNull(params);
                    builder.append(params.getStickerType());
                }
                ((ErrorReporter7) ServiceLocator.getScoped(1, 16967, this.injector)).softReport("InspirationMovableOverlayController", builder.toString());
            }
        }

        // Trash setup and tray tracking run only in edit mode.
        if (inEditMode) {
            if (inspirationState.isTrashEnabled()) {
                // Inflate the trash icon, its label and the animated trash image on first use
                MovableOverlayView overlayView = (MovableOverlayView) this.trashStub.getView();
                InspirationTrashController trashController = overlayView.trashController;
                // A null icon marks the first use; the guard matters because each ViewStub can be
                // inflated only once.
                if (trashController.trashIcon == null) {
                    trashController.trashIcon = (ImageView) ((ViewStub) this.rootView.findViewById(2131301592)).inflate();
                    Context context = (Context) ServiceLocator.getSingleton(41360, trashController.injector);
                    trashController.trashIcon.setImageDrawable(DrawableLoader.getDrawable(context, 2131234169));
                    // -1 is the color int 0xFFFFFFFF, opaque white.
                    trashController.trashIcon.setColorFilter(-1);
                    FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) trashController.trashIcon.getLayoutParams();
                    // Left, top and right margins are set to zero and the bottom margin grows by
                    // ICON_BOTTOM_OFFSET.
                    iconParams.setMargins(0, 0, 0, iconParams.bottomMargin + InspirationTrashController.ICON_BOTTOM_OFFSET);
                    trashController.trashIcon.setLayoutParams(iconParams);
                    // The icon starts invisible even though isIconVisible is true; hideTrash later
                    // makes it visible.
                    trashController.isIconVisible = true;
                    trashController.trashIcon.setVisibility(View.INVISIBLE);
                    ImageView trashIcon = trashController.trashIcon;
                    // The label and the open trash image come from a second stub, inflated in the
                    // same first-use pass as the icon.
                    if (trashController.trashLabel == null) {
                        FrameLayout trashLayout = (FrameLayout) ((ViewStub) this.rootView.findViewById(2131300198)).inflate();
                        trashController.trashLabel = (TextView) trashLayout.findViewById(2131304705);
                        trashController.trashImage = (DraweeImageView) trashLayout.findViewById(2131304704);
                        FrameLayout.LayoutParams trashIconParams = (FrameLayout.LayoutParams) trashIcon.getLayoutParams();
                        FrameLayout.LayoutParams labelParams = (FrameLayout.LayoutParams) trashController.trashLabel.getLayoutParams();
                        // The label's bottom margin is the icon's less expandSize and
                        // BottomAdjustOffset, so it sits below the icon.
                        labelParams.bottomMargin = trashIconParams.bottomMargin - InspirationTrashController.expandSize - InspirationTrashController.BottomAdjustOffset;
                        trashController.trashLabel.setLayoutParams(labelParams);
                        trashController.trashLabel.setVisibility(View.INVISIBLE);
                        // The root size is read now, so it must already be laid out for the bounds
                        // below to be meaningful.
                        int width = this.rootView.getWidth();
                        int height = this.rootView.getHeight();
                        if (trashController.trashImage != null) {
                            // Adding 0.5 before the cast rounds to the nearest pixel. Example:
                            // height 2000 and width 1080 give openSize 500 and sideInset 290, so
                            // expandedBounds spans x 290 to 790 from y 1500 to the visible bottom.
                            int openSize = (int) (0.25 * height + 0.5);
                            int sideInset = (width - openSize) >> 1;
                            ScreenMetrics screenMetrics = (ScreenMetrics2) ServiceLocator.getSingleton(10249, trashController.injector);
                            trashController.expandedBounds.set(sideInset, height - openSize, width - sideInset, screenMetrics.getVisibleBottom());
                            // The builder is configured with a source, the "trashcanOpen" asset, a
                            // placeholder and a caller context; its listener marks the controller
                            // launched once the animation loads.
                            AnimationControllerBuilder controllerBuilder = (AnimationControllerBuilder) ServiceLocator.getSingleton(33091, trashController.injector);
                            DraweeImageView controlledView = trashController.trashImage;
                            String source = ConstStrings.$const$string(18);
                            AnimationRequest request = controllerBuilder.request;
                            request.source = source;
                            request.assetName = "trashcanOpen";
                            request.setPlaceholderResource(2131231089);
                            CallerContext callerContext = InspirationTrashController.CALLER_CONTEXT;
                            controllerBuilder.draweeBuilder.setCallerContext(callerContext);
                            controllerBuilder.listener = new TrashControllerListener(trashController);
                            controlledView.setController(controllerBuilder.build());
                            trashController.trashImage.setVisibility(View.INVISIBLE);
                            trashController.trashImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            // Example: with TRASH_RADIUS at 90 px the image is 180 px square, and
                            // padding of (180-66)/2 = 57 and (180-132)/2 = 24 px at density 3
                            // centres the artwork.
                            int imageSize = InspirationTrashController.TRASH_RADIUS << 1;
                            int horizontalPadding = (imageSize - DensityUtil2.dpToPx(22.0f)) >> 1;
                            int verticalPadding = (imageSize - DensityUtil2.dpToPx(44.0f)) >> 1;
                            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) trashController.trashImage.getLayoutParams();
                            imageParams.width = imageSize;
                            imageParams.height = imageSize;
                            trashController.trashImage.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            // The image's bottom margin is 17 dp less than the icon's.
                            int bottomOffset = DensityUtil2.dpToPx(17.0f);
                            imageParams.bottomMargin = trashIconParams.bottomMargin - bottomOffset;
                        }
                    }
                }
            }
            // A pending tray transition is flagged only when the tray goes from collapsed to
            // expanded and the chevron becomes visible in the same change.
            if (composerModel.getBottomTrayModel().getState().equals(BottomTrayState.EXPANDED)
                    && state.getBottomTrayModel().getState().equals(BottomTrayState.COLLAPSED)
                    && !ComposerChevronHelper.isChevronVisible(state)
                    && ComposerChevronHelper.isChevronVisible(composerModel)) {

                ((MovableOverlayView) this.trashStub.getView()).trayTransitionPending = true;
            } else {
                BottomTrayState trayState = composerModel.getBottomTrayModel().getState();
                BottomTrayState prevTrayState = state.getBottomTrayModel().getState();
                // The flag is cleared only when the tray stays expanded and the chevron state
                // changes.
                if (trayState.equals(BottomTrayState.EXPANDED)
                        && prevTrayState.equals(BottomTrayState.EXPANDED)
                        && ComposerChevronHelper.hasChevronStateChanged(state, composerModel)) {
                    ((MovableOverlayView) this.trashStub.getView()).trayTransitionPending = false;
                }
            }
        }


        String text = inspirationState.getSelectedOverlayId();
        // A null or empty id means no selection is requested. After selecting, a
        // MovableOverlayClearRunnable is posted to the main thread executor rather than run
        // inline.
        if (!Strings.isNullOrEmpty(text)) {
            ((MovableOverlayView) this.trashStub.getView()).selectOverlay(text);
            ((MainThreadExecutor2) ServiceLocator.getScoped(2, 17994, this.injector)).post(
                    new MovableOverlayClearRunnable(this));
        }

        // This runs last, so a close still passes through every step above before the overlay view
        // is hidden.
        if (composerMode == ComposerMode.CLOSED) {
            this.trashStub.hide();
        }
    }

    /**
     * The null checks stop the getters from creating holders here, and only inflated views are
     * hidden, so this never inflates a bar view.
     */
    private void hideStubViews() {
        if (this.topStub != null && getTopStub().isInflated()) {
            getTopStub().getView().setVisibility(View.GONE);
        }
        if (this.bottomStub != null && getBottomStub().isInflated()) {
            getBottomStub().getView().setVisibility(View.GONE);
        }
    }

    /**
     * While overlay editing is blocked every event is ignored.
     */
    @Override
    public void onComposerEvent(ComposerEvent composerEvent) {
        ComposerHost2 composerHost = this.composerRef.get();
        NullChecks.checkNotNull(composerHost);
        if (ComposerEventDispatcher.isOverlayEditingBlocked((ComposerModelImpl) composerHost.getComposerModel())) {
            return;
        }

        // Cases are matched by ComposerEvent ordinal, so the enum order must stay fixed.
        switch (composerEvent.ordinal()) {
            case 3:
                // The view is only made visible if it was already inflated, so this event never
                // inflates it.
                if (this.trashStub.isInflated() && ((MovableOverlayView) this.trashStub.getView()).getVisibility() != View.VISIBLE) {
                    ((MovableOverlayView) this.trashStub.getView()).setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                this.trashStub.hide();
                break;
            case 12:
                // Pending background work is cancelled in the scope reached through the sticker
                // holder's owner, and only when the overlay view exists.
                if (this.trashStub.isInflated()) {
                    ((BackgroundTaskManager) ServiceLocator.getScoped(5, 41280, ((OverlayOwnerHolder) ServiceLocator.getScoped(1, 49228, ((MovableOverlayView) this.trashStub.getView()).stickerHolder.ownerId)).scope)).cancelPending();
                }
                break;
            default:
                break;
        }
    }
}
