package app.livingroom;

/** Makes the BallotVideoPlayerComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class BallotVideoPlayerComponentBuilder extends ComponentFactory5 {
    public static final BallotVideoPlayerComponentBuilder INSTANCE = new BallotVideoPlayerComponentBuilder();

    private BallotVideoPlayerComponentBuilder() {
    }
}
