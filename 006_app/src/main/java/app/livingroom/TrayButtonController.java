/*
 * Tap handling runs in two steps: if gallery access is already granted it opens the tray at once;
 * otherwise it asks the permission requester and opens only from the granted callback. Opening
 * resolves the weakly held holder at that moment and asks the chevron helper from the scope for
 * the camera-roll bottom tray. bindView applies the style's alpha and, when they are nonzero, its
 * background and icon resources.
 */
package app.livingroom;

import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The camera roll button of the camera footer: drawn in its style, and a tap opens the camera roll
 * tray, once the gallery may be read (it asks for that first when it may not).
 */
public final class TrayButtonController implements ComposerTool {
    public static final Logger3 LOGGER = Logger3.forClass(TrayButtonController.class);

    public final ScopeSnapshot scope;
    public final WeakReference holderRef;
    public final PermissionRequester permissionRequester;
    public final ComposerLogger sessionLogger;
    public final InspirationLogger2 inspirationLogger;
    public final TrayButtonStyle style;
    public final ProviderFactory mediaStateProvider;
    private final ClickAction2 clickAction = new ClickAction2() {
        @Override
        public void onClick() {
            if (permissionRequester.hasPermissions(PermissionType.GALLERY_ACCESS)) {
                openCameraRoll();
                return;
            }
            // A denial does nothing and leaves the tray closed. The holder is read only when the
            // grant arrives, not when the request is made.
            permissionRequester.checkAndRequestPermissions(new PermissionResultListener() {
                @Override
                public void onDenied() {
                }

                @Override
                public void onGranted() {
                    openCameraRoll();
                }
            }, PermissionType.GALLERY_ACCESS);
        }
    };

    public TrayButtonController(InjectorContext injector, ComposerStateHolder holder, PermissionRequester permissionRequester, ComposerLogger sessionLogger, InspirationLogger2 inspirationLogger, TrayButtonStyle style, ProviderFactory mediaStateProvider) {
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
        this.permissionRequester = permissionRequester;
        this.sessionLogger = sessionLogger;
        this.inspirationLogger = inspirationLogger;
        this.style = style;
        this.mediaStateProvider = mediaStateProvider;
    }

    /**
     * Shared by the immediate path and the granted path; throws if the holder was collected before
     * the tray could open.
     */
    private void openCameraRoll() {
        Object holder = this.holderRef.get();
        Preconditions.checkNotNull(holder);
        ((ComposerChevronHelper) ServiceLocator.get(0, 18117, this.scope)).openTray((ComposerHost2) holder, LOGGER, BottomTrayState.CAMERA_ROLL, AnalyticsEvent7.NOT_IMPORTANT, TrayOpenTrigger.TAP_CAMERA_ROLL_BUTTON);
    }

    @Override
    public final void bindView(View view) {
        view.setAlpha(this.style.alpha);
        // A resource id of 0 means no resource, so in that case the view keeps its current
        // background.
        if (this.style.backgroundResId != 0) {
            view.setBackgroundResource(this.style.backgroundResId);
        }
        // The icon is set only on ImageView instances; other views get just the alpha and the
        // background.
        if (this.style.iconResId != 0 && view instanceof ImageView) {
            ((ImageView) view).setImageResource(this.style.iconResId);
        }
    }

    @Override
    public final ClickAction2 getClickAction() {
        return this.clickAction;
    }
}
