/*
 * Controller that picks the neighbouring up-next stories and drives playback through the media
 * coordinator. getNextStory and getPreviousStory walk the up-next items from the current position.
 * They skip entries without a story, and on the autoplay path they also skip live broadcasts
 * unless a gatekeeper allows them. playNextVideo plays the next story, then looks up its video id
 * in the queue; it soft-reports a missing id and requests more items when the played item is the
 * last one. canAutoAdvance combines buffering, completion and either the container's or the
 * controller's own autoplay flag.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class VideoChainingController extends SocialPlayerController
        implements VideoChainingDelegate, VideoChainingPolicy {
    public final MediaCoordinator mediaCoordinator;
    public final UpNextCollection upNextCollection;
    public boolean isCompleted;
    public boolean autoPlayEnabled;
    public boolean isBuffering;
    /**
     * Chooses which flag canAutoAdvance reads: true uses autoPlayEnabled, false uses the
     * container's autoAdvanceEnabled.
     */
    public boolean isUpNextEnabled;
    public ScopeSnapshot injector;

    public VideoChainingController(
            InjectorContext injectorContext,
            Context context,
            UpNextCollection upNextCollection,
            MediaCoordinator mediaCoordinator) {
        super(context);
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.upNextCollection = upNextCollection;
        this.mediaCoordinator = mediaCoordinator;
        addListener(new ChainingCallbackSecond(this));
        addListener(new ChainingCallbackFirst(this));
    }

    /**
     * The position must be a valid index into items, and a null story never qualifies.
     */
    private boolean hasStoryAt(int position, boolean autoplayOnly) {
        // Items are cast to UpNextStoryItem, so any other item type throws ClassCastException.
        UpNextStoryItem item = (UpNextStoryItem) upNextCollection.items.get(position);
        GraphQLStory story = item.getStory();

        boolean isPlayable;
        if (autoplayOnly) {
            // autoplay path: a live story only qualifies when the config flag allows it
            isPlayable = story != null
                    && (!StoryAttachmentFinder.getMedia(story).isLiveBroadcast()
                    || ((GatekeeperStore) ServiceLocator.get(
                            0,
                            41425,
                            ((AutoplayConfig) ServiceLocator.get(
                                    1, 25700, this.injector)).injector))
                    .getBoolean(284150741536376L));
        } else {
            // non-autoplay path: requires story && !isLive
            isPlayable = story != null && !StoryAttachmentFinder.getMedia(story).isLiveBroadcast();
        }

        return isPlayable;
    }

    public final GraphQLStory getNextStory(boolean requireAutoplay) {
        // An unbound controller, or one with up next disabled, returns null before the collection
        // is read.
        if (!isBound() || !((ContainerState) getParams()).upNextSettings.enabled) {
            return null;
        }
        if (upNextCollection.items.size() == 0) {
            return null;
        }
        int currentPosition = upNextCollection.getCurrentPosition();
        // A negative position or the last position has no next story. Example: with 4 items,
        // position 3 returns null at once, while position 1 checks index 2 and then index 3.
        if (currentPosition < 0 || currentPosition == upNextCollection.items.size() - 1) {
            return null;
        }

        int idx = currentPosition;
        while (true) {
            idx++;
            if (idx >= upNextCollection.items.size()) {
                return null;
            }
            // Entries that fail hasStoryAt are skipped, so the result may be several slots ahead
            // of the current position.
            if (hasStoryAt(idx, requireAutoplay)) {
                return ((UpNextStoryItem) upNextCollection.items.get(idx)).getStory();
            }
        }
    }

    public final GraphQLStory getPreviousStory(boolean requireAutoplay) {
        if (!isBound() || !((ContainerState) getParams()).upNextSettings.enabled) {
            return null;
        }
        int currentPosition = upNextCollection.getCurrentPosition();
        // Position 0 or below has no previous story. Otherwise the loop scans down to index 0.
        if (currentPosition <= 0) {
            return null;
        }

        int idx = currentPosition;
        while (true) {
            idx--;
            if (idx < 0) {
                return null;
            }
            if (hasStoryAt(idx, requireAutoplay)) {
                return ((UpNextStoryItem) upNextCollection.items.get(idx)).getStory();
            }
        }
    }

    /**
     * Returns the next autoplay-eligible story, as getNextStory(true) does, not the item at the
     * current position.
     */
    public Object getCurrentStory() {
        return getNextStory(true);
    }

    /**
     * Uses the autoplay rules, so a live story that the gatekeeper blocks counts as absent.
     */
    public boolean hasNextStory() {
        return getNextStory(true) != null;
    }

    /**
     * Also uses the autoplay rules when scanning backward.
     */
    public boolean hasPreviousStory() {
        return getPreviousStory(true) != null;
    }

    public void playNextVideo(PlayReason reason) {
        GraphQLStory nextStory = getNextStory(true);
        if (nextStory == null) {
            return;
        }
        // Playback starts before the index lookup, so a story missing from the queue is still
        // played and then only reported.
        mediaCoordinator.playStory(nextStory, reason);

        // Find index of the next story's videoId in the queue
        final String nextVideoId = StoryAttachmentFinder.getMedia(nextStory).getVideoId();
        // A story without a video id throws NullPointerException here, after playback has already
        // been requested.
        Preconditions.checkNotNull(nextVideoId);
        // foundIndex stays 0 when nothing matches, so that case then behaves like a match at index
        // 0.
        int foundIndex = 0;
        boolean found = false;
        ImmutableList<UpNextStoryItem> queue = upNextCollection.items;
        for (int i = 0; i < queue.size(); i++) {
            String vid =
                    StoryAttachmentFinder.getMedia(((UpNextStoryItem) queue.get(i)).getStory()).getVideoId();
            Preconditions.checkNotNull(vid);
            // If the same video id appears twice, the first match wins.
            if (vid.equals(nextVideoId)) {
                foundIndex = i;
                found = true;
                break;
            }
        }
        // The soft report lists every queued video id plus the seed story's id, and it does not
        // stop this method.
        if (!found) {
            ArrayList<String> queueIds = new ArrayList<>();
            for (int i = 0; i < queue.size(); i++) {
                String vid =
                        StoryAttachmentFinder.getMedia(((UpNextStoryItem) queue.get(i)).getStory()).getVideoId();
                Preconditions.checkNotNull(vid);
                queueIds.add(vid);
            }
            SoftErrorReporter reporter = (SoftErrorReporter)
                    ServiceLocator.get(0, 16967, this.injector);
            GraphQLStory seedStory = upNextCollection.seedStory;
            Preconditions.checkNotNull(seedStory);
            String seedVideoId = StoryAttachmentFinder.getMedia(seedStory).getVideoId();
            Preconditions.checkNotNull(seedVideoId);
            String message = "getCurrentVideoPositionInUpNextData called for story not present"
                    + " in up next data: "
                    + " videoId: "
                    + nextVideoId
                    + " seed videoId: "
                    + seedVideoId
                    + " currentUpNextList: "
                    + queueIds;
            reporter.softReport("SocialPlayerVideoChainingController", message);
        }
        // More items are requested only when the played story is the last one. Example: with 5
        // items and a match at index 4, nextIndex is 5, which equals the size, so loadMore runs.
        int nextIndex = foundIndex + 1;
        if (upNextCollection.items.size() == nextIndex) {
            upNextCollection.loadMore();
        }
    }

    public void playPreviousVideo(PlayReason reason) {
        GraphQLStory prevStory = getPreviousStory(true);
        if (prevStory == null) {
            return;
        }
        // Unlike playNextVideo, no queue lookup or loading follows.
        mediaCoordinator.playStory(prevStory, reason);
    }

    public void rewindToStart(PlayReason reason) {
        SocialPlayerVideoPlayerController player =
                this.mediaCoordinator.playerHost.videoPlayerController;
        ((ContainerState) ((SocialPlayerController) player).getParams()).resumePosition = 0;
        SocialPlayerVideoPlayerController.startPlayback(player, reason);
    }

    public boolean canAutoAdvance() {
        boolean autoplayEligible;
        // An unbound controller never auto-advances.
        if (!isBound()) {
            return false;
        }
        // Example: with up next disabled, not buffering, not completed and the container's
        // autoAdvanceEnabled true, the result is true. Buffering or completion makes it false on
        // either path.
        if (!this.isUpNextEnabled) {
            autoplayEligible =
                    !this.isBuffering && !this.isCompleted && ((ContainerState)
                            ((SocialPlayerController) this).getParams()).autoAdvanceEnabled;
        } else {
            autoplayEligible = !this.isBuffering && !this.isCompleted && this.autoPlayEnabled;
        }
        return autoplayEligible;
    }
}
