package app.livingroom;

/**
 * Counts the videos chained in one session of the Social Player: the session starts when the
 * player loads, each reload to another video adds one, and unloading ends it.
 */
public final class ChainingSessionController extends SocialPlayerController {
    /** The videos played in the session, the first included; 0 while no session runs. */
    public int chainedVideoCount;

    public ChainingSessionController(InjectorContext injector) {
        super(ContextProvider.get(injector));
    }

    @Override
    public void onLoad(Object state) {
        this.chainedVideoCount = 1;
    }

    @Override
    public void onReload(Object oldState, Object newState) {
        if (PlayerStateComparator.isStoryChanged((ContainerState) oldState, (ContainerState) newState)) {
            this.chainedVideoCount++;
        }
    }

    @Override
    public void onUnload() {
        this.chainedVideoCount = 0;
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerChainingSessionController";
    }
}
