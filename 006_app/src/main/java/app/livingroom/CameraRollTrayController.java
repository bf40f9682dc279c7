/*
 * Moves the camera roll tray between closed (spring value 0) and open (maxTrayOffset) in step with
 * the composer model. The constructor builds the spring, attaches a TrayAnimationListener to it
 * and registers a TrayTouchListener on the tray view; both read this controller's public fields to
 * move views and to decide drags. ON_RESUME refreshes the gallery permission, which gates every
 * expansion and every spring-driven view update, and model changes set the spring's end value to
 * open or close the tray. The composer host is held weakly and fetched again on each event.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Controller for the camera roll tray that is dragged up over the composer.
 *
 * A spring drives the tray position: the tray view and the content view move with it, while the
 * lithoView holding the camera roll items slides in and fades in as the content view fades out.
 */
public final class CameraRollTrayController implements AttachmentHost {
    public static final Logger3 LOGGER = Logger3.create(CameraRollTrayController.class);

    /**
     * Answers whether gallery access is granted; asked again on every ON_RESUME.
     */
    private final PermissionRequester featureGate;

    public ScopeSnapshot injector;

    /**
     * False until an ON_RESUME finds gallery access; while false, expandTray does nothing, spring
     * updates leave the views alone and swipes do not drag the tray.
     */
    public boolean isFeatureEnabled;

    /**
     * Spring value of the fully open tray, in pixels: display height less a dimension resource,
     * e.g. 2000 - 200 = 1800.
     */
    public final int maxTrayOffset;

    public Spring trayAnimation;
    public final WeakReference composerModelRef;
    public final ViewStubHolder2 lithoViewSupplier;
    public final boolean isSplitLayout;
    public final int touchSlop;
    public final View contentView;
    public final ItemListProvider itemsSupplier;
    public final MediaPickerCount trayStateHolder;
    public final DragState dragState;
    public final InspirationGalleryController2 deps;
    public final View trayView;

    public CameraRollTrayController(InjectorContext injectorContext,
                                    ComposerStateHolder composerModelStateHolder,
                                    PermissionRequester permissionRequester,
                                    ArViewController arViewController,
                                    View view,
                                    ViewStubHolder2 viewStubHolder2,
                                    ItemListProvider itemListProvider,
                                    MediaPickerCount mediaPickerCount,
                                    DragState dragState,
                                    InspirationGalleryController2 inspirationGalleryController2)
    {
        this.injector = new ScopeSnapshot(3, injectorContext);
        Preconditions.checkNotNull(composerModelStateHolder);
        this.composerModelRef = new WeakReference(composerModelStateHolder);
        this.trayView = arViewController;
        this.contentView = view;
        this.featureGate = permissionRequester;
        this.lithoViewSupplier = viewStubHolder2;
        this.itemsSupplier = itemListProvider;
        this.trayStateHolder = mediaPickerCount;
        this.dragState = dragState;
        this.deps = inspirationGalleryController2;
        this.maxTrayOffset = ((Config2) ServiceLocator
            .get(5, 18066, this.deps.injector)).getDisplayHeight() -
            ((Context) ServiceLocator.get(0, 41360, this.deps.injector))
            .getResources().getDimensionPixelSize(2132082757);

        if (this.trayAnimation == null) {
            Spring spring = ((SpringSystem) ServiceLocator
                .get(1, 49280, this.injector)).createSpring();
            // Starts closed; TrayAnimationListener maps this value to view translations and
            // alphas.
            spring.setCurrentValue(0.0);
            spring.setSpringConfig(SpringConfig3.create(5.0, 0.0));
            // The spring counts as at rest once it is within 0.5 of its end value and moving
            // slower than 0.5, which is when onSpringAtRest logs and moves focus.
            spring.restDisplacementThreshold = 0.5;
            spring.restSpeedThreshold = 0.5;
            spring.addListener(new TrayAnimationListener(this));

            trayAnimation = spring;
        }

        // Registered on the tray view so swipes over it drive the spring through onScroll and
        // onSwipeSettled.
        TrayTouchListener touchListener = new TrayTouchListener(this);
        arViewController.touchListeners.add(touchListener);
        // Distance an upward drag must exceed before TrayTouchListener binds the gallery
        // component.
        this.touchSlop = ViewConfiguration
            .get(
                ((Context) ServiceLocator.get(0, 41360, this.injector))
            )
            .getScaledTouchSlop();

        // When true, spring updates leave the content view in place while the tray moves.
        isSplitLayout = ComposerEventDispatcher.usesSplitLayout(
            ((ConfigurationSupplier) ((ComposerHost2) composerModelStateHolder).getComposerModel())
        );
    }

    /**
     * Animates to fully open only when gallery access was granted; the listener then slides and
     * fades the views as the spring moves.
     */
    public static void expandTray(CameraRollTrayController controller) {
        if (controller.isFeatureEnabled) {
            controller.trayAnimation.setEndValue(controller.maxTrayOffset);
        }
    }

    /**
     * Permission is read again on each resume, and an active, unblocked camera roll tray is then
     * sprung open.
     */
    @Override
    public final void onComposerEvent(ComposerEvent event) {
        if (event == ComposerEvent.ON_RESUME) {
            this.isFeatureEnabled = this.featureGate.hasPermissions(PermissionType.GALLERY_ACCESS);

            if (((ComposerModelImpl) ((ComposerHost2)((ComposerStateHolder) this.composerModelRef.get()).
                    getComposerModel()))
                    .getBottomTrayState().getActiveTray() ==
                BottomTrayState.CAMERA_ROLL &&
                !ComposerEventDispatcher.isTrayBlocked(
                    ((ComposerModelImpl) ((ComposerHost2)((ComposerStateHolder) this.composerModelRef.get()).
                        getComposerModel()))
                ))
            {
                expandTray(this);
            }
        }
    }

    /**
     * obj is the previous model and the current one comes from the host. An opening transition
     * expands and a closing one springs back to 0; any other change that hasModelChanged reports
     * expands again while the camera roll is still the active tray.
     */
    @Override
    public final void onModelChanged(Object obj, Object obj2) {
        ComposerModelImpl oldModel = (ComposerModelImpl) obj;
        ComposerModelImpl newModel = (ComposerModelImpl) ((ComposerHost2)((ComposerStateHolder) this.composerModelRef.get()).
            getComposerModel());

        InspirationBottomTrayState oldUiState = oldModel.getBottomTrayState();
        InspirationBottomTrayState newUiState = newModel.getBottomTrayState();

        BottomTrayState trayState = BottomTrayState.CAMERA_ROLL;

        boolean isOpeningCameraRoll =
            ComposerChevronHelper.isTrayOpening(oldUiState, newUiState, trayState);
        if (!isOpeningCameraRoll) {
            if (ComposerChevronHelper.isTrayClosing(oldUiState, newUiState, trayState)) {
                trayAnimation.setEndValue(0.0D);
                return;
            }

            if (!ComposerEventDispatcher.hasModelChanged(oldModel, newModel) ||
                newUiState.getActiveTray() != BottomTrayState.CAMERA_ROLL)
            {
                return;
            }
        }

        expandTray(this);
    }

}
