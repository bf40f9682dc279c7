/*
 * Keeps a serving record for each story, keyed by story id, and turns it into a JSON log entry.
 * getOrCreateState registers an edge: it stores the key-to-id mapping in the shared
 * FeedSessionStore and creates or fetches the StoryServingState in storyStates. getState later
 * resolves a key back to that state through the mapping. buildLogEntry reads the state's fields
 * into a JsonLogBuilder. storyStates is guarded by this manager's monitor, and each state by its
 * own. getState and buildLogEntry return null while isCacheActive is false, but getOrCreateState
 * does not check it.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class FeedCacheManager {
	/**
	 * Used only by buildLogEntry, through getTimeSinceAppStart, to place fetch times relative to
	 * app start.
	 */
	private final ActivityProvider appStartTracker;
	/**
	 * Read from config as a long and cast to int, so only the low 32 bits survive. Any positive
	 * value makes isCacheActive true.
	 */
	public final int cacheLimit;
	public final boolean cacheEnabled;
	/**
	 * A RecentStoryMap from story id to StoryServingState, capped at 512 entries in insertion
	 * order. Every access here holds this manager's monitor.
	 */
	public final Map storyStates;
	public final Clock5 clock;
	public final FeedSessionStore sessionStore;
	/**
	 * Volatile so that the unlocked first check in getInstance sees a fully built object.
	 */
	private static volatile FeedCacheManager instance;

	private FeedCacheManager(InjectorContext injector, GatekeeperStore store) {
		sessionStore = FeedSessionStore.getInstance(injector);
		clock = ClockProvider.get();
		appStartTracker = NetworkStateMonitor.get(injector);
		cacheLimit = (int) ((ConfigStore) store).getLong(563684393681381L);
		cacheEnabled = ((ConfigStore) store).getBoolean(282359739974984L);
		storyStates = new RecentStoryMap(this);
	}

	/**
	 * Registers an edge and returns its state. The edge must be a GraphQLFeedUnitEdge or the cast
	 * throws. AHl() gives the id the state is stored under, and getStoryId() gives the lookup key.
	 * The mapping for a key is written only if none exists yet, so the first id seen for a key is
	 * kept. Returns null for a null edge or a null AHl() id.
	 */
	public static StoryServingState getOrCreateState(FeedCacheManager cacheManager, ClientFeedUnitEdge edge) {
		if (edge != null) {
			GraphQLFeedUnitEdge gqlFeedUnitEdge = (GraphQLFeedUnitEdge) edge;
			String storyId = gqlFeedUnitEdge.AHl();
			String storyKey = ((ClientFeedUnitEdge) gqlFeedUnitEdge).getStoryId();
			if (storyId != null && storyKey != null && cacheManager.sessionStore.getMappedId(storyKey) == null) {
				cacheManager.sessionStore.putMappedId(storyKey, storyId);
			}
			if (storyId != null) {
				// The check and the insert both happen under the manager's monitor, so two callers
				// for the same id cannot each create a state and lose one.
				synchronized (cacheManager) {
					StoryServingState existing = (StoryServingState) cacheManager.storyStates.get(storyId);
					if (existing == null) {
						existing = new StoryServingState();
						// Inserting may evict the oldest-inserted story once the map grows past
						// 512 entries.
						cacheManager.storyStates.put(storyId, existing);
					}
					return existing;
				}
			}
		}
		return null;
	}

	/**
	 * Double-checked creation: the outer check skips locking once the instance is built, and the
	 * inner work runs under the class lock. If ScopeGuard.enter returns null, nothing is built and
	 * the current value, possibly still null, is returned.
	 */
	public static final FeedCacheManager getInstance(InjectorContext injectorContext) {
		if (instance == null) {
			synchronized (FeedCacheManager.class) {
				ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
				if (scopeGuard != null) {
					try {
						InjectorContext applicationInjector = injectorContext.getApplicationInjector();
						// Built from the application injector, not from the caller's context.
						instance = new FeedCacheManager(applicationInjector, MobileConfigProvider.getInstance(applicationInjector));
					} finally {
						scopeGuard.exit();
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Two-step lookup: key to story id through sessionStore, then id to state. Returns null for a
	 * null key, an inactive cache, an unmapped key, or a story evicted from storyStates.
	 */
	public final StoryServingState getState(String key) {
		if (key == null || !isCacheActive()) {
			return null;
		}
		String mappedId = sessionStore.getMappedId(key);
		if (mappedId != null) {
			synchronized (this) {
				return (StoryServingState) storyStates.get(mappedId);
			}
		}
		return null;
	}

	/**
	 * Builds a JSON entry from the key's state, or returns null when the cache is inactive or
	 * getState finds nothing. Most optional fields are written only when not below zero, since -1
	 * marks them unset. Each field is read under the state's monitor in a separate block, so the
	 * entry is not one atomic snapshot of the state.
	 */
	public final JsonLogBuilder buildLogEntry(String key) {
		JsonLogBuilder sb = null;
		if (isCacheActive()) {
			StoryServingState state = getState(key);
			ActivityProvider allocator = appStartTracker;
			long now = clock.now();
			if (state != null) {
				// Served time minus request time is the base for the time_since_* and fetch_age
				// fields. For example, request 1000 and served 5000 give 4000; with networkTime
				// 1500, time_since_network is then 2500.
				long timeSinceRequest = state.getServedTime() - state.getRequestTime();
				sb = new JsonLogBuilder();
				int stateFlags;
				synchronized (state) {
					stateFlags = state.stateFlags;
				}
				sb.putInt("state", stateFlags);
				int loadType;
				synchronized (state) {
					loadType = state.loadType;
				}
				if (loadType >= 0) {
					int loadType2;
					synchronized (state) {
						loadType2 = state.loadType;
					}
					sb.putInt("load_type", loadType2);
				}
				if (state.getNetworkTime() >= 0) {
					sb.putLong("time_since_network", timeSinceRequest - state.getNetworkTime());
				}
				int networkPos;
				synchronized (state) {
					networkPos = state.networkPos;
				}
				if (networkPos >= 0) {
					int networkPos2;
					synchronized (state) {
						networkPos2 = state.networkPos;
					}
					sb.putInt("network_pos", networkPos2);
				}
				long networkLatencyMs;
				synchronized (state) {
					networkLatencyMs = state.networkLatencyMs;
				}
				if (networkLatencyMs >= 0 && state.getNetworkTime() >= 0) {
					long networkTime = state.getNetworkTime();
					long networkLatencyMs2;
					synchronized (state) {
						networkLatencyMs2 = state.networkLatencyMs;
					}
					sb.putLong("network_latency", networkTime - networkLatencyMs2);
				}
				long loadTime;
				synchronized (state) {
					loadTime = state.loadTime;
				}
				if (loadTime >= 0) {
					long loadTime2;
					synchronized (state) {
						loadTime2 = state.loadTime;
					}
					sb.putLong("time_since_load", timeSinceRequest - loadTime2);
				}
				int serverPos;
				synchronized (state) {
					serverPos = state.serverPos;
				}
				if (serverPos >= 0) {
					int serverPos2;
					synchronized (state) {
						serverPos2 = state.serverPos;
					}
					sb.putInt("server_pos", serverPos2);
				}
				int organicPos;
				synchronized (state) {
					organicPos = state.organicPos;
				}
				if (organicPos >= 0) {
					int organicPos2;
					synchronized (state) {
						organicPos2 = state.organicPos;
					}
					sb.putInt("organic_pos", organicPos2);
				}
				int adServerDistOrig;
				synchronized (state) {
					adServerDistOrig = state.adServerDistOrig;
				}
				if (adServerDistOrig >= 0) {
					int adServerDistOrig2;
					synchronized (state) {
						adServerDistOrig2 = state.adServerDistOrig;
					}
					sb.putInt("ad_server_dist_orig", adServerDistOrig2);
				}
				int adServerDistAlloc;
				synchronized (state) {
					adServerDistAlloc = state.adServerDistAlloc;
				}
				if (adServerDistAlloc >= 0) {
					int adServerDistAlloc2;
					synchronized (state) {
						adServerDistAlloc2 = state.adServerDistAlloc;
					}
					sb.putInt("ad_server_dist_alloc", adServerDistAlloc2);
				}
				if (state.getAdServerDist() >= 0) {
					sb.putInt("ad_server_dist", state.getAdServerDist());
				}
				int adOrganicsSinceLast;
				synchronized (state) {
					adOrganicsSinceLast = state.adOrganicsSinceLast;
				}
				if (adOrganicsSinceLast >= 0) {
					int adOrganicsSinceLast2;
					synchronized (state) {
						adOrganicsSinceLast2 = state.adOrganicsSinceLast;
					}
					sb.putInt("ad_organics_since_last", adOrganicsSinceLast2);
				}
				int adSlotTokens;
				synchronized (state) {
					adSlotTokens = state.adSlotTokens;
				}
				if (adSlotTokens >= 0) {
					int adSlotTokens2;
					synchronized (state) {
						adSlotTokens2 = state.adSlotTokens;
					}
					sb.putInt("ad_slot_tokens", adSlotTokens2);
				}
				double adTimeTokens;
				synchronized (state) {
					adTimeTokens = state.adTimeTokens;
				}
				if (adTimeTokens >= 0.0d) {
					double adTimeTokens2;
					synchronized (state) {
						adTimeTokens2 = state.adTimeTokens;
					}
					// Rounded to two decimals by scaling: 1.237 becomes round(123.7) = 124, then
					// 1.24. The value is written straight into the builder after appendSeparator.
					double adTimeTokens3 = ((double) Math.round(adTimeTokens2 * 100.0d)) / 100.0d;
					JsonLogBuilder.appendSeparator(sb);
					sb.builder.append("\"").append("ad_time_tokens").append("\":").append(adTimeTokens3);
				}
				if (state.getAdTimeTokensUsed() >= 0.0d) {
					double adTimeTokensUsed = ((double) Math.round(state.getAdTimeTokensUsed() * 100.0d)) / 100.0d;
					JsonLogBuilder.appendSeparator(sb);
					sb.builder.append("\"").append("ad_time_tokens_used").append("\":").append(adTimeTokensUsed);
				}
				long selectTime;
				synchronized (state) {
					selectTime = state.selectTime;
				}
				if (selectTime >= 0) {
					long selectTime2;
					synchronized (state) {
						selectTime2 = state.selectTime;
					}
					sb.putLong("time_since_select", timeSinceRequest - selectTime2);
				}
				int predictionGap;
				synchronized (state) {
					predictionGap = state.predictionGap;
				}
				if (predictionGap >= 0) {
					int predictionGap2;
					synchronized (state) {
						predictionGap2 = state.predictionGap;
					}
					sb.putInt("prediction_gap", predictionGap2);
				}
				int bumpedByPred;
				synchronized (state) {
					bumpedByPred = state.bumpedByPred;
				}
				if (bumpedByPred >= 0) {
					int bumpedByPred2;
					synchronized (state) {
						bumpedByPred2 = state.bumpedByPred;
					}
					sb.putInt("bumped_by_pred", bumpedByPred2);
				}
				int consumeType;
				synchronized (state) {
					consumeType = state.consumeType;
				}
				if (consumeType >= 0) {
					int consumeType2;
					synchronized (state) {
						consumeType2 = state.consumeType;
					}
					sb.putInt("consume_type", consumeType2);
				}
				if (state.getAdDist() >= 0) {
					sb.putInt("ad_dist", state.getAdDist());
				}
				int adOrigDist;
				synchronized (state) {
					adOrigDist = state.adOrigDist;
				}
				if (adOrigDist >= 0) {
					int adOrigDist2;
					synchronized (state) {
						adOrigDist2 = state.adOrigDist;
					}
					sb.putInt("ad_orig_dist", adOrigDist2);
				}
				int adOrigPos;
				synchronized (state) {
					adOrigPos = state.adOrigPos;
				}
				if (adOrigPos >= 0) {
					int adOrigPos2;
					synchronized (state) {
						adOrigPos2 = state.adOrigPos;
					}
					sb.putInt("ad_orig_pos", adOrigPos2);
				}
				long prepareTime;
				synchronized (state) {
					prepareTime = state.prepareTime;
				}
				if (prepareTime >= 0) {
					long prepareTime2;
					synchronized (state) {
						prepareTime2 = state.prepareTime;
					}
					sb.putLong("time_since_prepare", prepareTime2);
				}
				int edgeCountInSnapshot;
				synchronized (state) {
					edgeCountInSnapshot = state.edgeCountInSnapshot;
				}
				if (edgeCountInSnapshot >= 0) {
					int edgeCountInSnapshot2;
					synchronized (state) {
						edgeCountInSnapshot2 = state.edgeCountInSnapshot;
					}
					sb.putInt("edge_count_in_same_snapshot", edgeCountInSnapshot2);
				}
				String category;
				synchronized (state) {
					category = state.category;
				}
				if (category != null) {
					String category2;
					synchronized (state) {
						category2 = state.category;
					}
					sb.putString("category", category2);
				}
				int gapHint;
				synchronized (state) {
					gapHint = state.gapHint;
				}
				// Only strictly positive hints are written, so 0 is left out as well as -1.
				if (gapHint > 0) {
					int gapHint2;
					synchronized (state) {
						gapHint2 = state.gapHint;
					}
					sb.putInt("gap_hint", gapHint2);
				}
				// The fetch fields need a positive fetchTime, so 0 counts as unset here.
				if (state.getFetchTime() > 0) {
					sb.putLong("fetch_age", timeSinceRequest - state.getFetchTime());
				}
				if (state.getFetchTime() > 0) {
					// now minus getTimeSinceAppStart() is subtracted from fetchTime. For example,
					// now 10000 and 3000 give 7000, so a fetchTime of 8000 writes 1000.
					sb.putLong("fetch_time_since_app_start", state.getFetchTime() - (now - allocator.getTimeSinceAppStart()));
				}
				double rankScore;
				synchronized (state) {
					rankScore = state.rankScore;
				}
				if (rankScore >= 0.0d) {
					double rankScore2;
					synchronized (state) {
						rankScore2 = state.rankScore;
					}
					// Rounded to the nearest whole number and logged as a long, so 2.5 gives 3.
					sb.putLong("rank_score", (long) Math.round(rankScore2));
				}
				// Lock acquisitions that read nothing.
				synchronized (state) {
				}
				synchronized (state) {
				}
				int initType;
				synchronized (state) {
					initType = state.initType;
				}
				if (initType >= 0) {
					int initType2;
					synchronized (state) {
						initType2 = state.initType;
					}
					sb.putInt("init_type", initType2);
				}
				boolean active;
				synchronized (state) {
					active = state.isInstantFeedCachedStory;
				}
				// Both boolean fields are always written, true or false, unlike the optional
				// fields above.
				JsonLogBuilder.appendSeparator(sb);
				sb.builder.append("\"").append("is_instant_feed_cached_story").append("\":").append(active);
				String flagKey = ConstantStrings.$const$string(653);
				boolean active2;
				synchronized (state) {
					active2 = state.isPrefetched;
				}
				JsonLogBuilder.appendSeparator(sb);
				sb.builder.append("\"").append(flagKey).append("\":").append(active2);
			}
		}
		return sb;
	}

	/**
	 * Active when the config limit is positive; otherwise the config boolean decides. For example,
	 * limit 0 with cacheEnabled false gives false.
	 */
	public final boolean isCacheActive() {
		if (cacheLimit > 0) {
			return true;
		}
		return cacheEnabled;
	}
}
