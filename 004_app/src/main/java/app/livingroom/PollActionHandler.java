package app.livingroom;

/**
 * Handles what the sharesheet's poll editor does; its config decides whether the poll rows show
 * and how they lay out.
 */
public class PollActionHandler {
    public final MobileConfig config;

    public PollActionHandler(InjectorContext injectorContext) {
        this.config = (MobileConfig) ServiceLocator.get(0, 41425, injectorContext);
    }
}
