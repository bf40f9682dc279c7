package app.livingroom;

import com.facebook.graphql.enums.GraphQLLivingRoomExperiments;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Random;

/**
 * Each getter looks up the GatekeeperStore again, so this object holds only the scope snapshot.
 */
public final class LivingRoomGatekeepers extends MobileConfigHolder {
    /**
     * Static, so every instance shares one generator.
     */
    public static final Random RANDOM = new Random();
    public ScopeSnapshot gatekeepers;
    /**
     * Whether touches beside a narrowed comment dialog reach the video behind it. No server key
     * gives it: off until set.
     */
    public boolean touchForwardingEnabled;
    /**
     * Whether the video's action plugin is pinned to the left or the right edge of the player. No
     * server key gives them: off until set.
     */
    public boolean leftAlignmentEnabled;
    public boolean rightAlignmentEnabled;
    /** Whether bars anchored over the video drop their top margin. No server key gives it: off until set. */
    public boolean compactMarginsEnabled;
    /** Whether the replay container is raised clear of the living room's bar. No server key gives it: off until set. */
    public boolean offsetReplayContainerEnabled;
    /** Whether a context sheet item shows the content linked to it. No server key gives it: off until set. */
    public boolean linkedContentEnabled;
    /** Whether a paused video shows the living room's pause overlay. No server key gives it: off until set. */
    public boolean pauseOverlayEnabled;
    /** Whether a delayed show of the controls is repeated while they stay hidden. No server key gives it: off until set. */
    public boolean repeatHideEnabled;
    /** Whether living rooms keep the popout button off. No server key gives it: off until set. */
    public boolean popoutExcluded;

    private LivingRoomGatekeepers(InjectorContext injectorContext) {
        super(injectorContext);
        this.gatekeepers = new ScopeSnapshot(2, injectorContext);
    }

    public static final LivingRoomGatekeepers create(InjectorContext injectorContext) {
        return new LivingRoomGatekeepers(injectorContext);
    }

    /**
     * Identical to create, with nothing extra applied here.
     */
    public static final LivingRoomGatekeepers createWithDefaults(InjectorContext injectorContext) {
        return new LivingRoomGatekeepers(injectorContext);
    }

