/*
 * Takes a batch of stories read from the local database and decides whether, and in what form, to
 * publish it into the feed session. The batch is dropped when its DB session id no longer matches
 * the current one, or when the loading-mode preference is networkOnly. Behind a gate, leading
 * edges with no feed unit are trimmed, and the stored feed is cleared when too many are found.
 * Feature flags choose whether the batch is published as is, as unseen edges only, or as unseen
 * edges followed by a per-category capped pick of seen ones. Afterwards the shared
 * FeedStoryCollection either gets finish with a reason string or has its timeout runnable posted
 * for the remaining time, and one edge may be marked unread.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stories loaded from the DB.
 * DB 存储了数据，此处是从数据库的加载完成
 * @see FeedDataLoaderCoordinatorImpl
 */
public final class DbStoryLoadTask extends StoryCollectionWorker {

	/**
	 * Batch given at construction; processWork reads its edges, request and extraEdges and never
	 * replaces it.
	 */
	public final FeedStoryBatch feedResult;

	public DbStoryLoadTask(FeedDataLoaderCoordinator coordinator, FeedStoryBatch feedResult1) {
		super(coordinator);
		this.feedResult = feedResult1;
	}

	@Override
	public void processWork(FeedStoryCollection state) {
		// Everything below runs inside one trace section that the finally block closes, so each
		// early return still ends it.
		FeedStoryBatch feedResult = this.feedResult;
		TraceSection.begin("StoryCollectionWorker.maybeAddStoriesFromDb");
		try {
			DbSessionState dbSessionStatus = state.dbSessionState;
			int currentSessionId;
			// The id is snapshotted under the lock; the comparison below uses that snapshot even
			// if the id changes right after.
			synchronized (dbSessionStatus.lock) {
				currentSessionId = dbSessionStatus.sessionId;
			}
			int dbSessionId = feedResult.request.sessionId;
			// A batch requested under another DB session is stale: it is logged with both ids and
			// discarded before any publish, setEdges or finish, so state is untouched.
			if (dbSessionId != currentSessionId) {
				((FeedTraceLogger) ServiceLocator.get(1, 27500, state.scope)).logWithDetails("StoryCollectionWorker", "Dropped db stories",
						"current db session", String.valueOf(currentSessionId), "returned db session",
						String.valueOf(dbSessionId));
				return;
			}

			// 偏好设置为 networkOnly 时，不使用数据库加载的数据
			FbSharedPreferences feedPrefs = (FbSharedPreferences) ServiceLocator.get(8, 25872, state.scope);
			// A missing key reads as "default", so only an explicit networkOnly value skips DB
			// stories, again without changing state.
			String string = feedPrefs.getString(PrefKeys3.LOADING_MODE, "default");
			if (string.equals("networkOnly")) {
				return;
			}

			ImmutableList<ClientFeedUnitEdge> newEdges;
			FeedSession session = state.session;
			// When the gate is on, leading edges with a null feed unit are counted. Despite its
			// name, validIndex holds that count, which is also the index of the first edge kept.
			if (((GatekeeperStore) ServiceLocator.get(1, 41425, session.serviceContext))
					.isGateEnabled(2306127993179476611L)) {
				ImmutableList<ClientFeedUnitEdge> edges = feedResult.edges;
				Iterator<ClientFeedUnitEdge> iterator = ((ImmutableList) edges).iterator();
				int validIndex = 0;
				// Counting stops at the first non-null edge or at maxInvalid. For example, with
				// maxInvalid 3, [null, null, A, null] gives 2, and [null, null, null, null] stops
				// at 3. Nulls after a real edge are never counted.
				while (iterator.hasNext()) {
					ClientFeedUnitEdge clientFeedUnitEdge = iterator.next();
					if (clientFeedUnitEdge.getFeedUnit() == null) {
						int invalidCount = validIndex + 1;
						if (invalidCount >= session.maxInvalid) {
							validIndex = invalidCount;
							break;
						}
						validIndex = invalidCount;
					} else {
						break;
					}
				}

				int originalSize = edges.size();
				// Logging happens only when at least one leading null was found; total_size is the
				// size before trimming.
				if (validIndex != 0) {
					((FeedPerformanceTracer) ServiceLocator.get(19, 33836, session.serviceContext))
							.recordCount("feed_unit_null", validIndex);
					FeedTraceLogger feedTraceLogger = (FeedTraceLogger) ServiceLocator.get(8, 27500,
							session.serviceContext);
					FeedNetworkEvent feedNetworkEvent = FeedNetworkEvent.FEED_CACHE;
					String feedType = session.feedType.toString();
					String validIndex2 = String.valueOf(validIndex);
					String originalSize2 = String.valueOf(originalSize);
					FeedTraceLogger.logEvent(feedTraceLogger, "FeedStoryCollectionManager", feedNetworkEvent,
							"feed_type", feedType,
							"invalid_size", validIndex2,
							"total_size", originalSize2
							, null,
							null);
				}

				// 开头的无效条目达到上限时，视为缓存损坏，清空数据库
				if (validIndex >= session.maxInvalid) {
					((FeedDbReader) ServiceLocator.get(10, 33739, session.serviceContext)).clearFeed(session.feedType);
					((FeedTraceLogger) ServiceLocator.get(8, 27500, session.serviceContext)).logError("FeedStoryCollectionManager",
							"clear db for cache corruption", session.feedType.toString());
					// Hitting the limit is treated as cache corruption. The stored feed for this
					// feed type is cleared and an empty edge list goes on to be published.
					newEdges = EmptyListHolder.EMPTY;
				} else {
					// Five or more leading nulls below the limit also clear the cold-start cursor.
					// The kept list starts at validIndex, so 6 nulls in 20 edges keeps edges 6 to
					// 19, which is 14 edges.
					if (validIndex >= 5) {
						// 无效条目较多时，清除冷启动游标
						ColdStartCursorStore.clear((Context) ServiceLocator.get(11, 41360, session.serviceContext),
								session.feedType, null);
					}
					newEdges = ImmutableList.copyOf(edges.subList(validIndex, edges.size()));
				}
			} else {
				// With the gate off, edges pass through untouched, null feed units included.
				newEdges = feedResult.edges;
			}

			// 按已读状态整理后发布
			FeedFetchRequest request = feedResult.request;
			ImmutableList<ClientFeedUnitEdge> extraEdges = feedResult.extraEdges;
			// Only the edges change; the request and extraEdges of the original batch are carried
			// over.
			FeedStoryBatch newFeedResult = new FeedStoryBatch(newEdges, request, extraEdges);

			// If either ordering flag is on, edges are split into unseen and seen. If neither is
			// on, the trimmed batch is published unchanged.
			if (((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).isStoryOrderingEnabled()
					|| ((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).isLegacyOrderingEnabled()) {

				// 从 newFeedResult 中按照未读/已读，拆分出来放进 result
				ImmutableList edges = newFeedResult.edges;
				ArrayList<ImmutableList<ClientFeedUnitEdge>> result = new ArrayList<>(2);
				com.google.common.collect.ImmutableList.Builder
						<ClientFeedUnitEdge> unseenFeed = new ImmutableList.Builder<>();
				ImmutableList.Builder<ClientFeedUnitEdge> seenFeed = new ImmutableList.Builder<>();
				Iterator<ClientFeedUnitEdge> feedUnitEdgeIterator = edges.iterator();

				while (feedUnitEdgeIterator.hasNext()) {
					ClientFeedUnitEdge viewFeed = feedUnitEdgeIterator.next();
					// A seen-state store entry overrides the edge's own seen state. A value of 0
					// means unseen and any other value means seen, and each list keeps the
					// original relative order.
					SeenState seenStateEntry = ((FeedSeenStateStore) ServiceLocator.get(17, 33730, session.serviceContext))
							.get(viewFeed.getStoryId());
					int seenState = (seenStateEntry != null) ? seenStateEntry.mSeenState : viewFeed.getSeenState();
					if (seenState == 0) {
						unseenFeed.add(viewFeed);
					} else {
						seenFeed.add(viewFeed);
					}
				}
				// Index 0 always holds unseen edges and index 1 seen edges; both are read back
				// right away.
				result.add(0, unseenFeed.build());
				result.add(1, seenFeed.build());

				ImmutableList<ClientFeedUnitEdge> unreadEdges = result.get(0);
				ImmutableList<ClientFeedUnitEdge> readEdges = result.get(1);

				// Only story ordering without legacy ordering takes the capped path. Legacy
				// ordering, alone or together with story ordering, publishes unseen edges only and
				// drops every seen edge.
				if (!((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).isLegacyOrderingEnabled()
						&& ((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).isStoryOrderingEnabled()) {
					ImmutableList.Builder<ClientFeedUnitEdge> sortedEdgesBuilder = new ImmutableList.Builder<>();
					sortedEdgesBuilder.addAll(unreadEdges);
					ImmutableList.Builder<ClientFeedUnitEdge> pickedReadEdges = new ImmutableList.Builder<>();

					// Each limit is read once per batch and caps how many seen edges of that
					// category are picked.
					int organicLimit = ((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).getOrganicLimit();
					int engagementLimit = ((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).getEngagementLimit();
					int promotionLimit = ((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).getPromotionLimit();
					int sponsoredLimit = ((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).getSponsoredLimit();

					int organicAdded = 0;
					int engagementAdded = 0;
					int promotionAdded = 0;
					int sponsoredAdded = 0;
					boolean organicLimitReached = false;
					boolean engagementLimitReached = false;
					boolean promotionLimitReached = false;
					boolean sponsoredLimitReached = false;

					// Each pass first marks a category full once its count has reached its limit,
					// then ends the scan when all four are full. For example, with organic limit 2
					// and the other limits 0, the other three are full at the first edge, and the
					// scan stops on the edge after the second organic pick.
					for (ClientFeedUnitEdge edge : readEdges) {
						// process Limit
						if (!organicLimitReached) {
							if (organicAdded < organicLimit) {
								// not limit
							} else {
								// is Limit
								organicLimitReached = true;
							}
						}

						if (!engagementLimitReached) {
							if (engagementAdded < engagementLimit) {
								// not limit
							} else {
								// is Limit
								engagementLimitReached = true;
							}
						}

						if (!promotionLimitReached) {
							if (promotionAdded < promotionLimit) {
								// not limit
							} else {
								// is Limit
								promotionLimitReached = true;
							}
						}

						if (!sponsoredLimitReached) {
							if (sponsoredAdded < sponsoredLimit) {
								// not limit
							} else {
								// is Limit
								sponsoredLimitReached = true;
							}
						}

						// is ALL Limit Reached
						if (organicLimitReached && engagementLimitReached && promotionLimitReached && sponsoredLimitReached) {
							break;
						}

						// pick by category
						if (!organicLimitReached && ((GraphQLFeedUnitEdge) edge).getStoryCategory() == GraphQLFeedStoryCategory.ORGANIC) {
							if (!((FeedFlags) ServiceLocator.get(15, 24634, session.serviceContext)).isUserActorFilterEnabled() ||
									"User".equals(edge.A0D.getActorType(edge))) {
								pickedReadEdges.add(edge);
								organicAdded++;
							}
						} else if (!engagementLimitReached && ((GraphQLFeedUnitEdge) edge).getStoryCategory() == GraphQLFeedStoryCategory.ENGAGEMENT) {
							pickedReadEdges.add(edge);
							engagementAdded++;
						} else if (!promotionLimitReached && ((GraphQLFeedUnitEdge) edge).getStoryCategory() == GraphQLFeedStoryCategory.PROMOTION) {
							pickedReadEdges.add(edge);
							promotionAdded++;
						} else if (!sponsoredLimitReached && ((GraphQLFeedUnitEdge) edge).getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
							pickedReadEdges.add(edge);
							sponsoredAdded++;
						} else if (((GraphQLFeedUnitEdge) edge).getStoryCategory() == GraphQLFeedStoryCategory.FB_STORIES) {
							pickedReadEdges.add(edge);
						}
					}

					// The published order is all unseen edges first, then the picked seen edges in
					// their original order.
					sortedEdgesBuilder.addAll(pickedReadEdges.build());
					ImmutableList<ClientFeedUnitEdge> sortedFeedEdges = sortedEdgesBuilder.build();
					FeedStoryBatch sortedFeedResult = new FeedStoryBatch(sortedFeedEdges, newFeedResult.request, newFeedResult.extraEdges);
					// publish FeedStoryBatch
					FeedSession.publish(session, sortedFeedResult, 3);

				} else {
					// new FeedStoryBatch
					FeedFetchRequest feedFetchRequest = newFeedResult.request;
					ImmutableList<ClientFeedUnitEdge> feedExtraEdges = newFeedResult.extraEdges;
					// Legacy path: the request and extraEdges are kept, but the edges are the
					// unseen ones only.
					FeedStoryBatch feedResultResortUnviewedEdges = new FeedStoryBatch(unreadEdges, feedFetchRequest,
							feedExtraEdges);
					// publish FeedStoryBatch
					FeedSession.publish(session, feedResultResortUnviewedEdges, 3);
				}
			} else {
				FeedSession.publish(session, newFeedResult, 3);
			}

			// The collection gets the batch's original, untrimmed edges, not the list that was
			// published.
			FeedStoryCollection.setEdges(state, feedResult.edges);
			// Without bit 0 in loadState the load is marked unsuccessful and no timeout is posted.
			// The check that follows restates the condition just passed.
			if (!FlagUtils.hasFlag(state.loadState, 0)) {
				FeedStoryCollection.setSuccess(state, false);
				return;
			}
			Preconditions.checkState(FlagUtils.hasFlag(state.loadState, 0));
			((FeedPerformanceTracer) ServiceLocator.get(5, 33836, state.scope))
					.recordCount("feedDatabaseResult", feedResult.edges.size());
			// When network fetch is not allowed, the collection finishes here with the DB stories
			// as its result.
			if (!state.dbSessionState.isNetworkFetchAllowed()) {
				// 不允许网络拉取，在数据库阶段结束
				FeedStoryCollection.finish(state, "NO_NETWORK_FETCH");
				return;
			}
			long now = ((AppClock) ServiceLocator.get(2, 17468, state.scope)).now();
			// For example, with startTimeMs 1000 and timeoutMs 500, a time of 1300 leaves 200 ms
			// and the code continues, while a time of 1600 finishes with DB_LOAD_PAST_TIMEOUT. A
			// clock reading before the start finishes separately.
			long elapsedTimeMs = now - state.sessionToken.startTimeMs;
			((FeedPerformanceTracer) ServiceLocator.get(5, 33836, state.scope))
					.recordLong("feedTimeoutConfigMs", state.sessionToken.timeoutMs);
			if (elapsedTimeMs < 0) {
				// 耗时为负数
				FeedStoryCollection.finish(state, "NEGATIVE_ELAPSED_TIME");
				return;
			} else if (elapsedTimeMs >= state.sessionToken.timeoutMs) {
				// 耗时超时
				FeedStoryCollection.finish(state, "DB_LOAD_PAST_TIMEOUT");
				return;
			}

			// 先看是否有必须查看的未读内容
			ClientFeedUnitEdge firstCachedEdge = state.session.peekFirst();
			boolean isTheFirstCachedEdgeAnUnreadSeeFirst;
			// The conditions short-circuit: the first cached edge must exist, be visible and be
			// see-first before the gate is consulted.
			isTheFirstCachedEdgeAnUnreadSeeFirst = firstCachedEdge != null &&
					!firstCachedEdge.A0D.isHidden(firstCachedEdge) &&
					firstCachedEdge.A0D.isSeeFirst(firstCachedEdge) &&
					state.gatekeeper.isGateEnabled(285387692643600L);
			if (isTheFirstCachedEdgeAnUnreadSeeFirst) {
				// 首条缓存是未读的 see-first
				((FeedTraceLogger) ServiceLocator.get(1, 27500, state.scope)).log("StoryCollectionWorker", "isTheFirstCachedEdgeAnUnreadSeeFirst");
				FeedStoryCollection.finish(state, "UNREAD_SEE_FIRST");
				return;
			}

			ClientFeedUnitEdge firstCachedEdgeForInstant = state.session.peekFirst();
			boolean isTheFirstCachedEdgeAnUnreadInstantFeed;
			if (firstCachedEdgeForInstant != null &&
					!firstCachedEdgeForInstant.A0D.isHidden(firstCachedEdgeForInstant)) {
				GraphQLFeedUnitEdge castedEdge = (GraphQLFeedUnitEdge) firstCachedEdgeForInstant;
				GQLTypeModelWTreeShape1S0000000 node = castedEdge.getFeedUnitNode();

				// The first visible cached edge's node must have field 413 set. Another gate only
				// picks which overload checks the same gate id.
				if (node != null && node.hasFieldValue(413)) {
					if (state.gatekeeper.isGateEnabled(2306128396906206478L, ConfigDefaults.DEFAULT)) {
						isTheFirstCachedEdgeAnUnreadInstantFeed = state.gatekeeper.isGateEnabled(285387692578063L);
					} else {
						isTheFirstCachedEdgeAnUnreadInstantFeed = state.gatekeeper.isGateEnabled(285387692578063L, ConfigDefaults.DEFAULT);
					}
				} else {
					isTheFirstCachedEdgeAnUnreadInstantFeed = false;
				}
			} else {
				isTheFirstCachedEdgeAnUnreadInstantFeed = false;
			}

			if (isTheFirstCachedEdgeAnUnreadInstantFeed) {
				// 首条缓存是未读的 instant-feed
				((FeedTraceLogger) ServiceLocator.get(1, 27500, state.scope)).log("StoryCollectionWorker", "isTheFirstCachedEdgeAnUnreadUnreadInstantFeed");
				FeedStoryCollection.finish(state, "UNREAD_INSTANT_FEED");
				return;
			}

			// 延迟发布数据库数据，剩余超时时间后触发
			FeedStoryCollection.setPhase(state, 1);
			long now2 = ((AppClock) ServiceLocator.get(2, 17468, state.scope)).now();
			// The remaining time uses a fresh clock reading, so it can be lower than at the check
			// above. A Handler runs a delay of zero or less as soon as possible.
			long timeUntilTimeout = (state.sessionToken.timeoutMs - (now2 - state.sessionToken.startTimeMs));
			((FeedTraceLogger) ServiceLocator.get(1, 27500, state.scope)).logDetail("StoryCollectionWorker", "postDelayedDbStories",
					"delay", String.valueOf(timeUntilTimeout));
			FeedLoadPerfLogger perfLogger = (FeedLoadPerfLogger) ServiceLocator.get(0, 33765, state.scope);
			// The perf annotation records the full configured timeout, while feedTimeoutActualMs
			// records the remaining delay that is actually posted.
			long timeoutMs = state.sessionToken.timeoutMs;
			((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components))
					.markerPoint(655546, StringPool.get(529));
			((QuickPerformanceLogger) ServiceLocator.get(0, 41587, perfLogger.components))
					.markerAnnotate(655546, "delay", timeoutMs);
			((FeedPerformanceTracer) ServiceLocator.get(5, 33836, state.scope))
					.recordLong("feedTimeoutActualMs", timeUntilTimeout);
			((FeedPerformanceTracer) ServiceLocator.get(5, 33836, state.scope))
					.recordEvent("FeedTimeout:begin");
			// The timeout runnable runs once the remaining session time has passed.
			state.handler.postDelayed(state.timeoutRunnable, timeUntilTimeout);

			// 处理未读逻辑
			FeedSession feedSession = state.session;
			int startIndex = 0;
			// With SHOW_UNREAD on, the edge at index 1 is the candidate; otherwise the edge at
			// index 0. An edge is marked only if the collector fills more than startIndex entries,
			// so with SHOW_UNREAD on and one filled entry, nothing is marked.
			if (feedSession.unreadHelper.isUnreadEnabled()) {
				FbSharedPreferences preferences = (FbSharedPreferences) ServiceLocator.get(21, 25872,
						feedSession.serviceContext);
				boolean mRanked = preferences.getBoolean(PrefKeys3.SHOW_UNREAD, false);
				int resultSize = 1;
				if (mRanked) {
					startIndex = 1;
					resultSize = 2;
				}
				ArrayList<ClientFeedUnitEdge> filteredEdges = new ArrayList<>(resultSize);
				FeedSession.getCollector(feedSession).fill(startIndex, filteredEdges);
				if (filteredEdges.size() > startIndex) {
					ClientFeedUnitEdge edge = filteredEdges.get(startIndex);
					feedSession.unreadHelper.markUnread(edge);
				}
			}
		} finally {
			// The trace section ends on every exit path, including early returns and exceptions.
			TraceSection.end();
		}
	}

}
