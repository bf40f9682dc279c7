/*
 * Reorders a list of feed edges in place by a weight computed on the client, and can first refresh
 * ad click-through and conversion predictions on those edges. rankStories runs the two predictors
 * only for stage 1, and each is held back by its own interval and scheduler checks. It then builds
 * the story ranker from a JSON config when none exists or the current one is more than thirty
 * minutes old. Under the ranker's lock it refreshes the value models and reinitializes them if
 * needed, recomputes weights for edges that need it, writes each weight onto its edge and sorts
 * the list. The ranker, its build time and the predictors' timing fields persist across calls on
 * the one instance that getInstance returns for a scope.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Instances come from getInstance, which stores one per scope in the static context; the
 * constructor alone does not register anything.
 */
@UserScoped
public class FreshFeedStoryRanker implements StoryPreRanker {
	/**
	 * Builds a ClientStoryRanker from a JSON config string; both the normal build and the fallback
	 * build go through it.
	 */
	public final AssistedProviderShape rankerFactory;
	/**
	 * Keeps parallel fetched flags and values arrays; only slot 0, the ranking config JSON, is
	 * used here.
	 */
	private final ConfigValueCache configCache;
	/**
	 * Its get() result is cast to an error reporter and used only when building the ranker throws.
	 */
	public final ActionLinkHandler loggerProvider;
	/**
	 * rankStories reads and writes this predictor's flags and timestamps directly rather than
	 * through a predict method.
	 */
	private final FeedAdCtrPredictor ctrPredictor;
	/**
	 * Handled like the CTR predictor, but it has no inline/async split and never resets rejected
	 * predictions.
	 */
	private final FeedAdCvrPredictor cvrPredictor;
    /**
     * Receives a start call and a finish call around every rerank, with the stage and the count of
     * recomputed weights.
     */
    private final RankingListener rankingListener;
	/**
	 * Measures the ranker's age for the thirty-minute rebuild check.
	 */
	public Clock3 clock;
    /**
     * Time in milliseconds of the last ranker build attempt; it is set after both a successful
     * build and a fallback build.
     */
    public long lastRankingTime;
    /**
     * Stays null until the first non-empty rankStories call; its monitor guards the whole rerank
     * of a list.
     */
    public ClientStoryRanker ranker;

    /**
     * Static, and reassigned by obtain while the class lock is held, so every access to it goes
     * through getInstance's synchronized block.
     */
    public static UserScopedInjection sharedContext;

    /**
     * Only stores dependencies; because ranker starts null, the first non-empty rankStories call
     * builds it.
     */
    public FreshFeedStoryRanker(
			RankingListener rankingListener,
			ConfigValueCache configCache,
			ActionLinkHandler loggerProvider,
			AssistedProviderShape rankerFactory,
			Clock3 clock,
			FeedAdCtrPredictor ctrPredictor,
			FeedAdCvrPredictor cvrPredictor) {
		this.rankingListener = rankingListener;
		this.configCache = configCache;
		this.loggerProvider = loggerProvider;
		this.rankerFactory = rankerFactory;
		this.clock = clock;
		this.ctrPredictor = ctrPredictor;
		this.cvrPredictor = cvrPredictor;
	}

    /** The viewer's ranker, made once per user scope. */
    public static final FreshFeedStoryRanker getInstance(InjectorContext injector) {
        // The class lock serializes callers, because sharedContext is static and is both replaced
        // and entered here.
        synchronized (FreshFeedStoryRanker.class) {
            sharedContext = UserScopedInjection.obtain(sharedContext);
            FreshFeedStoryRanker ranker;
            try {
                // enter returning true means no instance is stored yet for this scope; otherwise
                // the stored value is read back below.
                if (sharedContext.enter(injector)) {
                    InjectorContext scoped = (InjectorContext) sharedContext.getScopeAwareInjector();
                    // Every dependency is resolved from the scope-aware injector. The logger
                    // provider is a lambda, so the service lookup happens on each get() rather
                    // than at construction.
                    sharedContext.value = new FreshFeedStoryRanker(
                            new RankingPerfMarker(scoped, true),
                            new ConfigValueCache(ServiceLocator.get(41425, scoped), 1),
                            () -> ServiceLocator.get(16967, scoped),
                            new AssistedProviderShape(scoped, 0),
                            (Clock3) ServiceLocator.get(17468, scoped),
                            new FeedAdCtrPredictor(scoped),
                            new FeedAdCvrPredictor(scoped));
                }
                // Reached on both paths, returning the instance either just created or created
                // earlier.
                ranker = (FreshFeedStoryRanker) sharedContext.value;
            } catch (Throwable th) {
                // The context is released before rethrowing so a failed construction does not
                // leave the scope entered.
                sharedContext.release();
                throw th;
            }
            // Release also happens on the normal path, after the instance has been read into a
            // local.
            sharedContext.release();
            return ranker;
        }
    }

