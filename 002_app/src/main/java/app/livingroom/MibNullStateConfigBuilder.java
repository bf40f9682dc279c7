package app.livingroom;

/** Builds a MibNullStateConfig; texts left unset stay null. */
public final class MibNullStateConfigBuilder {
    public int style;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String subtitle;
    public String marketplaceText;
    public String gemstoneState;
}
