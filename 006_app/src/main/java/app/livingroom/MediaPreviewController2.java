/*
 * Drives the Litho media preview card in the composer: it reacts to composer model changes,
 * decides whether the card should be shown, and rebuilds or hides its Litho component.
 * onModelChanged compares the previous model with the current one, read through a weak reference
 * to the state holder, and works out a target position for changed media and whether to update and
 * animate. It then either runs updateCardVisibility directly or defers it until a "card_out"
 * transition ends. updateCardVisibility shows or hides the card, updateLithoComponent pushes
 * measured card geometry and model data into a fresh PreviewComponent, and deleteMediaItem and
 * openTextEditor write edits back through the model editor and then notify it.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationPreviewBounds;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import X.BlankComponent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class MediaPreviewController2 implements AttachmentHost {
    public static final Interpolator DECELERATE_INTERPOLATOR;
    public static final Logger3 LOG;
    public BottomBarOnLayoutChangeListener layoutChangeListener;
    private ViewStubHolder2 cardViewHolder;
    public ScopeSnapshot componentContext;
    /**
     * Every access re-reads this reference and passes the result to Preconditions.checkNotNull, so
     * a holder that has been collected raises NullPointerException instead of being skipped.
     */
    public final WeakReference composerModelRef;
    /**
     * Records whether updateCardVisibility last took the show path; it keeps the show and hide
     * steps, including adding and removing the layout listener, from running twice in a row.
     */
    public boolean isCardVisible;
    /**
     * Fixed at construction and never recomputed: true when the configuration's default media list
     * has zero or one items.
     */
    public boolean isSingleMedia;
    public final ViewStubHolder lithoViewHolder;
    private final View parentView;
    public final int previewPadding;
    public final View rootView;
    public final ComposerLogger eventLogger;
    public final PermissionRequester inspirationDelegate;

    /**
     * The card geometry fields are filled by updateLithoComponent on each rebuild and copied into
     * the new component.
     */
    private int cardBottomMargin;
    private int cardHeight;
    private int cardTranslationY;
    public final PermissionResultListener stateCallback;
    /**
     * Integer.MIN_VALUE means no selection; deleteMediaItem treats any value outside the
     * attachment range as no selection and resets to the sentinel when the selected item is
     * deleted.
     */
    private int selectedMediaIndex;
    /**
     * Copied into each PreviewComponent; onModelChanged sets it from where the media lists first
     * differ, and openTextEditor resets it to 0.
     */
    public int targetPosition;

    /**
     * Requires a non-null state holder, which is checked before it is wrapped, and reads the
     * configuration's default media through it once to set isSingleMedia.
     */
    public MediaPreviewController2(
        InjectorContext injectorContext,
        ComposerStateHolder composerModelHolder,
        View rootView,
        ViewStub viewStub,
        View parentView,
        PermissionRequester inspirationDelegate,
        ComposerLogger eventLogger) {
        targetPosition = 0;
        cardBottomMargin = 0;
        cardHeight = 0;
        cardTranslationY = 0;
        // Starts with no selected media.
        selectedMediaIndex = Integer.MIN_VALUE;
        isCardVisible = false;
        // This scope is what every ServiceLocator lookup in the class resolves against.
        componentContext = new ScopeSnapshot(12, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        composerModelRef = new WeakReference(composerModelHolder);
        this.rootView = rootView;
        lithoViewHolder = new ViewStubHolder(viewStub);
        this.parentView = parentView;
        this.eventLogger = eventLogger;
        this.inspirationDelegate = inspirationDelegate;
        this.previewPadding =
                this.parentView
                        .getResources()
                        .getDimensionPixelSize(
                                2132082901);
        // The callback is built with this controller before isSingleMedia is assigned, so it must
        // not rely on that field during its own construction.
        stateCallback = new MultimediaAddMediaController(this);
        isSingleMedia =
                ((ComposerModelImpl)
                        ((ComposerModelHolder)
                                composerModelHolder)
                                .getComposerModel())
                                .getConfiguration()
                                .defaultMedia
                                .size()
                                <= 1;
    }

    /**
     * The card holder is created on first use and the same instance is returned afterwards, so
     * listeners added and removed through it always target one view.
     */
    private ViewStubHolder2 getCardViewHolder() {
        if (cardViewHolder
                == null) {
            cardViewHolder =
                    new ViewStubHolder2(
                            parentView,
                            2131297020,
                            Integer.valueOf(2131297019));
        }
        return cardViewHolder;
    }

    /**
     * Dismisses the open tray through the chevron helper and tags the dismissal as a screen tap;
     * openTextEditor calls this instead of opening the editor whenever any tray is showing.
     */
    public static void logTapScreenEvent(MediaPreviewController2 mediaPreviewController2) {
        ((ComposerChevronHelper)
            ServiceLocator.get(
                1,
                18117,
                mediaPreviewController2.componentContext))
            .dismissTray(
                ((ComposerModelHolder)
                    mediaPreviewController2.composerModelRef
                        .get()),
                LOG,
                AnalyticsEvent7.TAP_SCREEN,
                ChevronTapEvent.TAP_SCREEN);
    }

    /**
     * Hides the preview in one of two ways: when the model reports neither a showing preview nor a
     * single preview, the LithoView stays visible but gets a blank component; otherwise the view
     * is set to GONE.
     */
    public static void updateLithoVisibility(MediaPreviewController2 mediaPreviewController2) {
        // A resource id of 0 removes the root background, undoing the colour set when the card was
        // shown.
        mediaPreviewController2.rootView.setBackgroundResource(0);
        Object stateHolder =
                mediaPreviewController2.composerModelRef.get();
        Preconditions.checkNotNull(stateHolder);
        if (!ComposerEventDispatcher.isPreviewShowing(
                (ComposerModelImpl)
                    ((ComposerModelHolder)
                        ((ComposerStateHolder)
                            stateHolder))
                        .getComposerModel())) {
            // The reference is read and checked again before the second query.
            stateHolder = mediaPreviewController2.composerModelRef.get();
            Preconditions.checkNotNull(stateHolder);
            if (!ComposerEventDispatcher.isSinglePreview(
                    (ComposerModelImpl)
                        ((ComposerModelHolder)
                            ((ComposerStateHolder)
                                stateHolder))
                            .getComposerModel())) {
                ((LithoView)
                    mediaPreviewController2.lithoViewHolder
                        .getView())
                    .setComponentAsync(
                            BlankComponent.A00(
                                ((LithoView)
                                    mediaPreviewController2
                                        .lithoViewHolder
                                        .getView())
                                    .A0K)
                                .A00);
                // Returning here skips the GONE step, so in this case the view keeps its
                // visibility and only its content is blanked.
                return;
            }
        }
        LithoView lithoView =
                (LithoView)
                    mediaPreviewController2.lithoViewHolder
                        .getView();
        // The view also gives up its layout space.
        lithoView
                .setVisibility(
                        View.GONE);
    }

    /**
     * Removes the given media from the attachments, logs the discard and the delete click, and
     * rebuilds the inline picker selection from what remains; position is used only for logging.
     */
    public static void deleteMediaItem(final MediaPreviewController2 mediaPreviewController2, final MediaItem mediaItem, final int position) {
        String selectedMediaId;
        int selectedMediaIndex = mediaPreviewController2.selectedMediaIndex;
        Object stateHolder = mediaPreviewController2.composerModelRef.get();
        Preconditions.checkNotNull(stateHolder);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) stateHolder)).getComposerModel();
        // The range check also rejects the Integer.MIN_VALUE sentinel, since it fails the lower
        // bound.
        if (selectedMediaIndex < composerModelImpl.getAttachments().size() && selectedMediaIndex >= 0) {
            selectedMediaId = ((ComposerMedia) composerModelImpl.getAttachments().get(selectedMediaIndex)).mediaItem.getMediaData().mId;
        } else {
            selectedMediaId = null;
        }
        // Clearing the selection before the list shrinks keeps selectedMediaIndex from pointing at
        // a different item once later entries shift down.
        if (selectedMediaId != null && selectedMediaId.equals(mediaItem.getMediaData().mId)) {
            mediaPreviewController2.selectedMediaIndex = Integer.MIN_VALUE;
        }
        Object stateHolder2 = mediaPreviewController2.composerModelRef.get();
        Preconditions.checkNotNull(stateHolder2);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) stateHolder2;
        ((DiscardLogger) ServiceLocator.get(2, 17729, mediaPreviewController2.componentContext)).logEvent(((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getSessionId(), PostCaptureDiscardEvent.discard_media, SourceSurface.card);
        // Every attachment whose media id equals the deleted item's id is dropped, not only the
        // one at position.
        ImmutableList.Builder<ComposerMedia> builder = ImmutableList.builder();
        Iterator it = ((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getAttachments().iterator();
        while (it.hasNext()) {
            ComposerMedia composerMedia = (ComposerMedia) it.next();
            if (!mediaItem.getMediaData().mId.equals(composerMedia.mediaItem.getMediaData().mId)) {
                builder.add(composerMedia);
            }
        }
        ImmutableList<ComposerMedia> remainingMedia = builder.build();
        MultimediaEditorLogger multimediaEditorLogger = (MultimediaEditorLogger) ServiceLocator.get(11, 17731, mediaPreviewController2.componentContext);
        Object stateHolder3 = mediaPreviewController2.composerModelRef.get();
        Preconditions.checkNotNull(stateHolder3);
        SessionIdProvider2 sessionIdProvider = (SessionIdProvider2) ((ComposerModelHolder) ((ComposerStateHolder) stateHolder3)).getComposerModel();
        MultimediaEditorEvent editorEvent = MultimediaEditorEvent.CLICK_DELETE_MULTIMEDIA_MEDIA;
        MultimediaEditorExtras extras = new MultimediaEditorExtras();
        // The logged index is one-based: position 0 is logged as "1".
        extras.putString("media_index", String.valueOf(position + 1));
        extras.putString("media_type", MediaItem.getTypeName(mediaItem));
        MultimediaEditorLogger.logEvent(multimediaEditorLogger, editorEvent, sessionIdProvider, extras);
        // The model editor is looked up in the holder's controllers using LOG as the key, as in
        // openTextEditor.
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().get(LOG);
        composerModelEditor.setMedia(remainingMedia);
        InlineMediaPickerState pickerState = ((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getInlineMediaPickerState();
        InlineMediaPickerStateBuilder pickerStateBuilder = new InlineMediaPickerStateBuilder(pickerState);
        // The picker keeps only the remaining entries that pass the filter for MediaItem, so its
        // selection matches the new attachment list.
        pickerStateBuilder.setSelectedMedias(ComposerMediaUtil.filterByType(remainingMedia, MediaItem.class));
        composerModelEditor.setInlineMediaPickerState(pickerStateBuilder.build());
        // The change is notified once, after both the media and the picker state are set.
        composerModelEditor.notifyDataChanged();
    }

    /**
     * Rebuilds the preview component from the current model and the card's measured size; while
     * the bottom tray is open it schedules ShowBottomTrayRunnable instead and leaves the component
     * unchanged.
     */
    public static void updateLithoComponent(final MediaPreviewController2 mediaPreviewController2, final boolean animate) {
        Object stateHolder = mediaPreviewController2.composerModelRef.get();
        Preconditions.checkNotNull(stateHolder);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) ((ComposerStateHolder) stateHolder);
        if (((ComposerModelImpl) composerModelHolder.getComposerModel()).getBottomTrayState().isOpen) {
            ((RunnableScheduler) ServiceLocator.get(9, 17994, mediaPreviewController2.componentContext)).schedule(new ShowBottomTrayRunnable(mediaPreviewController2));
            return;
        }
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModelHolder.getComposerModel();
        mediaPreviewController2.cardBottomMargin =
                mediaPreviewController2.parentView.getResources().getDimensionPixelSize(
                        2132082744);
        // getMeasuredHeight is 0 until the card view has been measured, and that 0 then feeds
        // straight into cardTranslationY.
        mediaPreviewController2.cardHeight = mediaPreviewController2.getCardViewHolder().getView().getMeasuredHeight();
        int height = ((Config2) ServiceLocator.get(3, 18066, mediaPreviewController2.componentContext)).getHeight();
        // For example, a height of 2000 with a 300 pixel card and a 40 pixel margin gives 2000 -
        // 300 - 40 = 1660.
        mediaPreviewController2.cardTranslationY = (height - mediaPreviewController2.cardHeight) - mediaPreviewController2.cardBottomMargin;
        LithoView lithoView = (LithoView) mediaPreviewController2.lithoViewHolder.getView();
        // The component is built against the LithoView's own ComponentContext, and it takes its
        // parent link from the context's current component when there is one.
        ComponentContext lithoContext = ((LithoView) mediaPreviewController2.lithoViewHolder.getView()).A0K;
        PreviewComponent previewComponent = new PreviewComponent(lithoContext.A09);
        Component parentComponent = lithoContext.A04;
        if (parentComponent != null) {
            // The cast reaches the inherited field, which the component's own field of that name hides.
            ((Component) previewComponent).A08 = parentComponent.A06;
        }
        previewComponent.controller = mediaPreviewController2;
        previewComponent.animate = animate;
        previewComponent.targetPosition = mediaPreviewController2.targetPosition;
        previewComponent.cardTranslationY = mediaPreviewController2.cardTranslationY;
        previewComponent.screenWidth = ((Config2) ServiceLocator.get(3, 18066, mediaPreviewController2.componentContext)).getWidth();
        previewComponent.bottomMargin = mediaPreviewController2.cardBottomMargin;
        previewComponent.cardHeight = mediaPreviewController2.cardHeight;
        previewComponent.attachments = composerModelImpl.getAttachments();
        previewComponent.textWithEntities = composerModelImpl.getTextWithEntities();
        previewComponent.sessionId = composerModelImpl.getSessionId();
        previewComponent.shareParams = composerModelImpl.shareParams;
        previewComponent.sourceId = composerModelImpl.sourceId;
        // The component is set asynchronously, so the view may keep its old content for a short
        // time after this returns.
        lithoView.setComponentAsync(previewComponent);
    }

    /**
     * Shows or hides the card by comparing isCardVisible with whether the card should be shown;
     * when it is already visible and should stay so, it only rebuilds the component if
     * contentChanged is set.
     */
    public static void updateCardVisibility(MediaPreviewController2 mediaPreviewController2, final boolean contentChanged, final boolean animate) {
        final TransitionBuilder2 transitionBuilder2;
        boolean shouldShow = false;
        Object stateHolder = mediaPreviewController2.composerModelRef.get();
        Preconditions.checkNotNull(stateHolder);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) ((ComposerStateHolder) stateHolder);
        AudienceEducatorEnabledCheck audienceEducatorSupplier = (AudienceEducatorEnabledCheck) composerModelHolder.getComposerModel();
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) audienceEducatorSupplier;
        // shouldShow is true only when inspiration is enabled, the model is in inspiration mode
        // and the audience educator is enabled; in all other cases it stays false.
        if (ComposerEventDispatcher.isInspirationEnabled(composerModelImpl) && ComposerEventDispatcher.isInspirationMode(composerModelImpl)) {
            if (audienceEducatorSupplier.isAudienceEducatorEnabled()) {
                shouldShow = true;
            } else {
                shouldShow = false;
            }
        }
        if (!mediaPreviewController2.lithoViewHolder.isInflated()) {
            mediaPreviewController2.lithoViewHolder.getView().setVisibility(View.GONE);
        }
        // The outer else is the show path, taken when the card is hidden and should be shown; this
        // branch covers both hiding a visible card and refreshing one that stays visible.
        if (mediaPreviewController2.isCardVisible || !shouldShow) {
            if (mediaPreviewController2.isCardVisible && !shouldShow) {
                if (mediaPreviewController2.lithoViewHolder.isInflated() && mediaPreviewController2.isCardVisible) {
                    mediaPreviewController2.isCardVisible = false;
                    // With the feature gate off the card is hidden at once; with it on, the
                    // "card_in" transition is set up from the root view to the LithoView, with
                    // ShowMediaRunnable running when it ends.
                    if (!((InspirationFeatureGate) ServiceLocator.get(5, 18118, mediaPreviewController2.componentContext)).isConfigFlagThree()) {
                        updateLithoVisibility(mediaPreviewController2);
                    } else {
                        transitionBuilder2 = ((CardStateRegistry) ServiceLocator.get(4, 18096, mediaPreviewController2.componentContext)).getCardState("card_in");
                        // Each field change on the builder is followed by apply, so the builder
                        // sees every step in this order.
                        transitionBuilder2.startState = TransitionBuilder2.forView(mediaPreviewController2.rootView);
                        TransitionBuilder2.apply(transitionBuilder2);
                        transitionBuilder2.targetView = mediaPreviewController2.lithoViewHolder.getView();
                        TransitionBuilder2.apply(transitionBuilder2);
                        transitionBuilder2.removeTargetScale = true;
                        TransitionBuilder2.apply(transitionBuilder2);
                        transitionBuilder2.setOnEnd(new ShowMediaRunnable(mediaPreviewController2));
                        transitionBuilder2.animator = new PreviewFadeInAnimation();
                        TransitionBuilder2.apply(transitionBuilder2);
                        transitionBuilder2.finishOnEnd = true;
                        TransitionBuilder2.apply(transitionBuilder2);
                    }
                    // The listener is removed only if one was ever created, since it is created
                    // lazily on the first show.
                    if (mediaPreviewController2.layoutChangeListener != null) {
                        mediaPreviewController2.getCardViewHolder().getView().removeOnLayoutChangeListener(mediaPreviewController2.layoutChangeListener);
                    }
                }
            } else if (shouldShow && contentChanged) {
                updateLithoComponent(mediaPreviewController2, animate);
            }
        } else if (!mediaPreviewController2.isCardVisible) {
            mediaPreviewController2.isCardVisible = true;
            // A single listener instance is kept and reused, so the hide path can remove exactly
            // the one that was added here.
            if (mediaPreviewController2.layoutChangeListener == null) {
                mediaPreviewController2.layoutChangeListener = new BottomBarOnLayoutChangeListener(mediaPreviewController2);
            }
            mediaPreviewController2.getCardViewHolder().getView().addOnLayoutChangeListener(mediaPreviewController2.layoutChangeListener);
            // The bottom bar height is checked immediately with the current view instead of
            // waiting for the next layout pass.
            BottomBarOnLayoutChangeListener.checkBottomBarHeight(mediaPreviewController2.layoutChangeListener, mediaPreviewController2.getCardViewHolder().getView());
            ((LithoView) mediaPreviewController2.lithoViewHolder.getView()).setVisibility(View.VISIBLE);
            // This colour is what updateLithoVisibility later clears when it hides the card.
            ViewBackgrounds.setBackground(mediaPreviewController2.rootView, new ColorDrawable(ColorResolver2.resolve((Context) ServiceLocator.get(0, 41360, mediaPreviewController2.componentContext), ColorToken.PREVIEW_BACKGROUND)));
            if (((InspirationFeatureGate) ServiceLocator.get(5, 18118, mediaPreviewController2.componentContext)).isConfigFlagThree()) {
                transitionBuilder2 = ((CardStateRegistry) ServiceLocator.get(4, 18096, mediaPreviewController2.componentContext)).getCardState("card_in");
                // A pending end action on the "card_in" transition is run once and then cleared,
                // so it cannot fire a second time.
                Runnable endAction = transitionBuilder2.onEnd;
                if (endAction != null) {
                    endAction.run();
                    transitionBuilder2.onEnd = null;
                }
            }
        }
    }

    /**
     * Opens the text editor by rewriting the navigation stack, the inspiration state and the
     * preview bounds in one edit; isVisible only decides which visibility event is reported
     * afterwards.
     */
    public final void openTextEditor(final boolean isVisible) {
        this.targetPosition = 0;
        Object stateHolder = this.composerModelRef.get();
        Preconditions.checkNotNull(stateHolder);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) stateHolder;
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        // While any bottom tray is showing, the tap only dismisses the tray and the editor is not
        // opened.
        if (((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getBottomTrayState().getTrayType() != BottomTrayState.NONE) {
            logTapScreenEvent(this);
            return;
        }
        InspirationNavigationState navigationState = InspirationNavigationState.newBuilder(((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getNavigationState()).build();
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Any text editor entries already in the stack are dropped first, so it appears once: for
        // example, screens A, TEXT, B become A, B, TEXT.
        Iterator it = navigationState.screens.iterator();
        while (it.hasNext()) {
            ComposerScreen composerScreen = (ComposerScreen) it.next();
            if (composerScreen != ComposerScreen.MULTIMEDIA_TEXT_EDITOR) {
                builder.add(composerScreen);
            }
        }
        // The text editor is moved to the top of the screen stack.
        builder.add(ComposerScreen.MULTIMEDIA_TEXT_EDITOR);
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().get(LOG);
        InspirationStateBuilder inspirationStateBuilder = InspirationState.toBuilder(composerModelImpl.getInspirationState());
        inspirationStateBuilder.textEditorOpen = true;
        inspirationStateBuilder.setEditingMode(ComposerMode.MULTIMEDIA_TEXT_EDITOR_TEXT_EDITING_MODE);
        composerModelEditor.setInspirationState(inspirationStateBuilder.build());
        NavigationStateBuilder navigationStateBuilder = InspirationNavigationState.newBuilder(navigationState);
        navigationStateBuilder.setScreens(builder.build());
        composerModelEditor.setNavigationState(navigationStateBuilder.build());
        // A builder with no values set resets the preview bounds.
        PreviewBoundsBuilder previewBoundsBuilder = new PreviewBoundsBuilder();
        composerModelEditor.setPreviewBounds(new InspirationPreviewBounds(previewBoundsBuilder));
        // A single notification covers all three setters above.
        composerModelEditor.notifyDataChanged();
        ComposerEventBus mediaVisibilityLogger = (ComposerEventBus) ServiceLocator.get(7, 17696, this.componentContext);
        String sessionId = ((SessionIdProvider2) composerModelImpl).getSessionId();
        if (isVisible) {
            mediaVisibilityLogger.notifyEvent(sessionId, VisibilityState2.VISIBLE);
        } else {
            mediaVisibilityLogger.notifyEvent(sessionId, VisibilityState2.HIDDEN);
        }
    }

    /**
     * Composer events are not handled; the card reacts only in onModelChanged.
     */
    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {

    }

    /**
     * previousModel is the model before the change, while the current model is always read from
     * the held state holder.
     */
    @Override
    public final void onModelChanged(Object previousModel, Object newModel) {
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl) previousModel;
        Object stateHolder = this.composerModelRef.get();
        Preconditions.checkNotNull(stateHolder);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) ((ComposerStateHolder) stateHolder);
        ComposerModelImpl composerModelImpl2 = (ComposerModelImpl) composerModelHolder.getComposerModel();
        // Runs only on a navigation change involving the single media preview while the preview is
        // showing.
        if (ComposerEventDispatcher.isScreenTransition(composerModelImpl.getNavigationState(), composerModelImpl2.getNavigationState(), ComposerScreen.SINGLE_MEDIA_PREVIEW) && ComposerEventDispatcher.isPreviewShowing(composerModelImpl2)) {
            MediaItem previewItem = ComposerMediaUtils.getSelectedMediaItem(composerModelImpl);
            MediaItem previewItem2 = ComposerMediaUtils.getSelectedMediaItem(composerModelImpl2);
            // The same selected item before and after is taken as a cancel, so the impression and
            // the editing session are ended with the cancel action and an exit editing discard is
            // logged.
            if (previewItem != null && previewItem2 != null && StringUtil.isEqual(previewItem.getId(), previewItem2.getId())) {
                ComposerLogger sessionTracker = this.eventLogger;
                CaptureAction captureAction = CaptureAction.TAP_CANCEL_BUTTON;
                sessionTracker.endImpression(captureAction);
                this.eventLogger.endEditingSession(captureAction);
                InspirationLogger inspirationLogger = (InspirationLogger) ServiceLocator.get(8, 18181, this.componentContext);
                ComposerActionSource actionSource = ComposerActionSource.TAP_CANCEL_BUTTON;
                DiscardAction discardAction = DiscardAction.EXIT_EDITING;
                EventParamsBuilder eventParams = EventParamsFactory.create();
                eventParams.setSource(actionSource);
                InspirationLogger.logEvent(inspirationLogger, discardAction, eventParams);
            }
            // Posting to the card view delays the tray reset until that view's message queue
            // processes it.
            getCardViewHolder().getView().post(new ClearBottomTrayRunnable(this));
        }
        ComposerModelImpl composerModelImpl3 = (ComposerModelImpl) composerModelHolder.getComposerModel();
        boolean isMediaSetChanged = false;
        boolean shouldUpdate = false;
        if (!ComposerEventDispatcher.hasSameMedia(composerModelImpl, composerModelImpl3) || ComposerChevronHelper.isSameScreen(composerModelImpl, composerModelImpl3)) {
            // Changes are ignored while the previous model was in edit mode.
            if (ComposerMediaUtil.isMediaChanged(composerModelImpl, composerModelImpl3) && !ComposerEventDispatcher.isInEditMode(composerModelImpl)) {
                // Find the first position where the media lists differ.
                int min = Math.min(composerModelImpl.getAttachments().size(), composerModelImpl3.getAttachments().size());
                int i = 0;
                while (true) {
                    if (i < min) {
                        if (!((ComposerMedia) composerModelImpl.getAttachments().get(i)).mediaItem.getMediaData().mId.equals(((ComposerMedia) composerModelImpl3.getAttachments().get(i)).mediaItem.getMediaData().mId)) {
                            // For example, old ids a, b, c and new ids a, x, c differ at i = 1,
                            // giving targetPosition 3.
                            this.targetPosition = i + 2;
                            isMediaSetChanged = true;
                            break;
                        }
                        i++;
                    } else if (i < composerModelImpl3.getAttachments().size()) {
                        // New items appended after a shared prefix: old a, b and new a, b, c reach
                        // i = 2, giving targetPosition 4.
                        this.targetPosition = i + 2;
                        isMediaSetChanged = true;
                        break;
                    } else {
                        // The new list is a prefix of the old one, or no difference was found: old
                        // a, b, c and new a, b give 2 + 1 = 3.
                        this.targetPosition = composerModelImpl3.getAttachments().size() + 1;
                        isMediaSetChanged = true;
                        break;
                    }
                }
            }
            // An update is requested on a detected media change, a size change, a text change,
            // identical media, or an open bottom tray.
            if (isMediaSetChanged || composerModelImpl.getAttachments().size() != composerModelImpl3.getAttachments().size() || !ComposerTextComparer.isSame(composerModelImpl.getTextWithEntities(), composerModelImpl3.getTextWithEntities()) || ComposerEventDispatcher.hasSameMedia(composerModelImpl, composerModelImpl3) || composerModelImpl3.getBottomTrayState().isOpen) {
                shouldUpdate = true;
            } else {
                shouldUpdate = false;
            }
        }
        // Animation is requested only for an update between models that have the same media.
        final boolean animate = shouldUpdate && ComposerEventDispatcher.hasSameMedia(composerModelImpl, composerModelImpl2);
        // Besides the same-media case, the card also plays out when the text editor left the stack
        // and the new stack is not empty.
        boolean playCardOut = ComposerEventDispatcher.hasSameMedia(composerModelImpl, composerModelImpl2);
        if (!playCardOut && composerModelImpl.getNavigationState().screens.contains(ComposerScreen.MULTIMEDIA_TEXT_EDITOR)) {
            ImmutableList screens = composerModelImpl2.getNavigationState().screens;
            playCardOut = !screens.contains(ComposerScreen.MULTIMEDIA_TEXT_EDITOR) && !screens.isEmpty();
        }
        // With the gate on, the "card_out" transition is used and updateCardVisibility runs later
        // through CardVisibilityRunnable, which carries shouldUpdate and animate.
        if (playCardOut && ((InspirationFeatureGate) ServiceLocator.get(5, 18118, this.componentContext)).isConfigFlagThree()) {
            TransitionBuilder2 transitionBuilder2 = ((CardStateRegistry) ServiceLocator.get(4, 18096, this.componentContext)).getCardState("card_out");
            transitionBuilder2.setOnEnd(new CardVisibilityRunnable(this, shouldUpdate, animate));
            transitionBuilder2.animator = new PreviewFadeOutAnimation();
            TransitionBuilder2.apply(transitionBuilder2);
            transitionBuilder2.ready = true;
            TransitionBuilder2.apply(transitionBuilder2);
        } else if (ComposerEventDispatcher.isInspirationEnabled(composerModelImpl)) {
            updateCardVisibility(this, shouldUpdate, animate);
        }
        InspirationState inspirationState = composerModelImpl2.getInspirationState();
        // When an active background style is present and the attachments go from empty to
        // non-empty, the rich text style is reapplied from the current inspiration state and the
        // component is rebuilt.
        if (composerModelImpl2.getBackgroundStyleModel() != null && composerModelImpl2.getBackgroundStyleModel().isActive && !composerModelImpl2.getAttachments().isEmpty() && composerModelImpl.getAttachments().isEmpty()) {
            ((RunnableScheduler) ServiceLocator.get(9, 17994, this.componentContext)).schedule(new ApplyRichTextStyleRunnable(this, inspirationState));
            updateLithoComponent(this, animate);
        }
    }

    static {
        // Both statics are created once, when the class is first loaded.
        LOG = Logger3.forClass(MediaPreviewController2.class);
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    }
}
