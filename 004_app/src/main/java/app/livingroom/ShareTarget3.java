package app.livingroom;

/**
 * What a row of the share sheet offers: its kind, which the sheet lays out by (0 the poll, 1 the
 * collage, 2 the people and threads to send to, others the plain rows), and the icon the row shows.
 */
public final class ShareTarget3 {
    public final int type;
    public final int iconRes;

    public ShareTarget3(int type, int iconRes) {
        this.type = type;
        this.iconRes = iconRes;
    }
}
