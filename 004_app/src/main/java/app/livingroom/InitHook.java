package app.livingroom;

/**
 * Called first by the static initialisers of the classes loaded while a screen lays out; there
 * is nothing to set up before them, so it returns at once.
 */
public final class InitHook {
    private InitHook() {
    }

    public static void onClassLoad() {
    }
}
