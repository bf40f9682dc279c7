/*
 * Immutable holder for a notification header's caption, subtitle and label, any of which may be
 * null.
 */
package app.livingroom;

public final class HeaderInfo {
    public final String caption;
    public final String label;
    public final String subtitle;

    /**
     * Parameters arrive as caption, subtitle, label, which differs from the order the fields are
     * declared in.
     */
    public HeaderInfo(String str, String str2, String str3) {
        this.caption = str;
        this.subtitle = str2;
        this.label = str3;
    }
}
