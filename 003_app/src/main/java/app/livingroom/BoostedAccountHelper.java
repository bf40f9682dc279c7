package app.livingroom;

/**
 * The ad account helper the boost account card and the account cache are built with.
 */
public final class BoostedAccountHelper {
    public BoostedAccountHelper(InjectorContext injectorContext) {
    }
}
