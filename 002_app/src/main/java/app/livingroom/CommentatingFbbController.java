/*
 * Drives the living-room commentating button, which either opens a menu to start commentating or
 * announces an exit. updateVisibility shows or hides the button from a gate and the current
 * video's isAllowed flag, then picks its glyph from isCommentating and isHighlighted. onViewLoaded
 * registers the visibility listener, posts a show log and an optional delayed NUX tooltip, and
 * binds the button; onViewSwitched moves the binding to a new button; detachView undoes all of
 * this. onTap either posts an exit announcement or calls showMenu, which builds the dialog lazily
 * and requests the runtime permission when it is missing. permissionManager is built from
 * menuDelegate, so the delegate must exist before the manager.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

public final class CommentatingFbbController extends CtaViewControllerBase implements ControllerCallbacks, ButtonDescriptor {
    /**
     * showMenu sets this to the negation of RuntimePermissions.request's result.
     * PermissionCallback.onPermissionGranted reads it to decide whether to log an acceptance, then
     * clears it.
     */
    public boolean awaitingPermission;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Chooses onTap's branch (exit announcement or menu) and the glyph set in updateVisibility;
     * detachView resets it to false.
     */
    public boolean isCommentating;
    /**
     * Read only while commentating, to choose between the two commentating glyphs.
     */
    public boolean isHighlighted;
    /**
     * Built lazily by showMenu and reused on later shows; detachView dismisses it and sets it to
     * null, so the next showMenu builds a new dialog, view and listeners.
     */
    public BaseDialog2 menuDialog;
    public MenuDelegate menuDelegate;
    public MenuView menuView;
    private PermissionCallbackBase permissionCallback;
    /**
     * Built lazily by getPermissionManager; detachView unloads its view but keeps the instance.
     */
    private MenuCaptureController permissionManager;
    private DialogInterface.OnShowListener showListener;
    public ScopeSnapshot injector;
    /**
     * The same instance is registered on the event bus in onViewLoaded and unregistered in
     * detachView, which is why it is built once in the constructor.
     */
    public final VisibilityListener visibilityListener;
    /**
     * Logged by onTap as a truncated int.
     */
    public float videoPosition;
    /**
     * May be null, and its videoInfo may also be null, so every reader checks both.
     */
    public LiveCommentContext videoSession;

    @Override
    public final String getControllerName() {
        return "FacecastCommentatingLivingRoomFbbController";
    }

    /**
     * Button visibility changes only when the gate is on and video info is known. A null session
     * or info leaves it as it is. Logs fire only on a real GONE / VISIBLE transition.
     * Hiding also closes an open menu.
     */
    public static void updateVisibility(CommentatingFbbController controller) {
        // Without a view nothing runs, the glyph update included.
        if (controller.hasView()) {
            FbbButton button = (FbbButton) controller.view;
            if (((MediaEligibilityChecker) ServiceLocator.getService(9, 9166, controller.injector)).gatekeepers.getBoolean(284588830560557L, ConfigDefaults.DEFAULT_VALUE)) {
                // A missing session is treated the same as unknown video info, so visibility is
                // left as it is.
                VideoInfo videoInfo = controller.videoSession == null ? null : controller.videoSession.videoInfo;
                if (videoInfo != null) {
                    if (videoInfo.isAllowed) {
                        // Only GONE counts as hidden here, so a button that is INVISIBLE becomes
                        // VISIBLE without a did_show_fbb log.
                        if (button.getVisibility() == View.GONE) {
                            ((FbbLogger) ServiceLocator.getService(4, 25221, controller.injector)).log("did_show_fbb");
                        }
                        button.setVisibility(View.VISIBLE);
                    } else {
                        if (button.getVisibility() == View.VISIBLE) {
                            FbbLogger fbbLogger = (FbbLogger) ServiceLocator.getService(4, 25221, controller.injector);
                            AnalyticsParams params = AnalyticsParams.create();
                            params.put("reason", "blacklist_video");
                            // Reading the id through the session again is safe from null here,
                            // because videoInfo was checked non-null above.
                            params.put("video_id", controller.videoSession.videoInfo.videoId);
                            fbbLogger.logWithParams("did_hide_fbb", params);
                        }
                        button.setVisibility(View.GONE);
                        if (controller.menuDialog != null && controller.menuDialog.isShowing()) {
                            controller.menuDialog.dismiss();
                        }
                    }
                }
            }
            // The glyph is set whether or not the gate is on, so it follows isCommentating even
            // when visibility is left alone.
            if (!controller.isCommentating) {
                // Index 1 of the styled attributes supplies the image and index 0 the glyph and
                // border colour; each read has a fixed fallback resource for themes that do not
                // define it.
                TypedArray styledAttrs = button.getContext().getTheme().obtainStyledAttributes(PopoverStyleable.FBB_GLYPH_ATTRS);
                ((DrawableImageView) button).setImageResource(styledAttrs.getResourceId(1, 2132148984));
                button.setGlyphAndBorderColorId(styledAttrs.getResourceId(0, 2131100283));
                // Recycling must come after both reads, since a recycled TypedArray must not be
                // read again.
                styledAttrs.recycle();
                // Returning here keeps the commentating glyph and colour below from overwriting
                // the idle ones.
                return;
            }
            if (controller.isHighlighted) {
                ((DrawableImageView) button).setImageResource(2132149481);
            } else {
                ((DrawableImageView) button).setImageResource(2132148985);
            }
            // While commentating, the colour is the same whether or not the button is highlighted;
            // only the image differs.
            button.setGlyphAndBorderColorId(2131099872);
        }
    }

    /**
     * Passes the QuickPerfLoggerProvider instance to the base class as its dependencies.
     */
    public static final CommentatingFbbController create(InjectorContext injector) {
        return new CommentatingFbbController(injector, QuickPerfLoggerProvider.getInstance(injector));
    }

    private CommentatingFbbController(InjectorContext injector, QuickPerfLoggerProvider deps) {
        super(deps);
        this.injector = new ScopeSnapshot(13, injector);
        this.visibilityListener = new FbbVisibilityListener(this);
    }

    @Override
    public final int getLayoutId() {
        // Returns the same resource id that updateVisibility uses as the idle glyph fallback.
        return 2132148984;
    }

    @Override
    public final String getContentDescription() {
        // Casts this.view, so it needs a view to be attached.
        return ((FbbButton) this.view).getResources().getString(2131824625);
    }

    /**
     * Shared by onViewLoaded and onViewSwitched. It refreshes visibility and glyph first, then
     * sets the background colour from a theme attribute, the click listener and the content
     * description.
     */
    private void bindButton(FbbButton button) {
        // updateVisibility works on this.view, not on the button passed in.
        updateVisibility(this);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, typedValue.resourceId holds the resource the attribute
        // finally points to.
        button.getContext().getTheme().resolveAttribute(2130970079, typedValue, true);
        button.setBackgroundButtonColor(typedValue.resourceId);
        button.setOnClickListener(new FbbClickListener(this));
        button.setContentDescription(getContentDescription());
    }

    @Override
    public final void onViewLoaded(Object model) {
        FbbButton button = (FbbButton) model;
        ((EventBus7) ServiceLocator.getService(1, 9655, this.injector)).register(this.visibilityListener);
        // When this config flag is off, the menu delegate is fetched (unless one is already set)
        // and the permission manager is built now. The delegate must come first because
        // getPermissionManager reads its sheetController.
        if (!((ConfigReader) ServiceLocator.getService(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.getService(12, 25189, this.injector)).gatekeepers)).isEnabled(284571658424564L)) {
            if (this.menuDelegate == null) {
                this.menuDelegate = (MenuDelegate) ServiceLocator.getProvider(33393, this.injector);
            }
            getPermissionManager(this);
        }
        ((Handler) ServiceLocator.getService(7, 33956, this.injector)).post(new ShowFbbRunnable(this));
        // A non-null controller for the commentating NUX trigger means the tooltip should show; it
        // is posted 3000 ms later.
        FacecastLivingRoomCommentatingNux commentator = (FacecastLivingRoomCommentatingNux) ((ActionRunner) ServiceLocator.getService(8, 27380, this.injector)).getController(FacecastLivingRoomCommentatingNux.TRIGGER, FacecastLivingRoomCommentatingNux.class);
        if (commentator != null) {
            ((Handler) ServiceLocator.getService(7, 33956, this.injector)).postDelayed(new ShowCommentatorNuxRunnable(this, commentator), 3000);
        }
        // Binding comes last, after the listener, posts and NUX scheduling are in place.
        bindButton(button);
    }

    @Override
    public final void onViewSwitched(Object model, Object previousModel, Object treeProps) {
        FbbButton button = (FbbButton) model;
        ((FbbButton) previousModel).setOnClickListener(null);
        bindButton(button);
        // A menu that is already open is shown again after the new button is bound.
        if (this.menuDialog != null && this.menuDialog.isShowing()) {
            this.menuDialog.show();
        }
    }

    @Override
    public final void detachView(Object view) {
        ((FbbButton) this.view).setOnClickListener(null);
        // Only dismisses here; the reference is cleared further down, so the next showMenu
        // rebuilds the dialog.
        if (this.menuDialog != null) {
            this.menuDialog.dismiss();
        }
        if (this.permissionManager != null) {
            this.permissionManager.unloadView();
        }
        // Marks the delegate as unloaded, removes its capture callback and releases its sheet
        // controller, but keeps the delegate for later loads.
        if (this.menuDelegate != null) {
            this.menuDelegate.loaded = false;
            this.menuDelegate.sheetController.setCaptureCallback(null);
            this.menuDelegate.loaded = false;
            this.menuDelegate.sheetController.release();
        }
        this.menuDialog = null;
        this.menuView = null;
        // Resetting this makes the next bound button start with the idle glyph.
        this.isCommentating = false;
        ((EventBus7) ServiceLocator.getService(1, 9655, this.injector)).unregister(this.visibilityListener);
        ((Handler) ServiceLocator.getService(7, 33956, this.injector)).removeCallbacksAndMessages(null);
    }

    @Override
    public final void onTap() {
        // Holds the video id for the start log; it stays null unless both the session and its
        // video info exist.
        String title = null;
        String videoTitle = this.videoSession == null ? null : this.videoSession.getTitle();
        String userId = ((ViewerContextProvider2) ServiceLocator.getService(6, 41361, this.injector)).getViewerContext().mUserId;
        LivingRoomPerformanceLogger logger;
        String action;
        // Both branches set logger and action, which the structured event below uses.
        if (this.isCommentating) {
            ((EventBus7) ServiceLocator.getService(1, 9655, this.injector)).post(new AnnouncementEvent(VisibilityState2.CHANNEL, "fbb"));
            ((FbbLogger) ServiceLocator.getService(4, 25221, this.injector)).log("did_tap_fbb_to_exit");
            logger = (LivingRoomPerformanceLogger) ServiceLocator.getService(5, 9033, this.injector);
            ((FunnelLogger) ServiceLocator.getService(0, 49375, logger.injector)).logEvent(LivingRoomLoggingConstants.cancelEvent, "did_tap_commentating_stop_fbb");
            action = "did_tap_commentating_stop_fbb";
        } else {
            // showMenu may show a toast and return without opening the menu, but the tap logs
            // below still fire.
            showMenu(this, "fbb");
            FbbLogger fbbLogger = (FbbLogger) ServiceLocator.getService(4, 25221, this.injector);
            AnalyticsParams params = AnalyticsParams.create();
            if (this.videoSession != null && this.videoSession.videoInfo != null) {
                // videoInfo may still be null while the session is loading.
                title = this.videoSession.videoInfo.videoId;
            }
            // video_id is logged even when null.
            params.put("video_id", title);
            // The cast truncates the position, for example 12.9f is logged as 12.
            params.putInt("timestamp", (int) this.videoPosition);
            fbbLogger.logWithParams("did_tap_fbb", params);
            logger = (LivingRoomPerformanceLogger) ServiceLocator.getService(5, 9033, this.injector);
            ((FunnelLogger) ServiceLocator.getService(0, 49375, logger.injector)).logEvent(LivingRoomLoggingConstants.cancelEvent, "did_tap_commentating_start_fbb");
            action = "did_tap_commentating_start_fbb";
        }
        // The structured event is filled and logged only when sampled. Each A0H call sets one
        // field: the action, the video title and the viewer's user id.
        USLEBaseShape0S0000000 usleBaseShape0S0000000 = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.getService(3, 33628, logger.injector), 38);
        if (((StructuredLogEvent) usleBaseShape0S0000000).isSampled()) {
            USLEBaseShape0S0000000 event = usleBaseShape0S0000000.A0H(action, 213);
            event.A0H(videoTitle, 215);
            event.A0H(userId, 454);
            ((StructuredLogEvent) event).log();
        }
    }

    /**
     * Builds the manager once and returns that instance on later calls. Precondition: menuDelegate
     * must already be set on the first call, because its sheetController is passed to the manager.
     */
    public static MenuCaptureController getPermissionManager(CommentatingFbbController controller) {
        if (controller.permissionManager == null) {
            APAProviderShape0S0000000 contextAwareProvider = (APAProviderShape0S0000000) ServiceLocator.getService(0, 27219, controller.injector);
            controller.permissionManager = new MenuCaptureController(controller.menuDelegate.sheetController, QuickPerfLoggerProvider.getInstance(contextAwareProvider));
        }
        return controller.permissionManager;
    }

    /**
     * eventSource is logged as the source of will_show_menu_view; onTap passes fbb and
     * PermissionCallback passes permission.
     */
    public static void showMenu(CommentatingFbbController controller, String eventSource) {
        // With the gate on and video info showing the video is not allowed, a toast is posted to
        // the main executor and no menu opens. Unknown video info does not block the menu.
        if (((MediaEligibilityChecker) ServiceLocator.getService(9, 9166, controller.injector)).gatekeepers.getBoolean(284588830560557L, ConfigDefaults.DEFAULT_VALUE) && controller.videoSession != null) {
            VideoInfo videoInfo = controller.videoSession == null ? null : controller.videoSession.videoInfo;
            if (videoInfo != null && !videoInfo.isAllowed) {
                ((MainThreadExecutor) ServiceLocator.getService(11, 17171, controller.injector)).post(new ShowToastRunnable(controller));
                return;
            }
        }
        // The view, dialog and both listeners are built together once and reused until detachView
        // clears menuDialog.
        if (controller.menuDialog == null) {
            controller.menuView = new MenuView((Context) ServiceLocator.getService(3, 41360, controller.injector), null, 0);
            controller.menuView.listener = new MenuEventListener(controller);
            controller.menuDialog = new BaseDialog2((Context) ServiceLocator.getService(3, 41360, controller.injector));
            controller.menuDialog.setContentView(controller.menuView);
            controller.dismissListener = new MenuDismissListener(controller);
            controller.showListener = new MenuShowListener(controller);
            controller.menuView.setIsLive(false);
            controller.menuView.setUserId(((ViewerContextProvider2) ServiceLocator.getService(6, 41361, controller.injector)).getViewerContext().mUserId);
        }
        // Both listeners are set again on every show, including reuses of an existing dialog.
        controller.menuDialog.setOnDismissListener(controller.dismissListener);
        controller.menuDialog.setOnShowListener(controller.showListener);
        controller.menuDialog.show();
        AnalyticsParams params = AnalyticsParams.create();
        params.put("source", eventSource);
        ((FbbLogger) ServiceLocator.getService(4, 25221, controller.injector)).logWithParams("will_show_menu_view", params);
        // When the permission is missing, a request is made and the callback is created once and
        // reused.
        if (!((RuntimePermissions) ServiceLocator.getService(2, 25959, controller.injector)).permissionApi.isGranted(RuntimePermissions.PERMISSION)) {
            if (controller.permissionCallback == null) {
                controller.permissionCallback = new PermissionCallback(controller);
            }
            // request returning false sets awaitingPermission and logs did_request_permission.
            boolean z = !((RuntimePermissions) ServiceLocator.getService(2, 25959, controller.injector)).request(controller.permissionCallback);
            controller.awaitingPermission = z;
            if (z) {
                ((FbbLogger) ServiceLocator.getService(4, 25221, controller.injector)).log("did_request_permission");
            }
        }
    }

    /**
     * Marks the delegate as unloaded and hands the capture callback to its sheet controller, then
     * unloads the permission manager's view. Either step is skipped when its object is not set
     * yet.
     */
    public static void refreshMenu(CommentatingFbbController controller, CaptureCallback captureCallback) {
        if (controller.menuDelegate != null) {
            controller.menuDelegate.loaded = false;
            controller.menuDelegate.sheetController.setCaptureCallback(captureCallback);
        }
        if (controller.permissionManager != null) {
            ((LivingRoomController2) controller.permissionManager).unloadView();
        }
    }
}
