/*
 * Wraps the units map passed at construction, kept as given, without copying.
 */
package app.livingroom;

public class PagesYouMayLikeStore {
    public final java.util.Map units;

    public PagesYouMayLikeStore(java.util.Map units) {
        this.units = units;
    }
}
