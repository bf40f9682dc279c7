package app.livingroom;

/**
 * How a story header draws its actor's picture: its shape, the badges over it and how they are
 * sized, read from mobile config. Each flag reads a placeholder id of its own and stays off
 * until the config holds it. The divisors and offset read by the header
 * are cached here once read.
 */
public final class AvatarConfig {
    private static final long CIRCULAR = 2306126318142294700L;
    private static final long DISABLED = 2306126318142294701L;
    private static final long ENABLED = 2306126318142294702L;
    private static final long OVERRIDDEN = 2306126318142294703L;
    private static final long ALTERNATE = 2306126318142294704L;
    private static final long PROFILE_BADGE = 2306126318142294705L;
    private static final long BADGE = 2306126318142294706L;
    private static final long TITLE_BADGE = 2306126318142294707L;
    private static final long AD_COLOR = 2306126318142294708L;
    private static final long ROUNDED_CORNERS = 2306126318142294709L;
    private static final long LARGE_BADGE = 2306126318142294710L;
    private static final long CROSS_GROUP = 2306126318142294711L;
    private static final long BORDER_WIDTH = 1127733858271400L;

    /** The mobile config the flags are read from. */
    public final Object config;
    public final Object experimentStore;
    public Boolean cachedEnabled;
    public Double cornerRadiusDivisor;
    public Double badgeSizeDivisor;
    public Float badgeOffset;

    public AvatarConfig(InjectorLike injector) {
        this.config = ServiceLocator.getService(0, 41425, injector);
        this.experimentStore = this.config;
    }

    private boolean flag(long id) {
        return ((GatekeeperStore) this.config).getBoolean(id);
    }

    /** Whether the picture is a rounded square rather than a circle. */
    public boolean isCircular() {
        return flag(CIRCULAR);
    }

    public boolean isDisabled() {
        return flag(DISABLED);
    }

    public boolean isEnabled() {
        return flag(ENABLED);
    }

    /** Whether the actor picture is chosen by these rules in the cross-group feed too. */
    public boolean isCrossGroupEnabled() {
        return flag(CROSS_GROUP);
    }

    public boolean isOverridden() {
        return flag(OVERRIDDEN);
    }

    public boolean isAlternate() {
        return flag(ALTERNATE);
    }

    public boolean showProfileBadge() {
        return flag(PROFILE_BADGE);
    }

    public boolean showBadge() {
        return flag(BADGE);
    }

    public boolean showTitleBadge() {
        return flag(TITLE_BADGE);
    }

    public boolean useAdColor() {
        return flag(AD_COLOR);
    }

    public boolean useRoundedCorners() {
        return flag(ROUNDED_CORNERS);
    }

    public boolean useLargeBadge() {
        return flag(LARGE_BADGE);
    }

    /** The width of the coloured bar over a header, in dips. */
    public float borderWidth() {
        return (float) ((GatekeeperStore) this.config).getDouble(BORDER_WIDTH);
    }
}
