/*
 * Gives its tray a single click action. On a tap, the action reads the composer holder back from a
 * weak reference and asks the ComposerChevronHelper, fetched from the scope snapshot, to open the
 * MUSIC_PICKER bottom tray for that holder. The constructor rejects a null holder, so a missing
 * holder shows up at creation and not only on the first tap.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The music button of the camera's secondary tray: a tap opens the music picker tray. */
public final class MusicButtonController implements ComposerTool {
    public static final Logger3 LOGGER = Logger3.forClass(MusicButtonController.class);

    public final ScopeSnapshot scope;
    /**
     * Held weakly so the controller does not keep the holder alive; a tap after the holder is
     * collected fails the null check below.
     */
    public final WeakReference holderRef;
    /**
     * Built once per controller, so getClickAction hands out the same instance on every call.
     */
    private final ClickAction2 clickAction = new ClickAction2() {
        @Override
        public void onClick() {
            Object holder = holderRef.get();
            Preconditions.checkNotNull(holder);
            ((ComposerChevronHelper) ServiceLocator.get(0, 18117, scope)).openTray((ComposerHost2) holder, LOGGER, BottomTrayState.MUSIC_PICKER, AnalyticsEvent7.NOT_IMPORTANT, TrayOpenTrigger.UNKNOWN);
        }
    };

    public MusicButtonController(InjectorContext injector, ComposerStateHolder holder) {
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
    }

    @Override
    public final ClickAction2 getClickAction() {
        return this.clickAction;
    }
}
