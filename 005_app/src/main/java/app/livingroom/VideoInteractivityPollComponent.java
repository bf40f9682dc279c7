/*
 * Loads the polls for one video and decides whether one of them is rendered. A0n sets up the
 * state: it stores a timeline scheduler and poll subscriber and records when the video was seen in
 * the user-scoped cache. It also starts loading polls into a shared synchronized map, either at
 * once or after a configured delay. The static helpers cancel those subscriptions and push state
 * updates for the currently shown poll id. A0a renders a poll only when a subscription exists, ads
 * are known to be hidden and the current id has a model. A13 copies each of the six state fields
 * forward, and A1L gives copies fresh state.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoInteractivityPollComponent extends Component {

    /**
     * Receives a PlayingStateEvent from dispatchVisibility whose isPlaying flag says whether a
     * poll id is currently showing.
     */
    public EventHandler pollDisplayedUpdater;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoSource2 videoSource;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public BottomSheetHolder bottomSheetSession;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String theme = "light";

    public ScopeSnapshot injectors;

    /**
     * Filled once in A0n and carried across state updates by A13; A0a reads all of its inputs from
     * here.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private VideoInteractivityPollState state;

    public VideoInteractivityPollComponent(Context context) {
        super("VideoInteractivityPollComponent");
        ServiceLocator injectorLike = ServiceLocator.get(context);
        // Services are looked up by index in this snapshot; A0a and A0n read indices between 0 and
        // 9.
        injectors = new ScopeSnapshot(10, injectorLike);
        state = new VideoInteractivityPollState();
    }

    /**
     * Cancels whichever of the scheduler and subscriber is non-null. For each one it cancels, it
     * queues a state update with a null argument, but only when the context's A04 is set. The two
     * updates carry different type codes. Either argument may be null.
     */
    public static void releaseSubscriptions(ComponentContext c, TimelineScheduler l, VideoPollSubscriber j) {
        if (l != null) {
            l.cancel();
            Component component = c.A04;
            if (component != null) {
                c.A0D(new StateUpdate(-2147483647, new Object[] {null}));
            }
        }
        if (j != null) {
            j.subscription.cancel();
            Component component = c.A04;
            if (component != null) {
                c.A0D(new StateUpdate(0x80000000, new Object[] {null}));
            }
        }
    }

    /**
     * A non-null id sends isPlaying true and null sends false; nothing is sent when the context's
     * A04 is null or that component has no updater.
     */
    public static void dispatchVisibility(ComponentContext c, String currentlyShowingPollId) {
        boolean hasPolls;
        EventHandler pollDisplayedUpdater;
        PlayingStateEvent CacheableEntry;
        Component nodeChild;

        nodeChild = c.A04;
        pollDisplayedUpdater = nodeChild == null ? null : ((VideoInteractivityPollComponent)nodeChild).pollDisplayedUpdater;
        if (pollDisplayedUpdater != null) {
            hasPolls = currentlyShowingPollId != null;
            CacheableEntry = new PlayingStateEvent();
            CacheableEntry.isPlaying = hasPolls;
            pollDisplayedUpdater.A00.Ayb().Ak4(pollDisplayedUpdater, CacheableEntry);
        }
    }

    /**
     * Queues a state update carrying the new id under the given label; skipped when the context's
     * A04 is null, so the id is then not stored.
     */
    public static void setCurrentlyShowingPollId(ComponentContext c, String currentlyShowingPollId) {
        Component component = c.A04;
        if (component != null) {
            c.A0E(new StateUpdate(0, new Object[] {currentlyShowingPollId}), "updateState:VideoInteractivityPollComponent.updateCurrentlyShowingPollId");
        }
    }

    public final Component A0a(ComponentContext c) {
        VideoSource2 videoSource = this.videoSource;
        String theme = this.theme;
        BottomSheetHolder bottomSheetSession = this.bottomSheetSession;
        Executor executor = (Executor)ServiceLocator.getService(4, 33968, injectors);
        PollsConfig pollsConfig = (PollsConfig)ServiceLocator.getService(3, 10181, injectors);
        VideoInteractivityPollState state = this.state;
        String currentlyShowingPollId = state.currentlyShowingPollId;
        TimelineScheduler timelineScheduler = state.timelineScheduler;
        VideoPollSubscriber pollSubscriber = state.pollSubscriber;
        Map pollModels = state.pollModels;
        Boolean areAdsVisible = state.isAdsVisible;

        // Without a subscriber or a scheduler, A0n found no usable video, so nothing renders.
        if (pollSubscriber != null || timelineScheduler != null) {
            boolean hasCorrespondingModel = false;
            // The current id counts only if the models map holds a non-null entry for it; a null
            // id or a null map leaves this false.
            if (currentlyShowingPollId != null && pollModels != null) {
                Object model = pollModels.get(currentlyShowingPollId);
                hasCorrespondingModel = model != null;
            }

            // When there is no model for the current id, or ad visibility is unknown or true, any
            // bottom sheet that is showing is handed to ShowBottomSheetTask on the executor.
            // Example: areAdsVisible null with a model present still takes this branch.
            if (!hasCorrespondingModel || (areAdsVisible == null || areAdsVisible)) {
                boolean isShowing = (bottomSheetSession == null ? false : bottomSheetSession.isShowing());
                if (isShowing) {
                    executor.execute(new ShowBottomSheetTask(bottomSheetSession));
                }
            }
            // A poll renders only when ads are known to be hidden and a model exists; every other
            // case ends in the null at the bottom.
            if (areAdsVisible != null && !areAdsVisible && hasCorrespondingModel) {
                PollModel model2 = (PollModel)pollModels.get(currentlyShowingPollId);
                if (model2 != null) {
                    String pollKey = model2.pollKey;
                    boolean i = false;
                    // When this gatekeeper is on and the poll key starts with the configured
                    // string, VideoPollsComponent is built in place of the full content component.
                    if (((ConfigStore) pollsConfig.gatekeeperStore).isEnabled(284103496699382L)) {
                        i = pollKey.startsWith(((ConfigStore) pollsConfig.gatekeeperStore).getString(847053450183010L));
                    }
                    if (i) {
                        VideoPollsComponent component2 = new VideoPollsComponent(c.A09);
                        Component scope = c.A04;
                        if (scope != null) {
                            ((Component) component2).A08 = scope.A06;
                        }
                        component2.pollText = pollKey;
                        // parseLong throws NumberFormatException if the model's videoId is not a
                        // decimal number.
                        component2.videoId = Long.parseLong(model2.videoId);
                        return component2;
                    }

                    // The content component gets the model, bottom sheet, theme and video source,
                    // and chooses the concrete poll UI itself.
                    VideoInteractivityPollContentComponent content = new VideoInteractivityPollContentComponent(c.A09);
                    Component scope = c.A04;
                    if (scope != null) {
                        ((Component) content).A08 = scope.A06;
                    }
                    content.model = model2;
                    content.bottomSheetSession = bottomSheetSession;
                    content.theme = theme;
                    content.videoSource = videoSource;
                    return content;
                }
            }
        }
        return null;
    }

    /**
     * Each state value is staged in its own holder and copied into state at the end, so a failed
     * setup leaves the subscriptions null and A0a returns null.
     */
    public final void A0n(ComponentContext context) {
        StateHolder5 currentlyShowingPollId = new StateHolderImpl();
        StateHolder5 subscriber = new StateHolderImpl();
        StateHolder5 pollModels = new StateHolderImpl();
        StateHolder5 timelineScheduler = new StateHolderImpl();
        StateHolder5 rvpInstreamVideoAdBreakStateChangeSubscriber = new StateHolderImpl();
        StateHolder5 isAdBreakVisible = new StateHolderImpl();
        VideoSource2 videoSource = this.videoSource;
        TimelineScheduler l = (TimelineScheduler)ServiceLocator.getService(9, 33185, injectors);
        VideoAdPollLoader videoAdPollLoader = (VideoAdPollLoader)ServiceLocator.getService(7, 24612, injectors);
        VideoPollSubscriber j = (VideoPollSubscriber)ServiceLocator.getService(8, 33184, injectors);
        ExperimentConfig4 c7q = (ExperimentConfig4)ServiceLocator.getService(6, 33014, injectors);
        UserScopedSelectionCache v = (UserScopedSelectionCache)ServiceLocator.getService(5, 24709, injectors);
        Clock4 clock = (Clock4)ServiceLocator.getService(0, 10, injectors);
        ErrorReporter7 a = (ErrorReporter7)ServiceLocator.getService(1, 16967, injectors);

        // Setup needs a video source with a non-empty id and the selection cache; otherwise only
        // an error is logged.
        if (videoSource != null && !Strings.isNullOrEmpty(videoSource.getVideoId()) && v != null) {
            String k = videoSource.getVideoId();
            subscriber.set(j);
            currentlyShowingPollId.set(null);
            // The same synchronized map instance goes to PollFetchCallback and into state, so both
            // of them work on one map.
            pollModels.set(Collections.synchronizedMap(new HashMap<>()));
            l.attach(videoSource);
            timelineScheduler.set(l);
            long now = clock.now();
            // The key combines the video id with the playback mode; a null key skips the timestamp
            // record.
            String pId = StringUtil2.buildKey(k, videoSource.getPlaybackMode());
            if (pId != null) {
                // Keeps the later time for the key: stored 500 with now 300 stays 500, and stored
                // 300 with now 500 becomes 500.
                Long n = (Long)v.selectionsById.get(pId);
                if (n == null) {
                    v.selectionsById.put(pId, Long.valueOf(now));
                } else {
                    v.selectionsById.put(pId, Long.valueOf(Math.max(n.longValue(), now)));
                }
            }
            Map pollModelsMap = (Map) pollModels.value;
            PollFetchCallback callback = new PollFetchCallback(pollModelsMap, context, now, pId, v, l, j, c7q, videoSource);
            // Long videos load polls right away, short ones are deferred by the configured delay
            if (videoSource.getDuration() > ((ConfigStore) c7q.gatekeeper).getLong(565604244784411L, ExperimentConfig4.getDefault(c7q))) {
                videoAdPollLoader.load(k, callback);
            } else {
                // The delay handed to the scheduler is the same config value used as the duration
                // threshold above.
                l.schedule(((ConfigStore) c7q.gatekeeper).getLong(565604244784411L, ExperimentConfig4.getDefault(c7q)), 0L, new DelayedRunnable(videoAdPollLoader, k, callback));
            }
            // The ad-break subscriber is stored in state as well as added to the video source, and
            // ads start as not visible.
            rvpInstreamVideoAdBreakStateChangeSubscriber.set(new PollAdBreakSubscriber(context));
            videoSource.addSubscriber((VideoPlayerEventSubscriber) rvpInstreamVideoAdBreakStateChangeSubscriber.value);
            isAdBreakVisible.set(false);
        } else {
            a.logError("VideoInteractivityPollComponentSpec", "videoId, videoInteractivityPlayerHelper or pollStore is null");
        }
        // Null holder values are skipped, so the poll id set to null above leaves the state's id
        // as it was.
        Object pollIdValue = currentlyShowingPollId.value;
        if (pollIdValue != null) {
            state.currentlyShowingPollId = (String) pollIdValue;
        }
        Object subscriberValue = subscriber.value;
        if (subscriberValue != null) {
            state.pollSubscriber = (VideoPollSubscriber) subscriberValue;
        }
        Object pollModelsValue = pollModels.value;
        if (pollModelsValue != null) {
            state.pollModels = (Map) pollModelsValue;
        }
        Object schedulerValue = timelineScheduler.value;
        if (schedulerValue != null) {
            state.timelineScheduler = (TimelineScheduler) schedulerValue;
        }
        Object adBreakSubscriberValue = rvpInstreamVideoAdBreakStateChangeSubscriber.value;
        if (adBreakSubscriberValue != null) {
            state.rvpInstreamVideoAdBreakStateChangeEventSubscriber = (VideoPlayerEventSubscriber) adBreakSubscriberValue;
        }
        Object adsVisibleValue = isAdBreakVisible.value;
        if (adsVisibleValue != null) {
            state.isAdsVisible = (Boolean) adsVisibleValue;
        }
    }

    /**
     * Copying each field keeps the subscriptions and the loaded models map across state updates
     * instead of losing them.
     */
    public final void A13(StateContainer oldC, StateContainer newC) {
        VideoInteractivityPollState oldS = (VideoInteractivityPollState)oldC;
        VideoInteractivityPollState newS = (VideoInteractivityPollState)newC;
        newS.currentlyShowingPollId = oldS.currentlyShowingPollId;
        newS.isAdsVisible = oldS.isAdsVisible;
        newS.pollModels = oldS.pollModels;
        newS.pollSubscriber = oldS.pollSubscriber;
        newS.rvpInstreamVideoAdBreakStateChangeEventSubscriber = oldS.rvpInstreamVideoAdBreakStateChangeEventSubscriber;
        newS.timelineScheduler = oldS.timelineScheduler;
    }

    public final boolean A1C() {
        return true;
    }

    /**
     * The copy gets a new empty state object, so it does not share this instance's state.
     */
    @Override
    public final Component A1L() {
        VideoInteractivityPollComponent copy = (VideoInteractivityPollComponent)super.A1L();
        copy.state = new VideoInteractivityPollState();
        return copy;
    }

    public final StateContainer A1O() {
        return state;
    }
}
