package app.livingroom;

/**
 * The settings of the social video player, read from the experiment store that its injector
 * reaches; one for the app.
 */
public final class AutoplayConfig {
    private static final long STREAMING_UFI = 25700001L;
    private static final long AUTOPLAY = 25700002L;
    private static final long RESTORE = 25700003L;
    private static final long SKIP_UPDATE = 25700004L;
    private static final long PIP = 25700005L;
    private static final long AD_BREAK_TRAY = 25700006L;
    private static final long AUTO_COLLAPSE = 25700007L;
    private static final long FULLY_EXPANDED = 25700008L;
    private static final long LOCKABLE_PAGER = 25700009L;
    private static final long OBSERVER = 25700010L;
    private static final long PLAYER_SWAP = 25700011L;
    private static final long PROGRESS_TRACKING = 25700012L;
    private static final long SNAP_TO_BOTTOM = 25700013L;
    private static final long STATIC_TRAY = 25700014L;
    private static final long VISIBILITY_BINDING = 25700015L;
    private static volatile AutoplayConfig sInstance;

    public final InjectorLike injector;

    public AutoplayConfig(InjectorLike injector) {
        this.injector = injector;
    }

    public static AutoplayConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AutoplayConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoplayConfig(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public static AutoplayConfig create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Whether the player shows the live comments of the story it plays. */
    public boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(STREAMING_UFI, false);
    }

    /** Whether the player goes on to the next video by itself, without the viewer's tap. */
    public boolean isAutoplayEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(AUTOPLAY, false);
    }

    /** Whether the player takes back the height it saved when it is reset. */
    public boolean isRestoreEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(RESTORE, false);
    }

    /** Whether the player offers picture-in-picture. */
    public boolean isPipEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(PIP, false);
    }

    /** Whether a configuration change only brings the controls' position up to date. */
    public boolean shouldSkipUpdate() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(SKIP_UPDATE, false);
    }

    /** Whether an ad break shows in the player's tray. */
    public boolean isAdBreakTrayEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(AD_BREAK_TRAY, false);
    }

    /** Whether the tray collapses by itself while the video plays. */
    public boolean isAutoCollapseEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(AUTO_COLLAPSE, false);
    }

    /** Whether the tray may be pulled up over the whole player. */
    public boolean isFullyExpandedAllowed() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(FULLY_EXPANDED, false);
    }

    /** Whether the tray's pager can be locked on its page. */
    public boolean isLockablePagerEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(LOCKABLE_PAGER, false);
    }

    /** Whether the player's size follows what the viewer watches. */
    public boolean isObserverEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(OBSERVER, false);
    }

    /** Whether a new player view can replace the one playing. */
    public boolean isPlayerSwapEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(PLAYER_SWAP, false);
    }

    /** Whether the player's listeners hear its playback progress. */
    public boolean isProgressTrackingEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(PROGRESS_TRACKING, false);
    }

    /** Whether the tray snaps to the bottom when let go. */
    public boolean isSnapToBottomEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(SNAP_TO_BOTTOM, false);
    }

    /** Whether the tray keeps its size when the screen turns. */
    public boolean isStaticTrayEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(STATIC_TRAY, false);
    }

    /** Whether the player binds its story only while it is visible. */
    public boolean isVisibilityBindingEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(VISIBILITY_BINDING, false);
    }
}
