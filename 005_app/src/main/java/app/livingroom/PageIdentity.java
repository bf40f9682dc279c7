/*
 * An identity triple for a page. A null primary or secondary is replaced by the literal "unknown",
 * while extra is kept as given, including null.
 */
package app.livingroom;

public final class PageIdentity {
    public final String primary;
    public final String extra;
    public final String secondary;

    public PageIdentity(String primary, String secondary, String extra) {
        this.primary = primary == null ? "unknown" : primary;
        this.secondary = secondary == null ? "unknown" : secondary;
        this.extra = extra;
    }
}
