/*
 * Drives the bottom tray anchored at ADD_TO_POST. On each composer model change it does one of
 * three things: relaunches the camera composer without the live mode, opens the tray by rendering
 * an InspirationTrayLithoComponentBuilder into a LithoView, or hides the tray. The
 * LyricsController held in trayPresenter shows and hides the tray, and its isOpen field stops
 * repeated open or close transitions from acting twice. The LithoView and tray view are created on
 * the first opening. The header view is found by tag only inside animateTrayHeader.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class InspirationVideoTrayPresenter implements ComposerLifecycleListener, ComposerStateListener2 {
    public static final Logger LOG = Logger.create(InspirationVideoTrayPresenter.class);
    public ScopedProvider $ul_injector;
    public final GuideListener capturePresenter;
    public final ContentViewBase captureRootView;
    /**
     * Null until the first tray opening, then reused.
     */
    public LithoView lithoView;
    public final WeakReference mComposerModelRef;
    public final ComposerLogger trayLogger;
    public final LyricsController trayPresenter;
    public View trayView;
    public final ViewStub trayViewStub;
    /**
     * Cached view tagged "tray_header"; only animateTrayHeader sets it.
     */
    public View trayheaderView;

    public InspirationVideoTrayPresenter(final InjectorContext injector, final ComposerModelHolder composerModel, final ArViewController eventBus, final InspirationLogger2 backgroundStyleListener, final ComposerLogger trayLogger, final ViewStub trayViewStub, final ContentViewBase captureRootView, final GuideListener capturePresenter) {
        this.$ul_injector = new ScopedProvider(9, injector);
        Preconditions.checkNotNull(composerModel);
        this.mComposerModelRef = new WeakReference<>(composerModel);
        // The gateway wraps the host model together with backgroundStyleListener. The
        // LyricsController receives this presenter, so tray callbacks come back here.
        final ComposerModelGateway gateway = ((APAProviderShape) ServiceLocator.get(0, 27029, this.$ul_injector)).createGateway((ComposerHost2) composerModel, backgroundStyleListener);
        final Context context = (Context) ServiceLocator.get(3, 41360, this.$ul_injector);
        final ComposerModelWrapper modelWrapper = new ComposerModelWrapper(gateway, 2131821519);
        final ComposerModelHolder trayConfig = gateway.getDelegate();
        this.trayPresenter = new LyricsController(context, modelWrapper, trayConfig, this, eventBus);
        this.trayViewStub = trayViewStub;
        this.captureRootView = captureRootView;
        this.trayLogger = trayLogger;
        this.capturePresenter = capturePresenter;
    }

    /**
     * Launches the camera composer through launchForResult, passing 30. The config returns to the
     * composer, allows a single photo, and offers every format mode except LIVE.
     */
    public static void launchComposerWithoutLive(final InspirationVideoTrayPresenter inspirationVideoTrayPresenter) {
        final InspirationLaunchHelper inspirationLaunchHelper = (InspirationLaunchHelper) ServiceLocator.getLazy(18116, inspirationVideoTrayPresenter.$ul_injector);
        final Object value = inspirationVideoTrayPresenter.mComposerModelRef.get();
        Preconditions.checkNotNull(value);
        final InspirationConfiguration inspirationConfiguration = ((ComposerModelImpl) ((ComposerHost2) (ComposerModelHolder) value).getComposerModel()).getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(inspirationConfiguration);
        // Example: formatModels of [LIVE, X] leaves [X], and an empty list stays empty. The
        // checkNotNull above throws if no inspiration configuration is set.
        final ImmutableList modes = inspirationConfiguration.formatModels;
        final Predicate predicate = Predicates.equalTo(FormType.LIVE);
        final ImmutableList copyOf = ImmutableList.copyOf(Iterables.filter(modes, Predicates.not(predicate)));
        // Starts from the launch helper's RETURN_TO_COMPOSER config, which is fetched lazily, then
        // overrides source, modes and menu option.
        final ComposerConfigurationBuilder builder = InspirationConfiguration.builderFor(inspirationLaunchHelper.buildConfig(ComposerLaunchAction2.RETURN_TO_COMPOSER));
        builder.setSource(ComposerSource.INSPIRATION);
        builder.inspirationEnabled = true;
        builder.allowMultiplePhotos = false;
        builder.setModes(copyOf);
        builder.setMenuOption("none");
        final ComposerConfiguration build = ComposerConfigFactory.create(builder.build()).build();
        final ScopedProvider injector = inspirationVideoTrayPresenter.$ul_injector;
        ((InspirationCameraLauncher) ServiceLocator.get(8, 18127, injector)).launchForResult(build, null, 30, null, (Context) ServiceLocator.get(3, 41360, injector));
    }

    /**
     * Finds the view tagged "tray_header" in lithoView once and caches it, then passes it with 500
     * to AccessibilityUtil2.announce. If the header is not cached yet, lithoView must be set or
     * checkNotNull throws. Below API 16, or when no view carries the tag, nothing is announced.
     */
    public static void animateTrayHeader(InspirationVideoTrayPresenter inspirationVideoTrayPresenter) {
        if (Build.VERSION.SDK_INT >= 16) {
            if (inspirationVideoTrayPresenter.trayheaderView == null) {
                LithoView view = inspirationVideoTrayPresenter.lithoView;
                Preconditions.checkNotNull(view);
                inspirationVideoTrayPresenter.trayheaderView = ViewFinder.findViewWithTag(view, "tray_header");
            }
            if (inspirationVideoTrayPresenter.trayheaderView != null) {
                if (inspirationVideoTrayPresenter.trayheaderView == null) {
                    LithoView view2 = inspirationVideoTrayPresenter.lithoView;
                    Preconditions.checkNotNull(view2);
                    inspirationVideoTrayPresenter.trayheaderView = ViewFinder.findViewWithTag(view2, "tray_header");
                }
                AccessibilityUtil2.announce(inspirationVideoTrayPresenter.trayheaderView, 500L);
            }
        }
    }

    /**
     * Used as the anchor when judging tray opening and closing below.
     */
    @Override
    public final BottomTrayState getAnchorType() {
        return BottomTrayState.ADD_TO_POST;
    }

    @Override
    public final void onComposerEvent(final ComposerEvent composerEvent) {
    }

    @Override
    public final void onModelChanged(final Object previousModel, final Object newModel) {
        final ComposerModelImpl previousState = (ComposerModelImpl) previousModel;
        final Object session = this.mComposerModelRef.get();
        Preconditions.checkNotNull(session);
        final ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerHost2) (ComposerModelHolder) session).getComposerModel();
        final ConnectionState2 lazy = (ConnectionState2) ServiceLocator.getLazy(17994, this.$ul_injector);
        // A blocked tray ignores every model change, close transitions included.
        if (ComposerEventDispatcher.isTrayBlocked(composerModel)) {
            return;
        }
        // A state change while the tray is expanded does not draw the tray. Instead,
        // TrayOpenedRunnable runs on the main thread and the composer is relaunched without live
        // mode.
        if (InspirationModelUtil.isStateChanged(previousState, composerModel) && composerModel.getBottomTrayState().isExpanded) {
            lazy.runOnMainThread(new TrayOpenedRunnable(this));
            launchComposerWithoutLive(this);
            return;
        }
        final InspirationBottomTrayState bottomTrayState = previousState.getBottomTrayState();
        final InspirationBottomTrayState bottomTrayState2 = composerModel.getBottomTrayState();
        // Opening and closing are judged from the previous and current tray states against the
        // ADD_TO_POST anchor.
        if (ComposerChevronHelper.isTrayOpening(bottomTrayState, bottomTrayState2, this.getAnchorType())) {
            // Skipped when the tray is already open, so a repeated opening does not rebuild the
            // component.
            if (!this.trayPresenter.isOpen) {
                final Object value = this.mComposerModelRef.get();
                Preconditions.checkNotNull(value);
                final ComposerHost2 host = (ComposerHost2) (ComposerModelHolder) value;
                final int size = ((ComposerModelImpl) host.getComposerModel()).getAttachments().size();
                // One-time setup: the tray view is looked up by id, or inflated from its stub if
                // absent. The LyricsController is then attached to trayViewStub with the new
                // LithoView, and the tray view is set as its contentView2.
                if (this.lithoView == null) {
                    this.lithoView = new LithoView((Context) ServiceLocator.get(3, 41360, this.$ul_injector));
                    if ((this.trayView = this.captureRootView.findViewById(2131297039)) == null) {
                        final ContentViewBase captureRootView = this.captureRootView;
                        Preconditions.checkNotNull(captureRootView);
                        this.trayView = ((ViewStub) ViewFinder2.findView(captureRootView, 2131297038)).inflate();
                    }
                    final LyricsController trayPresenter2 = this.trayPresenter;
                    final ViewStub trayViewStub = this.trayViewStub;
                    final LithoView lithoView = this.lithoView;
                    final View trayView2 = this.trayView;
                    trayPresenter2.attach(trayViewStub, lithoView);
                    trayPresenter2.contentView2 = trayView2;
                }
                final LithoView lithoView2 = this.lithoView;
                Preconditions.checkNotNull(lithoView2);
                // The component takes its ownerKey from the parent component of the LithoView's
                // context, when there is one.
                final ComponentContext context = this.lithoView.A0K;
                final InspirationTrayLithoComponentBuilder create = new InspirationTrayLithoComponentBuilder();
                final Component parentComponent = context.parentComponent;
                if (parentComponent != null) {
                    ((Component) create).ownerKey = parentComponent.key;
                }
                create.presenter = this;
                final ScopedProvider injector = this.$ul_injector;
                // The tray is compact when isWithinLimit rejects the attachment count for all
                // media. The limit is built from getConfigIntThree.
                create.isCompact = !((MediaLimits) ((APAProviderShape) ServiceLocator.get(7, 26675, injector)).createMediaLimits(((InspirationExperiments) ServiceLocator.get(5, 18118, injector)).getConfigIntThree())).isWithinLimit(size, MediaQueryType.ALL);
                final ComposerModelImpl currentModel = (ComposerModelImpl) host.getComposerModel();
                // Preview is hidden for live-only sessions, and in inspiration sessions when
                // preview is blocked or shareParams is set. Example: an inspiration session with
                // shareParams gives false, while a non-inspiration session that is not live-only
                // gives true.
                create.showPreview = !(ComposerEventDispatcher.isInspirationSession(currentModel) && (InspirationModelUtil.isPreviewBlocked(currentModel) || currentModel.shareParams != null)) && !InspirationModelUtil.isLiveOnly(currentModel);
                create.experimentEnabled = ((ExperimentConfig) ServiceLocator.get(0, 41425, ((InspirationExperiments) ServiceLocator.get(5, 18118, this.$ul_injector)).injectorContext)).isEnabled(288372694458845L);
                // The component is set asynchronously, and show(true) follows at once.
                lithoView2.setComponentAsync(create);
                final ContentViewBase captureRootView = this.captureRootView;
                Preconditions.checkNotNull(captureRootView);
                // Raises the view with this id above its siblings before the tray is shown.
                ViewFinder2.findView(captureRootView, 2131300006).bringToFront();
                this.trayPresenter.show(true);
                // The header is announced only after an earlier animateTrayHeader call cached it,
                // so the first opening skips the announcement.
                if (this.trayheaderView != null) {
                    animateTrayHeader(this);
                }
            }
        }
        else if (ComposerChevronHelper.isTrayClosing(bottomTrayState, bottomTrayState2, this.getAnchorType())) {
            final LyricsController trayPresenter = this.trayPresenter;
            if (trayPresenter.isOpen) {
                trayPresenter.hide(true);
            }
        }
    }
}
