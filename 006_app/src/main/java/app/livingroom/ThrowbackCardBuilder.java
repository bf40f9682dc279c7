package app.livingroom;

/**
 * Builds a ThrowbackCard: the campaign id and where the card comes from.
 */
public final class ThrowbackCardBuilder {
    public long id;
    public ThrowbackCardType type = ThrowbackCardType.UNKNOWN;

    public final void setType(ThrowbackCardType type) {
        this.type = type;
    }
}