    // The config value is read once and then served from the cache.
    public final String getRankingConfigJson() {
        ConfigValueCache values = this.configCache;
        // Once the flag is set, later calls return the stored string even if the store's value
        // changes, so a periodic ranker rebuild reuses this same text.
        if (!values.fetched[0]) {
            // The embedded JSON literal is passed together with the key; whatever getString
            // returns becomes the cached config.
            values.values[0] = ((GatekeeperStore) values.configSource).getString(845159371571290L,
                "{\n   \"ctr_multiply_values\": {\n      \"base_values\": {\n         \"weight_final\": \"1\",\n         \"!is_sponsored\": {\n            \"viewed\": \"(story_ranking_time - 1451635200) * 10000\",\n            \"(seen || seen_outside_feed)\": {\n               \"viewed\": \"-2592000000\"\n            },\n            \"top_positions && story_has_video\": {\n               \"viewed\": \"-2592000000\"\n            },\n            \"!is_sponsored && !is_offline && !image_loaded && is_poor_network\": {\n               \"viewed\": \"-648000000\"\n            },\n            \"major_version_gt_132 && is_invalidated\": {\n               \"viewed\": \"-9999999999\"\n            },\n            \"is_story_unfollowed\": {\n               \"viewed\": \"-9999999999\"\n            },\n            \"is_offline\": {\n               \"(!image_loaded || (has_text_attachment && !attachment_text_loaded) || (story_has_video && !video_loaded))\": {\n                  \"viewed\": \"-5184000000\"\n               }\n            },\n            \"is_from_notification\": {\n               \"viewed\": \"6000\"\n            },\n            \"is_eof\": {\n               \"viewed\": \"-5184000000000\"\n            },\n            \"is_infinite_scroll_story && !is_eof\": {\n               \"viewed\": \"-9999999999999\"\n            }\n         }\n      },\n      \"downrank_ia_media_not_loaded\": {\n         \"!is_sponsored && is_offline && !(!image_loaded || (has_text_attachment && !attachment_text_loaded) || (story_has_video && !video_loaded)) && has_media_attachment\": {\n            \"weight_final\": \"0.4+0.6*(attachment_media_loaded/attachment_media_expected)\"\n         }\n      },\n      \"downrank_image_not_loaded_in_good_network\": {\n         \"!is_sponsored && !is_offline && !image_loaded && !is_poor_network\": {\n            \"weight_final\": 0.2\n         }\n      },\n      \"downrank_video_in_poor_network\": {\n         \"!is_offline && story_has_video && is_poor_network\": {\n            \"weight_final\": 0.8\n         }\n      },\n      \"boost_videos\": {\n         \"!is_sponsored && story_has_video\": {\n            \"weight_final\": \"1 + 0.3 * Min(Max(video_play_secs/12,0),1)\"\n         }\n      },\n      \"sponsored_auc_weight\": {\n         \"is_sponsored && within_ft\": {\n            \"weight_final\": \"auction_weight + 999999999999\"\n         }\n      },\n      \"sponsored_unseen_bump\": {\n         \"is_sponsored && !seen\": {\n            \"weight_final\": \"Gt(age_ms,ad_ttl_ms) + Gt(ad_ttl_ms,age_ms) * 100\"\n         }\n      },\n      \"sponsored_bucket_snapshot_order\": {\n         \"is_sponsored && old_edge\": {\n            \"weight_final\": \"sort_key\"\n         }\n      }\n   },\n   \"ctr_value_features\": {\n      \"seen\": \"client_has_seen\",\n      \"story_ranking_time\": \"story_ranking_time\",\n      \"image_loaded\": \"image_cache_state=2\",\n      \"attachment_text_loaded\": \"attachment_text_is_loaded\",\n      \"attachment_media_loaded\": \"attachment_media_loaded\",\n      \"attachment_media_expected\": \"attachment_media_expected\",\n      \"has_media_attachment\": \"attachment_media_expected>0\",\n      \"has_text_attachment\": \"has_attachment_text\",\n      \"story_has_video\": \"story_has_video\",\n      \"video_loaded\": \"video_cache_state=2\",\n      \"is_offline\": \"is_offline\",\n      \"is_poor_network\": \"connection_quality<3\",\n      \"is_pinned\": \"is_pinned\",\n      \"top_pinned_pos\": \"pinned_pos=0\",\n      \"video_play_secs\": \"video_play_secs\",\n      \"positive_pinned_pos\": \"pinned_pos>0\",\n      \"is_from_notification\": \"bump_reason=19\",\n      \"is_invalidated\": \"is_invalidated\",\n      \"is_sponsored\": \"sponsored>0\",\n      \"major_version_gt_132\": \"major_version>132\",\n      \"snapshot_position\": \"ss_pos\",\n      \"sort_key\": \"sort_key\",\n      \"auction_weight\": \"auc_w\",\n      \"old_edge\": \"cur_client_story_age_ms>26000000\",\n      \"within_ft\": \"cur_client_story_age_ms<26000001\",\n      \"seen_outside_feed\": \"seen_outside_feed\",\n      \"age_ms\": \"cur_client_story_age_ms\",\n      \"ad_ttl_ms\": \"adset_time_to_live\",\n      \"is_story_unfollowed\": \"is_story_unfollowed\",\n      \"top_positions\": \"next_viewstate_position=0\",\n      \"is_infinite_scroll_story\": \"is_infinite_scroll_story\",\n      \"is_eof\": \"generator_row_id=906\"\n   },\n   \"uih_config\": {\n      \"version\": \"video_play_2m\",\n      \"report_video_play\": true,\n      \"max_event_queue_size\": 128,\n      \"max_event_age_sec\": 120,\n      \"enabled_events\": [\n         \"video_play\"\n      ]\n   },\n   \"cvm_client_value_features\": {\n      \"video_play_secs\": \"video_play_secs\",\n      \"is_offline\": \"is_offline\"\n   }\n}");
            // The flag is set only after the value is stored, so if getString throws, the flag
            // stays false and the next call fetches again.
            values.fetched[0] = true;
        }
        return values.values[0];
    }