    /** Whether the living room CTA asks each story's eligibility state, under a key of its own. */
    public final boolean isEligibilityCheckEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanOrDefault("living_room_cta_eligibility_check".hashCode(), false);
    }

    /** Whether the channel feed registers its views for visibility tracking, under a key of its own. */
    public final boolean isVisibilityRegistryEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanOrDefault("channel_feed_visibility_registry".hashCode(), false);
    }

    public final boolean isLinkedContentEnabled() {
        return this.linkedContentEnabled;
    }

    public final boolean isLeftAlignmentEnabled() {
        return this.leftAlignmentEnabled;
    }

    public final boolean isRightAlignmentEnabled() {
        return this.rightAlignmentEnabled;
    }

    public final boolean shouldOffsetReplayContainer() {
        return this.offsetReplayContainerEnabled;
    }

    public final boolean useCompactMargins() {
        return this.compactMarginsEnabled;
    }

    /**
     * The living room's optional parts, each under a config key of its own: the viewer count is
     * shown and the call-to-action, rewards bar and sponsor are off until the config says so.
     */
    public final boolean isViewerCountDisabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanOrDefault("living_room_viewer_count_disabled".hashCode(), false);
    }

    /** Whether the overlay shows the users chatting about the living room (prattle); off until the config says so. */
    public final boolean isPrattleEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanOrDefault("living_room_prattle_enabled".hashCode(), false);
    }

    public final boolean isCtaEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanOrDefault("living_room_cta_enabled".hashCode(), false);
    }

    public final boolean isSecondCtaEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanOrDefault("living_room_second_cta_enabled".hashCode(), false);
    }

    public final boolean isRewardsBarEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanOrDefault("living_room_rewards_bar_enabled".hashCode(), false);
    }

    public final boolean isSponsorEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanOrDefault("living_room_sponsor_enabled".hashCode(), false);
    }

    /**
     * Poll interval in milliseconds. It is 5000 (5 s) when the store has no value.
     */
    public final int getPollIntervalMs() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getInt(569164771690666L, 5000);
    }

    /**
     * Each isFlag getter reads one boolean key without a fallback argument. What an absent key
     * yields depends on GatekeeperStore.
     */
    public final boolean isFlag03() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571655803086L);
    }

    public final boolean isFlag04() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571657244900L);
    }

    public final boolean isFlag05() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571649380476L);
    }

    public final boolean isFlag06() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(2306127580863402113L);
    }

    public final boolean isFlag07() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571649970308L);
    }

    public final boolean isFlag08() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571648790645L);
    }

    public final boolean isFlag09() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571657703657L);
    }

    public final boolean isFlag0A() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571651674269L);
    }

    public final boolean isFlag0B() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571651739806L);
    }

    public final boolean isFlag0C() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571648266351L);
    }

    public final boolean isFlag0D() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571652133028L);
    }

    public final boolean isFlag0E() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571652198565L);
    }

    public final boolean isFlag0F() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571652460713L);
    }

    public final boolean isFlag0G() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571656065234L);
    }

    public final boolean isFlag0H() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(287685499428334L);
    }

    public final boolean isFlag0I() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571658293490L);
    }

    public final boolean isFlag0J() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571658096879L);
    }

    public final boolean isFlag0K() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571648331888L);
    }

    public final boolean isFlag0L() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571652001954L);
    }

    public final boolean isFlag0M() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571655082185L);
    }

    public final boolean isFlag0N() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571655016648L);
    }

    public final boolean isFlag0O() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571655868623L);
    }

    /**
     * True only for a non-null model that has field 194, and only if the gatekeeper is on or list
     * 188 contains REPLAY. The gatekeeper is checked first, so the list is read only when it is
     * off.
     */
    public final boolean isReplayEnabledForShape(GSTModelShape1S0000000 model) {
        return model != null && model.hasField(194) && (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571653640375L) || model.getEnumList(188, GraphQLLivingRoomExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).contains(GraphQLLivingRoomExperiments.REPLAY));
    }

    /**
     * Same rule and key as isReplayEnabledForShape, but the store read falls back to
     * ConfigDefaults.DEFAULT_BOOLEAN.
     */
    public final boolean isReplayEnabledWithDefault(GSTModelShape1S0000000 model) {
        return model != null && model.hasField(194) && (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBooleanWithDefault(284571653640375L, ConfigDefaults.DEFAULT_BOOLEAN) || model.getEnumList(188, GraphQLLivingRoomExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).contains(GraphQLLivingRoomExperiments.REPLAY));
    }

    public final boolean isPauseOverlayEnabled() {
        return this.pauseOverlayEnabled;
    }

    public final boolean isRepeatHideEnabled() {
        return this.repeatHideEnabled;
    }

    public final boolean isViewerCountEnabled() {
        return !isViewerCountDisabled();
    }

    /** Whether the popout button stays off for the living room of the model. */
    public final boolean isPopoutExcluded(GSTModelShape1S0000000 model) {
        return this.popoutExcluded;
    }

    public final boolean isTouchForwardingEnabled() {
        return this.touchForwardingEnabled;
    }

    /** The bonus buttons follow the video's visibility. */
    public final boolean isVisibilityGateEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571650000001L);
    }

    /** The bonus buttons show by the replay's watched ratio. */
    public final boolean isReplayRatioGateEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571650000002L);
    }

    /** The interaction layer uses its compact layout. */
    public final boolean isCompactLayoutEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571650000003L);
    }

    /** A pinned comment shows beside the comment list. */
    public final boolean isPinnedViewEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571650000004L);
    }

    /** The living room shows the video's progress. */
    public final boolean isProgressEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571650000005L);
    }

    /** The comment list keeps padding under its last comment. */
    public final boolean isBottomPaddingEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.gatekeepers)).getBoolean(284571650000006L);
    }
}
