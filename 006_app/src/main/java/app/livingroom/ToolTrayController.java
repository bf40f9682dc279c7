/*
 * Tool for the secondary tray whose single tap action opens the bottom tray in its add-to-post
 * state, through a chevron helper looked up from the scope snapshot. The holder is held weakly and
 * resolved only at tap time, so a tap after the composer is gone fails at the null check instead
 * of reaching the helper.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The tools button of the camera's secondary tray: a tap opens the tray of what can be added to the post. */
public final class ToolTrayController implements ComposerTool {
    public static final Logger3 LOGGER = Logger3.forClass(ToolTrayController.class);

    public final ScopeSnapshot scope;
    public final WeakReference holderRef;
    public final InspirationLogger2 inspirationLogger;
    public final PermissionRequester permissionRequester;
    public final BurnContext burnContext;
    public final android.content.Context context;
    public final android.view.LayoutInflater inflater;
    /**
     * Created once per controller, so getClickAction always hands back the same instance; it reads
     * holderRef and scope only when tapped, after the constructor has set them.
     */
    private final ClickAction2 clickAction = new ClickAction2() {
        @Override
        public void onClick() {
            // Throws if the holder was collected; the cast assumes it also implements
            // ComposerHost2.
            Object holder = holderRef.get();
            Preconditions.checkNotNull(holder);
            ((ComposerChevronHelper) ServiceLocator.get(0, 18117, scope)).openTray((ComposerHost2) holder, LOGGER, BottomTrayState.ADD_TO_POST, AnalyticsEvent7.NOT_IMPORTANT, TrayOpenTrigger.ADD_TO_POST_TRAY);
        }
    };

    public ToolTrayController(InjectorContext injector, ComposerStateHolder holder, InspirationLogger2 inspirationLogger, PermissionRequester permissionRequester, BurnContext burnContext, android.content.Context context, android.view.LayoutInflater inflater) {
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
        this.inspirationLogger = inspirationLogger;
        this.permissionRequester = permissionRequester;
        this.burnContext = burnContext;
        this.context = context;
        this.inflater = inflater;
    }

    @Override
    public final ClickAction2 getClickAction() {
        return this.clickAction;
    }
}