	/**
	 * Returns how many edges had their weight recomputed on this call, not how many were sorted;
	 * cached weights do not count. The list is sorted in place. Only stage 1 runs ad predictions,
	 * and the stage is passed to the listener.
	 */
	@Override
	public final int rankStories(List list, int stage) {
        // An empty list returns before any prediction, ranker build or listener call.
        if (list.isEmpty()) {
            return 0;
        }
        if (list != null) {
            int l = list.size();
        }
        int n = stage;
        // For any stage other than 1, prediction is skipped and ranking starts directly.
        if (n == 1) {
            FeedAdCtrPredictor ctr = this.ctrPredictor;
            if (ctr.enabled) {
                if (!ListUtils.isNullOrEmpty(list)) {
                    // The session state picks between submitting a background task and predicting
                    // inline on this thread.
                    if (((FeedSessionState) ServiceLocator.get(14, 33785, ctr.scope)).asyncPredictionEnabled) {
                        // Throttle: with an interval of 5000 and the last run at 10000, a call at
                        // 14000 is skipped and a call at 15000 proceeds.
                        if (((Clock3) ServiceLocator.get(10, 17468, ctr.scope)).now() - ctr.lastPredictionTime >= ((FeedSessionState) ServiceLocator.get(14, 33785, ctr.scope)).asyncPredictionIntervalMs) {
                            if (!ListUtils.isNullOrEmpty(list)) {
                                ChoreoFuture pendingPrediction = ctr.pendingPrediction;
                                // Only one asynchronous prediction runs at a time.
                                if (pendingPrediction == null || pendingPrediction.isDone() || ctr.pendingPrediction.isCancelled()) {
                                    // The task is given the same list object that is sorted below.
                                    CtrPredictionTask task = new CtrPredictionTask(ctr, list);
                                    ctr.pendingPrediction = ((TaskScheduler) ServiceLocator.get(12, 33972, ctr.scope)).submitTask("MakePredictionForCTRModel", task, VisibilityState2.DEFAULT, ctr.predictionExecutor);
                                    // The timestamp marks submission, not completion, so the next
                                    // interval counts from when the task was queued.
                                    ctr.lastPredictionTime = ((Clock3) ServiceLocator.get(10, 17468, ctr.scope)).now();
                                }
                            }
                        }
                    } else if (((Clock3) ServiceLocator.get(10, 17468, ctr.scope)).now() - ctr.lastPredictionTime >= ctr.predictionIntervalMs && (!ctr.skipIfSchedulerRunning || !((TaskScheduler) ServiceLocator.get(12, 33972, ctr.scope)).isRunning()) && (!ctr.deferIfSchedulerRunning || !((TaskScheduler) ServiceLocator.get(12, 33972, ctr.scope)).isRunning() || ctr.runWhenIdle && ((ActivityProvider) ServiceLocator.get(11, 33287, ctr.scope)).startTime != 0L && ((ActivityProvider) ServiceLocator.get(11, 33287, ctr.scope)).getCurrentValue() <= ((ActivityProvider) ServiceLocator.get(11, 33287, ctr.scope)).getThreshold())) {
                        TraceSection.beginSection("FeedAdCTRPrediction.predict");
                        ((QuickPerformanceLogger) ServiceLocator.get(9, 41587, ctr.scope)).markerStart(22872070, "name", "fb4a_feed_ad_ctr");
                        // Client features are fetched once per batch, and every edge's prediction
                        // uses them.
                        List clientFeatures = ctr.getClientFeaturesForBatch();
                        ((QuickPerformanceLogger) ServiceLocator.get(9, 41587, ctr.scope)).markerPoint(22872070, "get_client_features");
                        // The "init" annotation is added only until some prediction is accepted,
                        // because firstPrediction turns false after the first accepted value.
                        boolean firstPrediction = ctr.firstPrediction;
                        if (firstPrediction) {
                            ((QuickPerformanceLogger) ServiceLocator.get(9, 41587, ctr.scope)).markerAnnotate(22872070, "init", ctr.firstPrediction);
                        }
                        int predictedCount = 0;
                        for (ClientFeedUnitEdge edge : (List<ClientFeedUnitEdge>) list) {
                            // Null edges, edges without a feed unit, and edges whose CTR weight is
                            // zero or less get no prediction and keep their previous value.
                            if (edge == null || edge.getFeedUnit() == null || edge.A0D.getCtrWeight(edge) <= 0.0) continue;
                            Double d = ctr.makePredictionForStory(clientFeatures, edge);
                            if (d != null) {
                                double value = d.doubleValue();
                                // Only values strictly between 0 and 1 are stored; for example
                                // 0.04 is kept, while 0.0 or 1.0 is rejected.
                                if (!(value <= 0.0) && !(value >= 1.0)) {
                                    ctr.setSponsoredRerankingValue(d.doubleValue(), edge);
                                    ++predictedCount;
                                    ctr.firstPrediction = false;
                                    continue;
                                }
                            }
                            // A null or out-of-range prediction sets the value to 0.0 only when
                            // resetInvalidPredictions is on; otherwise the old value stays.
                            if (!ctr.resetInvalidPredictions) continue;
                            ctr.setSponsoredRerankingValue(0.0, edge);
                        }
                        ((QuickPerformanceLogger) ServiceLocator.get(9, 41587, ctr.scope)).markerAnnotate(22872070, "batch", predictedCount);
                        ((QuickPerformanceLogger) ServiceLocator.get(9, 41587, ctr.scope)).markerAnnotate(22872070, "startup", ((AppStartupTracker) ServiceLocator.get(13, 25743, ctr.scope)).currentPhase.toString());
                        ((QuickPerformanceLogger) ServiceLocator.get(9, 41587, ctr.scope)).markerEnd(22872070, (short)2);
                        // For the inline path the timestamp is taken after the whole batch
                        // finishes.
                        ctr.lastPredictionTime = ((Clock3) ServiceLocator.get(10, 17468, ctr.scope)).now();
                        TraceSection.endSection();
                    }
                }
            }
            // CVR prediction is checked on its own, whether or not CTR ran or was skipped.
            FeedAdCvrPredictor cvr = this.cvrPredictor;
            // Same gate as the inline CTR path, using the CVR predictor's own interval, flags and
            // timestamp.
            if (cvr.enabled && !ListUtils.isNullOrEmpty(list) && ((Clock3)ServiceLocator.get(10, 17468, cvr.scope)).now() - cvr.lastPredictionTime >= cvr.predictionIntervalMs && (!cvr.skipIfSchedulerRunning || !((TaskScheduler)ServiceLocator.get(12, 33972, cvr.scope)).isRunning()) && (!cvr.deferIfSchedulerRunning || !((TaskScheduler)ServiceLocator.get(12, 33972, cvr.scope)).isRunning() || cvr.runWhenIdle && ((ActivityProvider)ServiceLocator.get(11, 33287, cvr.scope)).startTime != 0L && ((ActivityProvider)ServiceLocator.get(11, 33287, cvr.scope)).getCurrentValue() <= ((ActivityProvider)ServiceLocator.get(11, 33287, cvr.scope)).getThreshold())) {
                TraceSection.beginSection("FeedAdCVRPrediction.predict");
                ((QuickPerformanceLogger)ServiceLocator.get(9, 41587, cvr.scope)).markerStart(22872070, "name", "fb4a_feed_ad_cvr");
                List clientFeatures = cvr.getClientFeaturesForBatch();
                ((QuickPerformanceLogger)ServiceLocator.get(9, 41587, cvr.scope)).markerPoint(22872070, "get_client_features");
                boolean firstPrediction = cvr.firstPrediction;
                if (firstPrediction) {
                    ((QuickPerformanceLogger)ServiceLocator.get(9, 41587, cvr.scope)).markerAnnotate(22872070, "init", cvr.firstPrediction);
                }
                int predictedCount = 0;
                for (ClientFeedUnitEdge clientFeedUnitEdge : (List<ClientFeedUnitEdge>) list) {
                    // Edges with a CVR weight of zero or less are left untouched.
                    if (clientFeedUnitEdge == null || clientFeedUnitEdge.getFeedUnit() == null || clientFeedUnitEdge.A0D.getCvrWeight(clientFeedUnitEdge) <= 0.0) continue;
                    Double d = cvr.makePredictionForStory(clientFeatures, clientFeedUnitEdge);
                    // A null or out-of-range CVR prediction is skipped without any reset, so the
                    // edge keeps its earlier value.
                    if (d == null) continue;
                    double value = d.doubleValue();
                    if (value <= 0.0) continue;
                    if (value >= 1.0) continue;
                    cvr.setSponsoredCVRRerankingValue(d.doubleValue(), clientFeedUnitEdge);
                    ++predictedCount;
                    cvr.firstPrediction = false;
                }
                ((QuickPerformanceLogger)ServiceLocator.get(9, 41587, cvr.scope)).markerAnnotate(22872070, "batch", predictedCount);
                ((QuickPerformanceLogger)ServiceLocator.get(9, 41587, cvr.scope)).markerAnnotate(22872070, "startup", ((AppStartupTracker)ServiceLocator.get(13, 25743, cvr.scope)).currentPhase.toString());
                ((QuickPerformanceLogger)ServiceLocator.get(9, 41587, cvr.scope)).markerEnd(22872070, (short)2);
                // The next CVR batch is timed from the end of this one.
                cvr.lastPredictionTime = ((Clock3)ServiceLocator.get(10, 17468, cvr.scope)).now();
                TraceSection.endSection();
            }
        }
        // Rebuilds when there is no ranker or more than 1800000 ms have passed since the last
        // build; built at 0, a call at 1800000 reuses it and a call at 1800001 rebuilds.
        if (this.ranker == null || this.clock.now() - this.lastRankingTime > 1800000L) {
            TraceSection.beginSection("FreshFeedStoryRanker.init");
            try {
            	// Comes from the cache, so after the first fetch each rebuild parses the same
            	// string.
            	String body = this.getRankingConfigJson();
                this.ranker = this.rankerFactory.createStoryRanker(body);
                this.lastRankingTime = this.clock.now();
            }
            catch (RuntimeException e) {
            	((ErrorReporter7)this.loggerProvider.get()).softReport("FreshFeedStoryRanker", this.getRankingConfigJson(), e);
                this.ranker = this.rankerFactory.createStoryRanker("{\n   \"ctr_multiply_values\": {\n      \"base_values\": {\n         \"weight_final\": \"1\",\n         \"!is_sponsored\": {\n            \"viewed\": \"(story_ranking_time - 1451635200) * 10000\",\n            \"(seen || seen_outside_feed)\": {\n               \"viewed\": \"-2592000000\"\n            },\n            \"top_positions && story_has_video\": {\n               \"viewed\": \"-2592000000\"\n            },\n            \"!is_sponsored && !is_offline && !image_loaded && is_poor_network\": {\n               \"viewed\": \"-648000000\"\n            },\n            \"major_version_gt_132 && is_invalidated\": {\n               \"viewed\": \"-9999999999\"\n            },\n            \"is_story_unfollowed\": {\n               \"viewed\": \"-9999999999\"\n            },\n            \"is_offline\": {\n               \"(!image_loaded || (has_text_attachment && !attachment_text_loaded) || (story_has_video && !video_loaded))\": {\n                  \"viewed\": \"-5184000000\"\n               }\n            },\n            \"is_from_notification\": {\n               \"viewed\": \"6000\"\n            },\n            \"is_eof\": {\n               \"viewed\": \"-5184000000000\"\n            },\n            \"is_infinite_scroll_story && !is_eof\": {\n               \"viewed\": \"-9999999999999\"\n            }\n         }\n      },\n      \"downrank_ia_media_not_loaded\": {\n         \"!is_sponsored && is_offline && !(!image_loaded || (has_text_attachment && !attachment_text_loaded) || (story_has_video && !video_loaded)) && has_media_attachment\": {\n            \"weight_final\": \"0.4+0.6*(attachment_media_loaded/attachment_media_expected)\"\n         }\n      },\n      \"downrank_image_not_loaded_in_good_network\": {\n         \"!is_sponsored && !is_offline && !image_loaded && !is_poor_network\": {\n            \"weight_final\": 0.2\n         }\n      },\n      \"downrank_video_in_poor_network\": {\n         \"!is_offline && story_has_video && is_poor_network\": {\n            \"weight_final\": 0.8\n         }\n      },\n      \"boost_videos\": {\n         \"!is_sponsored && story_has_video\": {\n            \"weight_final\": \"1 + 0.3 * Min(Max(video_play_secs/12,0),1)\"\n         }\n      },\n      \"sponsored_auc_weight\": {\n         \"is_sponsored && within_ft\": {\n            \"weight_final\": \"auction_weight + 999999999999\"\n         }\n      },\n      \"sponsored_unseen_bump\": {\n         \"is_sponsored && !seen\": {\n            \"weight_final\": \"Gt(age_ms,ad_ttl_ms) + Gt(ad_ttl_ms,age_ms) * 100\"\n         }\n      },\n      \"sponsored_bucket_snapshot_order\": {\n         \"is_sponsored && old_edge\": {\n            \"weight_final\": \"sort_key\"\n         }\n      }\n   },\n   \"ctr_value_features\": {\n      \"seen\": \"client_has_seen\",\n      \"story_ranking_time\": \"story_ranking_time\",\n      \"image_loaded\": \"image_cache_state=2\",\n      \"attachment_text_loaded\": \"attachment_text_is_loaded\",\n      \"attachment_media_loaded\": \"attachment_media_loaded\",\n      \"attachment_media_expected\": \"attachment_media_expected\",\n      \"has_media_attachment\": \"attachment_media_expected>0\",\n      \"has_text_attachment\": \"has_attachment_text\",\n      \"story_has_video\": \"story_has_video\",\n      \"video_loaded\": \"video_cache_state=2\",\n      \"is_offline\": \"is_offline\",\n      \"is_poor_network\": \"connection_quality<3\",\n      \"is_pinned\": \"is_pinned\",\n      \"top_pinned_pos\": \"pinned_pos=0\",\n      \"video_play_secs\": \"video_play_secs\",\n      \"positive_pinned_pos\": \"pinned_pos>0\",\n      \"is_from_notification\": \"bump_reason=19\",\n      \"is_invalidated\": \"is_invalidated\",\n      \"is_sponsored\": \"sponsored>0\",\n      \"major_version_gt_132\": \"major_version>132\",\n      \"snapshot_position\": \"ss_pos\",\n      \"sort_key\": \"sort_key\",\n      \"auction_weight\": \"auc_w\",\n      \"old_edge\": \"cur_client_story_age_ms>26000000\",\n      \"within_ft\": \"cur_client_story_age_ms<26000001\",\n      \"seen_outside_feed\": \"seen_outside_feed\",\n      \"age_ms\": \"cur_client_story_age_ms\",\n      \"ad_ttl_ms\": \"adset_time_to_live\",\n      \"is_story_unfollowed\": \"is_story_unfollowed\",\n      \"top_positions\": \"next_viewstate_position=0\",\n      \"is_infinite_scroll_story\": \"is_infinite_scroll_story\",\n      \"is_eof\": \"generator_row_id=906\"\n   },\n   \"uih_config\": {\n      \"version\": \"video_play_2m\",\n      \"report_video_play\": true,\n      \"max_event_queue_size\": 128,\n      \"max_event_age_sec\": 120,\n      \"enabled_events\": [\n         \"video_play\"\n      ]\n   },\n   \"cvm_client_value_features\": {\n      \"video_play_secs\": \"video_play_secs\",\n      \"is_offline\": \"is_offline\"\n   }\n}");
			}
			finally {
				// The init trace section ends whether the build succeeded, fell back or threw.
				TraceSection.endSection();
			}
            // Set on every build, so the model check below reinitializes the models and recomputes
            // all weights on this same call.
            this.ranker.configChanged = true;
            // Set after the fallback path too, so a bad config is not retried for another thirty
            // minutes.
            this.lastRankingTime = this.clock.now();
        }
        TraceSection.beginSection("FreshFeedStoryRanker.rerank");
        // Called before the try, so onRankingFinished in the finally block always pairs with it.
        this.rankingListener.onRankingStarted(n);
        int rankedCount = 0;
        try {
            ClientStoryRanker storyRanker = this.ranker;
            // Callers ranking with the same ranker instance wait on its monitor, so weight caches
            // and edge states are not updated concurrently.
            synchronized (storyRanker) {
                boolean forceRecompute = false;
                ValueModelSet modelSet = storyRanker.valueModels;
                // When models are enabled, every model is refreshed on each call, before the
                // reinit check.
                if (modelSet.enabled) {
                    for (ValueModel model : (List<ValueModel>) modelSet.models) {
                        model.refresh();
                    }
                }
                // Models are (re)initialized after a config change or when any of them asks for it.
                boolean reinit = storyRanker.configChanged;
                // Without a config change, reinit is needed if the enabled models were never
                // initialized or any model reports needsInit.
                if (!reinit) {
                    ValueModelSet models = storyRanker.valueModels;
                    if (models.enabled) {
                        if (models.initialized) {
                            Iterator modelIterator = models.models.iterator();
                            while (modelIterator.hasNext()) {
                                if (((ValueModel) modelIterator.next()).needsInit()) {
                                    reinit = true;
                                    break;
                                }
                            }
                        } else {
                            reinit = true;
                        }
                    }
                }
                // Reinit runs init on each model with the shared context, clears configChanged
                // even when models are disabled, and forces every weight below to be recomputed.
                if (reinit) {
                    ValueModelSet models = storyRanker.valueModels;
                    if (models.enabled) {
                        for (ValueModel model : (List<ValueModel>) models.models) {
                            model.init(models.context);
                        }
                        models.initialized = true;
                    }
                    storyRanker.configChanged = false;
                    forceRecompute = true;
                }
                IntHolder recomputed = new IntHolder(0);
                Iterator iterator = list.iterator();
                int count = 0;
                while (iterator.hasNext()) {
                    ClientFeedUnitEdge edge = (ClientFeedUnitEdge) iterator.next();
                    // Reset for each edge; the holder only marks whether this edge's weight was
                    // recomputed.
                    recomputed.value = 0;
                    String[] debugExpressions = storyRanker.debugExpressions;
                    // Edges must also be GraphQLFeedUnitEdge instances, since the edge key is read
                    // through that type.
                    String edgeKey = ((GraphQLFeedUnitEdge) edge).getEdgeKey();
                    EdgeRankingState state = storyRanker.edgeStates.getState(edge);
                    RankingContext context = storyRanker.valueModels.context;
                    // Age is measured from the time this edge's ranking state records as its fetch
                    // time.
                    long age = storyRanker.clock.now() - state.mFetchedAt;
                    long bucketSeconds = storyRanker.bucketSeconds;
                    // Weights are cached per story and age bucket.
                    String cacheKey;
                    // A bucket size of zero or less turns off caching, so a weight is computed for
                    // every edge on every call.
                    if (bucketSeconds <= 0L) {
                        cacheKey = null;
                    } else {
                        // With a bucket of 60 s and an age of 150000 ms, 150000 / 60000 = 2, so
                        // the key is the edge key followed by 2; at 180000 ms it becomes 3 and the
                        // cache misses.
                        cacheKey = StringConcat.concat(edgeKey, age / (bucketSeconds * 1000L));
                    }
                    Double weight;
                    if (cacheKey == null) {
                        weight = null;
                    } else {
                        weight = (Double) storyRanker.weightCache.get(cacheKey);
                    }
                    // A weight is recomputed when the edge state is dirty, the cache has no entry,
                    // or models were just reinitialized.
                    if (state.dirty || weight == null || forceRecompute) {
                        if (storyRanker.logWeightWithoutPrediction) {
                            // The extra weight is computed with null instead of the debug array
                            // and kept on the state separately from the main weight.
                            state.mClientWeightWithoutPred = ClientStoryRanker.computeWeight(storyRanker, edgeKey, state, context, null);
                        }
                        // The debug array passed here is the one read below for the per-edge debug
                        // text.
                        weight = ClientStoryRanker.computeWeight(storyRanker, edgeKey, state, context, debugExpressions);
                        state.mClientWeight = weight;
                        state.dirty = false;
                        if (cacheKey != null) {
                            // The cache is written only when caching is on; with a null key
                            // nothing is stored.
                            storyRanker.weightCache.put(cacheKey, weight);
                        }
                        recomputed.value = 1;
                    }
                    double weightValue = weight;
                    if (recomputed.value != 0) {
                        // Only recomputed edges add to count, which becomes the return value.
                        count++;
                        if (storyRanker.debugEnabled) {
                            String viewedExpression = storyRanker.debugExpressions[0];
                            // Keeps the text after the first ':' (char 58): "a:b" gives "b", a
                            // string without a colon is kept whole, and null gives "".
                            String viewed = viewedExpression == null ? "" : viewedExpression.substring(viewedExpression.indexOf(58) + 1);
                            String weightExpression = storyRanker.debugExpressions[1];
                            edge.rankingDebugInfo = StringConcat.concat("viewed:", viewed, " weight_final:",
                                    weightExpression == null ? "" : weightExpression.substring(weightExpression.indexOf(58) + 1));
                        }
                        RankingPerfMarker perfMarker = storyRanker.perfMarker;
                        // The marker point uses the edge's identity hash, so each recomputed edge
                        // gets its own "RANKED" point.
                        if (perfMarker.enabled) {
                            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfMarker.scope))
                                    .markerPoint(655561, System.identityHashCode(edge), "RANKED");
                        }
                    }
                    // Every edge gets a weight, whether it came from the cache or was just
                    // computed, before the sort reads it.
                    edge.rankingWeight = weightValue;
                }
                // The order comes entirely from EdgeRankingComparator, applied after all weights
                // are set.
                Collections.sort(list, EdgeRankingComparator.INSTANCE);
                // Assigned only after the sort completes, so if anything above throws, the
                // listener is told 0.
                rankedCount = count;
            }
        }
        finally {
            // Runs on success and on failure, closing the rerank trace section opened before the
            // listener call.
            this.rankingListener.onRankingFinished(n, rankedCount);
            TraceSection.endSection();
        }
        return rankedCount;
	}

}
