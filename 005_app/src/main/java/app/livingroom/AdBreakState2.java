package app.livingroom;

/**
 * How the ad break cards show: whether the card is visible, hidden or still loading, whether its
 * call to action shows, and how the advertiser is attributed (label, thumbnail or profile). scope
 * is where the cards look up the stores that gate their parts.
 */
public final class AdBreakState2 {
    public final ScopeSnapshot scope;
    public Integer visibility = VisibilityState2.VISIBLE;
    public Integer ctaVisibility = VisibilityState2.VISIBLE;
    public Integer attributionStyle = VisibilityState2.LABEL;

    public AdBreakState2(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    public final Integer getVisibility() {
        return this.visibility;
    }

    public final Integer getCtaVisibility() {
        return this.ctaVisibility;
    }

    public final Integer getVisibilityState() {
        return this.attributionStyle;
    }

    /**
     * Whether a collapsed deferred call-to-action card shows as a flagged coloured bar, read under
     * a key of its own; off until set.
     */
    public final boolean isFlagged() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.scope)).getBoolean("deferred_cta_flagged_bar".hashCode(), false);
    }

    /** Whether ad breaks show playable ads with their playable overlay. */
    public final boolean isExperimentEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.scope)).getBoolean(281904478290742L, false);
    }
}
