/*
 * Returns one fixed string from the host view's resources and ignores the passed strings.
 */
package app.livingroom;

public final class SecondaryTextProvider implements TextProvider {

    public final BoostedComponentHost host;

    public SecondaryTextProvider(BoostedComponentHost boostedComponentHost) {
        this.host = boostedComponentHost;
    }

    public final String getText(String... strings) {
        return this.host.view.getResources().getString(2131820976);
    }
}
