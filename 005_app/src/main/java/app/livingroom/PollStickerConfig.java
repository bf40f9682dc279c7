package app.livingroom;

import android.graphics.Rect;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/** Whether videos show their poll stickers (binding 33116): for a story that carries a poll, behind its own gate. */
public final class PollStickerConfig {
    // A placeholder id of this gate's own, for no file gives its id: off until the store holds it.
    private static final long POLL_STICKERS = 285894498653953L;

    public final ScopeSnapshot injector;

    public PollStickerConfig(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final boolean isPollEnabled(RichVideoPlayerParams params) {
        return params != null && params.storyProps != null
                && ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(POLL_STICKERS);
    }

    /** Whether the story's video carries a poll (video_poll) on an ad. */
    public final boolean hasVideoAdsPoll(com.facebook.graphql.model.GraphQLStory story) {
        GraphQLMedia media = story == null ? null : FeedUnitExtractor.getMedia(story);
        return media != null && media.getModel(-1617964797) != null;
    }

    /** The config store the poll sticker's experiments are read from. */
    public final GatekeeperStore experimentConfig() {
        return (GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector);
    }

    /** A rect the poll's visibility checks measure views into, reused to spare allocations. */
    public final Rect tempRect = new Rect();

    public static PollStickerConfig get(InjectorLike injector) {
        return (PollStickerConfig) ServiceLocator.getService(0, 33116, injector);
    }

    /** The poll the video of the params carries (video_poll), or null. */
    public static GQLTypeModelWTreeShape1S0000000 getPollModel(RichVideoPlayerParams params) {
        GraphQLMedia media = params == null ? null : FeedUnitExtractor.getMedia(params);
        return media == null ? null : media.getModel(-1617964797);
    }

    /** The ad the poll belongs to (poll_ad), or null for a poll that is no ad's. */
    public static GQLTypeModelWTreeShape1S0000000 getAdModel(RichVideoPlayerParams params) {
        GQLTypeModelWTreeShape1S0000000 poll = getPollModel(params);
        return poll == null ? null : poll.getModel(-397914973);
    }

    /** The poll's option at index (options), or null past its last one. */
    public static GQLTypeModelWTreeShape1S0000000 getOptionNode(GQLTypeModelWTreeShape1S0000000 poll, int index) {
        ImmutableList options = poll == null ? null : poll.getModelList(-1249474914);
        return options == null || index < 0 || index >= options.size() ? null : (GQLTypeModelWTreeShape1S0000000) options.get(index);
    }

    public static GQLTypeModelWTreeShape1S0000000 getOption(GQLTypeModelWTreeShape1S0000000 poll, int index) {
        return getOptionNode(poll, index);
    }

    /** The option the viewer voted for (viewer_vote), or null before a vote. */
    public static GQLTypeModelWTreeShape1S0000000 getUserVote(GQLTypeModelWTreeShape1S0000000 poll) {
        return poll == null ? null : poll.getModel(1124422903);
    }

    /** The index of the option the viewer voted for, or -1 before a vote. */
    public static int getVoteCount(GQLTypeModelWTreeShape1S0000000 poll) {
        GQLTypeModelWTreeShape1S0000000 vote = getUserVote(poll);
        ImmutableList options = poll == null ? null : poll.getModelList(-1249474914);
        return vote == null || options == null ? -1 : options.indexOf(vote);
    }

    /** The votes the option at index has (vote_count); 0 for a missing option. */
    public static int getOptionVotes(PollStickerConfig config, RichVideoPlayerParams params, GQLTypeModelWTreeShape1S0000000 poll, int index) {
        GQLTypeModelWTreeShape1S0000000 option = getOptionNode(poll, index);
        return option == null ? 0 : option.getInt(2082975610);
    }

    public static int getVoteCount(PollStickerConfig config, RichVideoPlayerParams params, GQLTypeModelWTreeShape1S0000000 poll, int index) {
        return getOptionVotes(config, params, poll, index);
    }

    /** The votes of all the poll's options together. */
    public static int getVoteTotal(PollStickerConfig config, RichVideoPlayerParams params, GQLTypeModelWTreeShape1S0000000 poll) {
        ImmutableList options = poll == null ? null : poll.getModelList(-1249474914);
        int total = 0;
        for (int i = 0; options != null && i < options.size(); i++) {
            total += getOptionVotes(config, params, poll, i);
        }
        return total;
    }

    public static int getTotalVotes(PollStickerConfig config, RichVideoPlayerParams params, GQLTypeModelWTreeShape1S0000000 poll) {
        return getVoteTotal(config, params, poll);
    }

    /** The poll closed: its expiration_time, in seconds, has passed. */
    public final boolean isPollExpired(GQLTypeModelWTreeShape1S0000000 poll) {
        long expiresAt = poll == null ? 0 : poll.getLong(767170141);
        return expiresAt > 0 && expiresAt * 1000 < System.currentTimeMillis();
    }

    /** The poll is not open yet: its start_time, in seconds, is still to come. */
    public final boolean isPollPending(GQLTypeModelWTreeShape1S0000000 poll) {
        long startsAt = poll == null ? 0 : poll.getLong(-1573145462);
        return startsAt * 1000 > System.currentTimeMillis();
    }

    /** The players polls show in. */
    public static boolean isSupportedPlayerType(PlayerType playerType) {
        return playerType == PlayerType.INLINE_PLAYER || playerType == PlayerType.FULL_SCREEN_PLAYER || playerType == PlayerType.CHANNEL_PLAYER || playerType == PlayerType.WATCH;
    }

    /** The inline and full-screen players, where a vote is counted at once. */
    public static boolean isStandardPlayer(PlayerType playerType) {
        return playerType == PlayerType.INLINE_PLAYER || playerType == PlayerType.FULL_SCREEN_PLAYER;
    }
}
