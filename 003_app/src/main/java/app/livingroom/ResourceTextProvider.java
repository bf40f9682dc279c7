/*
 * Returns one fixed string from the host view's resources; the passed strings are ignored.
 */
package app.livingroom;

public final class ResourceTextProvider implements TextProvider {

    public final BoostedComponentHost host;

    public ResourceTextProvider(BoostedComponentHost host) {
        this.host = host;
    }

    public final String getText(String... strings) {
        return this.host.view.getResources().getString(2131820975);
    }
}
