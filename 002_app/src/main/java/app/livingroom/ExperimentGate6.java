package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * The experiments of live video comments and following: it keeps the scope its gatekeeper store
 * is looked up in, under the names callers use, and answers the switches it holds itself. Each
 * starts off, for live and other video alike, and no share tag is added.
 */
public class ExperimentGate6 extends ExperimentGate {
    private static volatile ExperimentGate6 instance;

    public final ScopeSnapshot injector;
    public final ScopeSnapshot gatekeepers;
    public final ScopeSnapshot scope;
    public final ScopeSnapshot scopeSnapshot;
    public boolean subscribeExperienceEnabled;
    public boolean liveChainingEnabled;
    public boolean notifyControls;
    public boolean tooltipEnabled;
    public boolean opaqueCommentBackground;
    public boolean commentsHiddenByDefault;
    public boolean compactShareSheetEnabled;
    public boolean liveStickerOverlayEnabled;
    public String shareTag = "";
    /** The surfaces whose live comments show in the compact style. */
    public final Set<String> compactCommentSources = new HashSet<>();

    public ExperimentGate6(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
        this.gatekeepers = this.injector;
        this.scope = this.injector;
        this.scopeSnapshot = this.injector;
    }

    /** Whether a video may play in fullscreen: every video but a live one not yet started. */
    public final boolean isEligible(com.facebook.video.engine.api.VideoPlayerParams params) {
        return params != null && (!params.isLive || params.isLiveNow);
    }

    public static ExperimentGate6 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ExperimentGate6.class) {
                if (instance == null) {
                    instance = new ExperimentGate6(injector);
                }
            }
        }
        return instance;
    }

    public static ExperimentGate6 create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Whether a followed owner's bell offers its tooltip, which only gaming videos do. */
    public boolean shouldShowFor(boolean isGaming) {
        return isGaming && tooltipEnabled;
    }

    /** Whether following a video's owner subscribes to its notifications too. */
    public boolean isEnabled(boolean isLive) {
        return subscribeExperienceEnabled;
    }

    public boolean isEnabledForLive(boolean isLive) {
        return isLive && liveChainingEnabled;
    }

    public boolean shouldNotifyControls(boolean isLive) {
        return notifyControls;
    }

    public boolean shouldShowTooltip(boolean isLive) {
        return tooltipEnabled;
    }

    public boolean usesOpaqueCommentBackground(boolean isLive) {
        return opaqueCommentBackground;
    }

    public boolean hidesCommentsByDefault(boolean isLive) {
        return commentsHiddenByDefault;
    }

    /** Whether a share sheet in the compact layout uses its compact form. */
    public boolean isEnabledFor(boolean compactLayout) {
        return compactLayout && compactShareSheetEnabled;
    }

    /** Whether a tip sent on the story plays the sticker overlay. */
    public boolean isEnabledFor(String storyId) {
        return storyId != null && liveStickerOverlayEnabled;
    }

    /** The tag a live video's share link carries, empty for none. */
    public String getShareTag(boolean compactLayout) {
        return shareTag;
    }

    /** Whether the live comments shown on that surface take the compact style. */
    public boolean isCompact(String source) {
        return source != null && compactCommentSources.contains(source);
    }
}
