/*
 * Runs one queued GraphQL mutation on a worker thread and settles a shared future with the
 * outcome. run reads the request, mutation, cache policy, session and run lock from the runner
 * state, takes the read side of the lock, and sends a separate copy of the mutation through a
 * GraphService query runner with a network-only policy; on success it sets the future with the
 * result. On failure it either re-enqueues a copy of the request with a higher retry count in the
 * offline store, or reports the error and logs and broadcasts block-access restrictions; both
 * paths throw a RetryableException whose cause the outer catch hands to MutationRunner.fail. The
 * inner finally releases the lock, closes the tracker, ends the performance marker and finishes
 * the session unless the request was queued offline.
 */
package app.livingroom;

import android.content.Intent;
import android.database.sqlite.SQLiteFullException;
import android.os.Bundle;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.EOFException;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReadWriteLock;

import org.apache.http.client.HttpResponseException;

public final class MutationRunnerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.graphql.executor.MutationRunner$1";
    public final MutationRunner runner;
    public final MutationRunnerState state;
    /**
     * Set with the GraphQLResult on success; on any escaping exception the cause goes to
     * MutationRunner.fail, and on an offline requeue with a ResolvedCachePolicy it is also set
     * before fail runs.
     */
    public final SettableFuture resultFuture;

    public MutationRunnerTask(MutationRunner runner,
            MutationRunnerState state,
            SettableFuture resultFuture) {
        this.runner = runner;
        this.state = state;
        this.resultFuture = resultFuture;
    }

    @Override
    public final void run() {
        MutationRunner r = this.runner;
        MutationRunnerState st = this.state;
        SettableFuture future = this.resultFuture;

        try {
            GraphQlRequest request = st.request;
            MutationRequest mutation = st.mutation;
            GraphQlCachePolicy cachePolicy = st.priority;
            TaskSession session = st.session;
            ReadWriteLock runLock = st.runLock;

            boolean hasMutation;
            // A null mutation fails checkState with IllegalStateException, which skips the inner
            // try entirely and reaches the outer catch, so nothing needs unlocking or closing.
            synchronized (MutationChecks.class) {
                hasMutation = mutation != null;
            }
            Preconditions.checkState(hasMutation, "A mutation is required");

            // tryLock does not wait; if the read lock cannot be had, the task fails at once with
            // CancellationException, thrown before the inner try so the finally never unlocks a
            // lock it does not hold.
            if (!runLock.readLock().tryLock()) {
                throw new CancellationException("Unable to acquire run lock, runner is shut down");
            }

            // Created only after the lock is held so that the inner finally, which closes it,
            // always has one.
            TaskTracker tracker = r.taskFactory.create(mutation);
            // The attempt number is the marker instance cookie, so each attempt starts, annotates
            // and ends its own marker.
            int traceCookie = st.attempt;
            // 2 = success, 3 = failure, 4 = cancelled
            int markerAction = 2;
            // Set only when a copy of the request is re-enqueued; it keeps the finally from
            // calling session.finish, leaving the session open for the retry.
            boolean queuedOffline = false;

            try {
                // Blocks until the helper is ready; a failure here is an ExecutionException
                // handled by the outer catch, not by the offline branch of the inner try.
                r.helperFuture.get();
                Preconditions.checkState(
                        GraphQLHelper.canRunOnGraphService(mutation),
                        StringFormatter.format(String.valueOf(((GraphQLQuery2) mutation.query).queryName),
                                "cannot be executed with GraphService"));

                // Both tags must be on analyticTags before params.analyticTags snapshots the list
                // below, or they would not be sent.
                String kvB = StringLocaleUtil.A00("visitation_id=%s", new Object[] {
                        r.visitationIds.get()
                });
                mutation.analyticTags.add(kvB);
                kvB = StringLocaleUtil.A00("nav_attribution_id=%s", new Object[] {
                        r.navAttribution.getId()
                });
                mutation.analyticTags.add(kvB);

                // The future has already completed at the earlier get, so this returns without
                // waiting.
                GraphQLHelper helper = (GraphQLHelper) r.helperFuture.get();

                // cleared only when the failed request is kept for an offline retry
                boolean cleanUp = true;
                // Cleared after a network failure so that the finally cancels the next pending
                // future instead of resuming it.
                boolean resumeNext = true;
                ListenableFuture next = null;

                MutationRequest originalRequest = request.toMutation();
                Preconditions.checkState(GraphQLHelper.canRunOnGraphService(originalRequest));

                // The optimistic fields are cleared on this separate object, so originalRequest
                // still supplies optimisticCallback and optimisticModel for the pending futures
                // below.
                MutationRequest graphServiceMutation = new MutationRequest(originalRequest);
                graphServiceMutation.resetOptimistic(null);
                // optimistic models are not sent through GraphService
                graphServiceMutation.optimisticModel = null;

                ListenableFuture previous = null;
                GraphQLResult result;
                try {
                    // Both pending futures are created before the network call; the finally
                    // decides whether they are cancelled, resumed or kept for a retry.
                    previous = GraphQLHelper.getPendingFuture(
                            helper, request, originalRequest.optimisticCallback);
                    next = GraphQLHelper.getPendingFuture(
                            helper, request, originalRequest.optimisticModel);

                    GraphQLQueryRunner graphService =
                            (GraphQLQueryRunner) ServiceLocator.get(0, 26193, helper.context);

                    ImmutableList attachments = graphServiceMutation.attachments;
                    // These guards throw UnsupportedOperationException, which is not an
                    // ExecutionException, so no offline handling happens here; the finally still
                    // runs with cleanUp and resumeNext true.
                    if (attachments != null && !attachments.isEmpty()) {
                        throw new UnsupportedOperationException(
                                "GraphService does not support file attachments (yet)");
                    }

                    if (graphServiceMutation.optimisticCallback != null
                            || graphServiceMutation.optimisticModel != null) {
                        throw new UnsupportedOperationException(
                                "GraphService does not support optimistic models on mutations yet");
                    }

                    if (graphServiceMutation.alternativeDomain != null) {
                        throw new UnsupportedOperationException(
                                "GraphService does not support alternative mutation domains yet");
                    }

                    GraphQLQuery2 query = (GraphQLQuery2) graphServiceMutation.query;
                    FetchContext fetchContext =
                            (FetchContext) ServiceLocator.get(4, 27317, graphService.injector);
                    FetchRequestParams params = new FetchRequestParams();
                    // The call stops after the first fresh response, with both cache TTLs at zero.
                    params.terminateAfterFreshResponse = true;
                    params.cacheTtlSeconds = 0;
                    params.freshCacheTtlSeconds = 0;
                    params.locale = ((LocaleProvider) ServiceLocator.get(0, 17613, fetchContext.injector))
                            .getLocale();
                    params.networkTimeoutSeconds = graphServiceMutation.networkTimeoutSeconds;
                    params.analyticTags = (String[]) Collections
                            .unmodifiableList(graphServiceMutation.analyticTags)
                            .toArray(new String[0]);

                    // get blocks until the query finishes; a failed query surfaces as
                    // ExecutionException and is caught below.
                    result = (GraphQLResult) GraphQLQueryRunner.runQuery(
                            graphService,
                            graphServiceMutation,
                            query,
                            params,
                            CachePolicy4.NETWORK_ONLY,
                            null
                    ).get();
                } catch (ExecutionException e) {
                    OfflineManager offlineManager =
                            (OfflineManager) ServiceLocator.get(5, 27312, helper.context);
                    // NO_OFFLINE disables queuing regardless of the error; otherwise
                    // OfflineManager decides from the exception.
                    boolean shouldQueue = cachePolicy != GraphQlCachePolicy.NO_OFFLINE
                            && offlineManager.shouldRetry(e);

                    if (shouldQueue) {
                        cleanUp = false;
                        // keep the pending futures so the retried request can pick them up
                        if (request.retryCount == 0) {
                            ScopedSyncMaps scopedMaps =
                                    (ScopedSyncMaps) ServiceLocator.get(6, 17010, helper.context);
                            String cacheKey = request.cacheKey;
                            if (previous != null) {
                                scopedMaps.firstMap.put(cacheKey, previous);
                            }
                            if (next != null) {
                                scopedMaps.secondMap.put(cacheKey, next);
                            }
                        }
                    }
                    resumeNext = false;
                    // Rethrowing the cause lets the outer catch classify the real error rather
                    // than the ExecutionException wrapper.
                    throw (Exception) e.getCause();
                } finally {
                    // With cleanUp false the futures stay untouched in the scoped maps for the
                    // queued retry.
                    if (cleanUp) {
                        // On a retry the locally created futures are replaced by the ones the
                        // first attempt stored under the same cacheKey.
                        if (request.retryCount != 0) {
                            ScopedSyncMaps scopedMaps =
                                    (ScopedSyncMaps) ServiceLocator.get(6, 17010, helper.context);
                            previous = (ListenableFuture) scopedMaps.firstMap.remove(request.cacheKey);
                            ScopedSyncMaps scopedMaps2 =
                                    (ScopedSyncMaps) ServiceLocator.get(6, 17010, helper.context);
                            next = (ListenableFuture) scopedMaps2.secondMap.remove(request.cacheKey);
                        }
                        GraphQLHelper.cancelFuture(previous);
                        if (resumeNext) {
                            GraphQLHelper.resumeFuture(next);
                        } else {
                            GraphQLHelper.cancelFuture(next);
                        }
                    }
                }

                session.setSucceeded(true);
                future.set(result);

                if (request != null) {
                    // A positive queuedAt marks a request that was queued earlier, so this success
                    // is logged as a succeeded offline retry.
                    if (request.queuedAt > 0L) {
                        r.perfLogger
                                .markerTag(3211305, traceCookie, "offline_retry_success");
                        ((OfflineManager) r.offlineManagerFuture.get()).logEvent(
                                "offline_mode_operation_retry_succeeded",
                                request,
                                null);
                    }
                }
            } catch (Exception e) {
                // Becomes 3 for failure, or 4 when the exception is a CancellationException.
                markerAction = 3;
                boolean cancelled = e instanceof CancellationException;
                if (cancelled) {
                    markerAction = 4;
                }

                if (request != null) {
                    OfflineManager manager = (OfflineManager) r.offlineManagerFuture.get();
                    // The same test as inside the network call, now applied to every exception
                    // from the inner try, including helper and guard failures.
                    if (cachePolicy != GraphQlCachePolicy.NO_OFFLINE && manager.shouldRetry(e)) {
                        queuedOffline = true;

                        // re-enqueue a copy of the request with an incremented retry count
                        session.begin();
                        OfflineStore store = r.offlineStore;
                        // The builder copies every field of the request and then sets retryCount
                        // one higher; for example retryCount 2 becomes 3 on the requeued copy.
                        GraphQlRequestBuilder builder = new GraphQlRequestBuilder();
                        builder.cacheKey = request.cacheKey;
                        builder.lastError = request.lastError;
                        builder.createdAt = request.createdAt;
                        builder.queuedAt = request.queuedAt;
                        int retryCount = builder.retryCount = request.retryCount;
                        builder.dependsOn = request.dependsOn;
                        builder.payload = request.payload;
                        builder.variables = request.variables;
                        builder.extras = request.extras;
                        builder.options = request.options;
                        builder.retryCount = retryCount + 1;
                        OfflineRequest retried = (GraphQlRequest) builder.build();

                        // A cacheKey already in pendingKeys is only removed and nothing is
                        // enqueued; otherwise the copy is registered with the session, queued,
                        // handed to OfflineManager.enqueue, and listeners are notified.
                        if (store.pendingKeys.contains(retried.cacheKey)) {
                            store.pendingKeys.remove(retried.cacheKey);
                        } else {
                            store.init();
                            store.requests.put(retried, session);
                            store.queue.add(retried);
                            session.begin();
                            ((OfflineManager) ServiceLocator.get(0, 27312, store.context)).enqueue(retried);
                            OfflineStore.notifyChanged(store, true);
                        }

                        GraphQlCachePolicy policy = st.priority;
                        // A ResolvedCachePolicy carries a ready result, which completes the future
                        // now even though the request is requeued; MutationRunner.fail still
                        // receives the cause from the outer catch.
                        boolean resolved = (Object) policy instanceof ResolvedCachePolicy;
                        if (resolved) {
                            Preconditions.checkState(resolved);
                            future.set((GraphQLResult) ((ResolvedCachePolicy) (Object) policy).result);
                        }

                        // Leaves the catch early, so nothing is reported and the session stays
                        // open because queuedOffline is true.
                        throw new RetryableException(e, true);
                    }
                }

                if (mutation == null) {
                    throw new IllegalArgumentException("Expected one to be non null");
                }

                String queryName = String.valueOf(((GraphQLQuery2) mutation.query).queryName);
                ErrorReporter reporter = r.errorReporter;
                QuickPerformanceLogger logger = r.perfLogger;
                // The failure cause is only annotated when the marker for this attempt is active.
                if (logger.isMarkerOn(3211305, traceCookie)) {
                    logger.markerAnnotate(3211305, traceCookie,
                            "failure_cause", e.toString());
                }

                // Excluded types, cancellation, out-of-space errors and messages containing
                // TigonError or exactly equal to "In lame duck mode" are not reported. Example: an
                // IOException with message "write: ENOSPC" sets outOfSpace and stays unreported; a
                // RuntimeException with a null message is read as empty and is reported.
                boolean reportable = false;
                if (!((Object) e instanceof FatalError)
                        && !(e instanceof ClientError)
                        && !(e instanceof HttpResponseException)
                        && !(e instanceof EOFException)
                        && !((Throwable) e instanceof OutOfMemoryError)
                        && !cancelled
                        && !(e instanceof StorageError)
                        && !(e instanceof ApiErrorException)) {
                    boolean outOfSpace = true;
                    if (!(e instanceof SQLiteFullException)) {
                        String msg = e.getMessage();
                        if (msg == null) {
                            msg = "";
                        }
                        if (!msg.contains("ENOSPC") && !msg.contains("No space")) {
                            outOfSpace = false;
                        }
                    }
                    if (!outOfSpace) {
                        String msg = e.getMessage();
                        if (msg == null) {
                            msg = "";
                        }
                        if (!msg.contains("TigonError") && !"In lame duck mode".equals(msg)) {
                            reportable = true;
                        }
                    }
                }

                if (reportable) {
                    reporter.report("MutationRunner.runInternal",
                            queryName, e, 2000);
                }

                // Reached for every non-requeued failure, whether or not it was reported.
                session.setSucceeded(false);

                BlockAccessHandler blockAccessHandler = r.blockAccessHandler;
                ApiErrorWrapper graphQlException;
                // Only an ApiErrorWrapper carries a GraphQLError, so any other exception skips the
                // block-access handling.
                if (e instanceof ApiErrorWrapper) {
                    graphQlException = (ApiErrorWrapper) e;
                } else {
                    graphQlException = null;
                }
                if (graphQlException != null) {
                    GraphQLError error = graphQlException.error;
                    // The analytics event is logged only for errors in the GRAPHQL_KERROR_DOMAIN
                    // with both summary and description non-empty.
                    if (error != null && error.A03() == ErrorDomain.GRAPHQL_KERROR_DOMAIN
                            && !StringUtil.isNullOrEmpty(error.summary)
                            && !StringUtil.isNullOrEmpty(error.description)) {
                        AnalyticsEvent event = new AnalyticsEvent("graphql_block_access_sentry_restriction");
                        event.addString("pigeon_reserved_keyword_module", "sentry");
                        event.addString("query_name", String.valueOf(((GraphQLQuery2) mutation.query).queryName));
                        event.addString("call_name", ((EventLogExtras) mutation.query).rootField);
                        event.addInt("code", error.code);
                        event.addInt("api_error_code", error.apiErrorCode);
                        ((AnalyticsLogger) blockAccessHandler.analyticsLogger.get()).log(event);
                    }
                    // 368: the account is blocked from this action
                    if (error != null && error.apiErrorCode == 368) {
                        // The broadcast extras carry the error summary, description, block info,
                        // query name, code and help center id under keys taken from StringTable.
                        Bundle bundle = new Bundle();
                        bundle.putString(StringTable.get(366), error.summary);
                        bundle.putString(StringTable.get(364), error.description);
                        bundle.putSerializable(StringTable.get(367), error.sentryBlockUserInfo);
                        bundle.putString(StringTable.get(440),
                                String.valueOf(((GraphQLQuery2) mutation.query).queryName));
                        bundle.putInt(StringTable.get(442), error.code);
                        bundle.putLong(StringTable.get(365), error.helpCenterId);
                        blockAccessHandler.broadcaster.sendBroadcast(new Intent()
                                .setAction("BlockAccessRestrictionForGraphQLAction")
                                .putExtras(bundle));
                    }
                }

                // false marks a failure that was not requeued; the outer catch unwraps it and
                // passes the original exception to MutationRunner.fail.
                throw new RetryableException(e, false);
            } finally {
                // Runs for success, requeue and failure alike, since the run lock was taken before
                // the inner try.
                if (!queuedOffline) {
                    session.finish();
                }
                tracker.close();
                // Releases the read lock taken by tryLock, so shutdown can later take the write
                // side.
                runLock.readLock().unlock();
                // Ends the marker with 2, 3 or 4 as set above; a success leaves it at 2.
                r.perfLogger.markerEnd(3211305, traceCookie, (short) markerAction);
            }
        } catch (RetryableException ex) {
            // The cause is the original exception, so fail sees the same error the catch block
            // classified.
            MutationRunner.fail(r, st, future, ex.getCause());
        } catch (Exception e2) {
            // Catches failures thrown before the inner try and any exception raised inside the
            // catch block itself, such as from offlineManagerFuture.get.
            MutationRunner.fail(r, st, future, e2);
        }
    }
}
