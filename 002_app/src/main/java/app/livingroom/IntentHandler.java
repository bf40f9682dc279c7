package app.livingroom;

/**
 * Opens intents for the app's screens. The launcher, navigator and activityNavigator that callers
 * reach for are one launcher: it starts an intent from any context, in a new task when the context
 * is not an activity, and says whether an activity took it.
 */
public final class IntentHandler {
    public final IntentLauncher launcher;
    public final IntentLauncher navigator;
    public final IntentLauncher activityNavigator;

    public IntentHandler(IntentLauncher launcher) {
        this.launcher = launcher;
        this.navigator = launcher;
        this.activityNavigator = launcher;
    }

    public static IntentHandler getInstance(InjectorLike injector) {
        return new IntentHandler(IntentLauncher.getInstance(injector));
    }

    public static IntentHandler get(InjectorLike injector) {
        return getInstance(injector);
    }

    public IntentLauncher getLauncher() {
        return launcher;
    }
}
