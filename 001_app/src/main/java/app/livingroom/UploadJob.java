/*
 * Runs one chunked upload session as a state machine from idle through starting, uploading and
 * finishing to finished, with failed and cancelled as terminal states. Callers must call start,
 * then addSegment one or more times, then endUpload. Each of these, and each asynchronous response
 * (onStartResponse, onSegmentSuccess, onSegmentFailure, finish, fail), runs while holding the
 * job's monitor; all but fail and finish then call advance, which moves the state as far as the
 * current data allows. On submission a segment goes from segments into inFlightSegments and
 * activeTransfers. On success it moves into transferredSegments and transferResults.
 */
package app.livingroom;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadJob {
    public StartResponse startResponse;
    public boolean endInvoked;
    public boolean finishNotified;
    public boolean startRequested;
    public boolean started;
    /**
     * Maps each submitted segment to its transfer handle; its size limits new submissions, and
     * fail and cancel cancel its handles.
     */
    public final Map activeTransfers;
    public final Set transferredSegments;
    public final Set inFlightSegments;
    public final Set segments;
    public final Map transferResults;
    public final String sessionId;
    public final UploadRequest requestConfig;
    public final int maxConcurrent;
    public final ViewerHolder authProvider;
    public ExecutorService executor;
    public final UploadProtocolListener listener;
    public final TransferManager transferManager;
    public final UploadMetrics metrics;
    private Integer state;
    public UploadJobConfig config;

    public UploadJob(String str, int i, UploadProtocolListener uploadController, TransferManager transferManager, ExecutorService executorService, UploadJobConfig uploadConfig, UploadMetrics uploadMetrics) {
        this.activeTransfers = new HashMap();
        this.transferredSegments = new HashSet();
        this.inFlightSegments = new HashSet();
        this.segments = new HashSet();
        this.transferResults = new HashMap();
        this.sessionId = str;
        this.requestConfig = uploadConfig.requestConfig;
        this.maxConcurrent = i;
        this.authProvider = null;
        this.executor = executorService;
        // When the listener is null, the job answers the start and finish requests itself with
        // empty responses.
        this.listener = uploadController != null ? new ControllerWrapper(uploadController) : null;
        this.transferManager = transferManager;
        this.metrics = uploadMetrics;
        this.state = VisibilityState2.IDLE;
        this.config = uploadConfig;
    }

    /**
     * Serializes a segment set into a JSON array in the set's iteration order, passing on any
     * JSONException from a segment.
     */
    private static JSONArray UploadHandler(Set set) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            jSONArray.put(((UploadSegment) it.next()).toJson());
        }
        return jSONArray;
    }

    // Drives the job through its states: start request, segment transfers, end request.
    private void advance() {
        // Terminal states make advance a no-op, so callbacks arriving after failure, cancellation
        // or finish change nothing.
        if (this.state != VisibilityState2.FINISHED && this.state != VisibilityState2.FAILED && this.state != VisibilityState2.CANCELLED) {
            // Nothing moves until start has been called.
            if (this.state == VisibilityState2.IDLE && this.started) {
                this.state = VisibilityState2.STARTING;
            }
            if (this.state == VisibilityState2.STARTING) {
                // The start response is required before any segment is submitted.
                if (this.startResponse != null) {
                    this.state = VisibilityState2.UPLOADING;
                } else if (!this.startRequested) {
                    UploadTimings timings = this.metrics.timings;
                    timings.startRequestTime = timings.clock.now();
                    UploadTimings.logEvent(timings, ConstStrings.getString(431), -1L, null);
                    if (this.listener != null) {
                        this.listener.enqueue(new ExecutorCallback(new JobCallback(this, VisibilityState2.IDLE, null, null), this.executor));
                    } else {
                        // The empty response is applied at once; onStartResponse re-enters advance
                        // on the same thread, which may move the state to UPLOADING and submit
                        // segments before startRequested is set below, and the checks that follow
                        // in this call then see that newer state.
                        onStartResponse(this, new StartResponse(""));
                    }
                    // Once set, a later advance in STARTING waits for the response instead of
                    // sending another request.
                    this.startRequested = true;
                }
            }
            if (this.state == VisibilityState2.UPLOADING) {
                // Pending segments are those added but neither transferred nor in flight, in
                // priority then offset order.
                TreeSet treeSet = new TreeSet(SegmentComparator.INSTANCE);
                treeSet.addAll(this.segments);
                treeSet.removeAll(this.transferredSegments);
                treeSet.removeAll(this.inFlightSegments);
                // Free slots cap the batch: with maxConcurrent 3, one active transfer and five
                // pending segments, two are submitted.
                int min = Math.min(this.maxConcurrent - this.activeTransfers.size(), treeSet.size());
                Iterator it = treeSet.iterator();
                for (int i = 0; i < min; i++) {
                    UploadSegment uploadSegment = (UploadSegment) it.next();
                    File file = uploadSegment.file;
                    // A tailing file is uploaded with tailSize bytes instead of fullSize, and the
                    // request is marked as tailing.
                    boolean z = file instanceof TailingFile ? ((TailingFile) file).mIsTailing : false;
                    try {
                        Map headersFor = (this.listener == null || this.listener.getHeaderProvider() == null) ? null : this.listener.getHeaderProvider().headersFor(this.startResponse, uploadSegment, null);
                        ViewerHolder viewerHolder = this.authProvider;
                        String str = this.sessionId;
                        HashMap headers = new HashMap();
                        if (viewerHolder != null) {
                            String authToken = viewerHolder.getAuthToken();
                            // Authorization is added only for a holder with a non-empty token.
                            boolean noToken = authToken == null || authToken.isEmpty();
                            if (!noToken) {
                                headers.put("Authorization", StringUtil2.concat("OAuth ", viewerHolder.getAuthToken()));
                            }
                        }
                        headers.put("X_FB_VIDEO_WATERFALL_ID", str);
                        HashMap extras = new HashMap();
                        // Base headers go in first so any header of the same name from the header
                        // provider replaces them.
                        extras.putAll(headers);
                        if (headersFor != null) {
                            extras.putAll(headersFor);
                        }
                        UploadBuilder uploadBuilder = new UploadBuilder(this.requestConfig);
                        uploadBuilder.extras = extras;
                        uploadBuilder.tailing = z;
                        if (this.listener != null) {
                            this.listener.getHeaderProvider();
                            uploadBuilder.owner = HashMode.DEFAULT;
                        }
                        UploadRequest uploadRequest = new UploadRequest(uploadBuilder);
                        TransferProgressListener transferProgressListener = new TransferProgressListener(this, uploadSegment);
                        UploadHandle submit = this.transferManager.submit(new FileUploadSource(uploadSegment.file, 0L, z ? uploadSegment.tailSize : uploadSegment.fullSize, uploadSegment.mimeType, ""), uploadRequest, new ExecutorProgressListener(transferProgressListener, this.executor));
                        // The segment is recorded as active and in flight right away, so a later
                        // advance counts it against maxConcurrent and does not submit it again.
                        this.activeTransfers.put(uploadSegment, submit);
                        this.inFlightSegments.add(uploadSegment);
                    } catch (TransferException | JSONException e) {
                        // fail moves the job to FAILED, so the break stops further submissions and
                        // the finishing check below does not pass.
                        fail(this, e);
                        break;
                    }
                }
                // Finishing needs endUpload to have been called and no segment still in flight.
                if (this.state == VisibilityState2.UPLOADING && this.inFlightSegments.isEmpty() && this.endInvoked) {
                    this.state = VisibilityState2.FINISHING;
                }
            }
            if (this.state == VisibilityState2.FINISHING) {
                LifecycleTimer lifecycleTimer = this.metrics.lifecycle;
                // This lifecycle event is logged on every advance made while FINISHING, not only
                // the first.
                LifecycleTimer.logEvent(lifecycleTimer, ConstStrings.getString(443), lifecycleTimer.clock.now() - lifecycleTimer.startTime, null, null);
                // finishNotified limits the finish request to one; the state stays FINISHING until
                // finish sets FINISHED.
                if (!this.finishNotified) {
                    UploadTimings timings = this.metrics.timings;
                    timings.finishRequestTime = timings.clock.now();
                    UploadTimings.logEvent(timings, ConstStrings.getString(423), -1L, null);
                    if (this.listener != null) {
                        this.listener.requestStartResponse(this.startResponse, new ExecutorCallback(new JobCallback(this, VisibilityState2.UPLOADING, null, null), this.executor));
                    } else {
                        new StartResponse("");
                        // The job finishes at once, inside the current advance.
                        finish(this);
                    }
                    this.finishNotified = true;
                }
            }
        }
    }

    public static void finish(UploadJob uploadJob) {
        synchronized (uploadJob) {
            // callback.onStart is invoked first, as after each start response and segment success,
            // then the time since the finish request is logged and an UploadResult built from the
            // start response is delivered.
            uploadJob.state = VisibilityState2.FINISHED;
            UploadMetrics uploadMetrics = uploadJob.metrics;
            uploadMetrics.callback.onStart();
            UploadTimings timings = uploadMetrics.timings;
            UploadTimings.logEvent(timings, ConstStrings.getString(424), timings.clock.now() - timings.finishRequestTime, null);
            UploadMetrics uploadMetrics2 = uploadJob.metrics;
            UploadResult uploadResult = new UploadResult(uploadJob.startResponse);
            uploadMetrics2.callback.onFinish(uploadResult);
        }
    }

    public static void onStartResponse(UploadJob uploadJob, StartResponse startResponse) {
        String str;
        String str2;
        synchronized (uploadJob) {
            uploadJob.startResponse = startResponse;
            UploadMetrics uploadMetrics = uploadJob.metrics;
            uploadMetrics.callback.onStart();
            UploadTimings timings = uploadMetrics.timings;
            try {
                // An unparseable body, including the empty body used when there is no listener,
                // leaves both ids null.
                JSONObject jSONObject = new JSONObject(startResponse.body);
                String optString = jSONObject.optString("stream_id", null);
                str2 = jSONObject.optString("upload_session_id", null);
                str = optString;
            } catch (JSONException e) {
                str = null;
                str2 = null;
            }
            // upload_session_id from the response is stored under the video_id key.
            timings.extras.put("stream_id", str);
            timings.extras.put("video_id", str2);
            UploadTimings.logEvent(timings, ConstStrings.getString(432), timings.clock.now() - timings.startRequestTime, null);
            // advance then sees the response and moves STARTING to UPLOADING.
            uploadJob.advance();
        }
    }

    public static void onSegmentSuccess(UploadJob uploadJob, UploadSegment uploadSegment, SegmentResult segmentResult) {
        synchronized (uploadJob) {
            // The segment leaves the active and in-flight sets before advance runs, freeing a slot
            // for the next pending segment or letting finishing proceed.
            uploadJob.activeTransfers.remove(uploadSegment);
            uploadJob.inFlightSegments.remove(uploadSegment);
            uploadJob.transferredSegments.add(uploadSegment);
            uploadJob.transferResults.put(uploadSegment, segmentResult);
            UploadMetrics uploadMetrics = uploadJob.metrics;
            SegmentTimer segmentTimer = uploadMetrics.segments;
            synchronized (segmentTimer) {
                Long start = (Long) segmentTimer.starts.get(uploadSegment);
                // A segment with no recorded start uses 0, so the logged duration is then the raw
                // clock value.
                long startTime = start != null ? start.longValue() : 0L;
                SegmentTimer.logEvent(segmentTimer, ConstStrings.getString(428), segmentTimer.clock.now() - startTime, uploadSegment, null, null);
            }
            uploadMetrics.callback.onStart();
            uploadJob.advance();
        }
    }

    public static void onSegmentFailure(UploadJob uploadJob, UploadSegment uploadSegment, Exception exc) {
        synchronized (uploadJob) {
            SegmentTimer segmentTimer = uploadJob.metrics.segments;
            synchronized (segmentTimer) {
                Long start = (Long) segmentTimer.starts.get(uploadSegment);
                long startTime = start != null ? start.longValue() : 0L;
                SegmentTimer.logEvent(segmentTimer, ConstStrings.getString(426), segmentTimer.clock.now() - startTime, uploadSegment, exc, null);
            }
            // Removing the segment before fail means its handle is not cancelled along with the
            // remaining transfers.
            uploadJob.activeTransfers.remove(uploadSegment);
            uploadJob.inFlightSegments.remove(uploadSegment);
            fail(uploadJob, exc);
        }
    }

    /**
     * Sets FAILED unless the job is already in a terminal state, and cancels the remaining
     * transfers.
     */
    public static void fail(UploadJob uploadJob, Exception exc) {
        synchronized (uploadJob) {
            // Because of this check only the first failure is logged and reported through onError.
            if (uploadJob.state == VisibilityState2.FINISHED || uploadJob.state == VisibilityState2.FAILED || uploadJob.state == VisibilityState2.CANCELLED) {
                return;
            }
            uploadJob.state = VisibilityState2.FAILED;
            for (UploadHandle uploadHandle : (Collection<UploadHandle>) uploadJob.activeTransfers.values()) {
                uploadJob.transferManager.cancel(uploadHandle);
            }
            UploadMetrics uploadMetrics = uploadJob.metrics;
            LifecycleTimer lifecycleTimer = uploadMetrics.lifecycle;
            // The logged duration runs from the time recorded by start.
            LifecycleTimer.logEvent(lifecycleTimer, ConstStrings.getString(441), lifecycleTimer.clock.now() - lifecycleTimer.startTime, exc, null);
            uploadMetrics.callback.onError(exc);
        }
    }

    /**
     * The snapshot reflects one consistent job state; TransferProgressListener calls this while
     * already holding the job's monitor, which Java lets the same thread re-enter.
     */
    public final synchronized JSONObject toJson() throws JSONException {
        JSONObject jSONObject;
        jSONObject = new JSONObject();
        jSONObject.put("mStartInvoked", this.started);
        jSONObject.put("mEndInvoked", this.endInvoked);
        if (this.startResponse != null) {
            jSONObject.put("mStartResponse", this.startResponse.body);
        }
        jSONObject.put("mSegments", UploadHandler(this.segments));
        jSONObject.put("mTransfedSegments", UploadHandler(this.transferredSegments));
        Map map = this.transferResults;
        JSONArray jSONArray = new JSONArray();
        // Each entry pairs the segment's JSON with the fields of its SegmentResult.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            UploadSegment uploadSegment = (UploadSegment) entry.getKey();
            SegmentResult segmentResult = (SegmentResult) entry.getValue();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("Segment", uploadSegment.toJson());
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("mSuccessfulResult", segmentResult.successful);
            jSONObject3.put("mResponse", segmentResult.response);
            jSONObject3.put("mDedupState", DedupStates.toJson(segmentResult.dedupState));
            jSONObject3.put("mUploadId", segmentResult.uploadId);
            jSONObject3.put("mStatus", segmentResult.status);
            jSONObject3.put("mUploadDomain", segmentResult.domain);
            jSONObject3.put("mDedupDigestComputeTimeMs", segmentResult.dedupTime);
            jSONObject2.put("UploadResult", jSONObject3);
            jSONArray.put(jSONObject2);
        }
        jSONObject.put("mTransferResults", jSONArray);
        return jSONObject;
    }

    public final synchronized void cancel() {
        // A second cancel does nothing; the end notification is sent only when a listener exists
        // and a start response has arrived.
        if (this.state != VisibilityState2.CANCELLED) {
            if (this.listener != null && this.startResponse != null) {
                this.listener.notifyEnd(this.startResponse, new ExecutorCallback(new JobCallback(this, VisibilityState2.FINISHING, null, null), this.executor));
            }
            for (UploadHandle uploadHandle : (Collection<UploadHandle>) this.activeTransfers.values()) {
                this.transferManager.cancel(uploadHandle);
            }
            // Setting CANCELLED makes advance and fail ignore any later callbacks.
            this.state = VisibilityState2.CANCELLED;
        }
    }

    public final synchronized void endUpload() {
        // endUpload needs start and at least one segment; otherwise it throws
        // IllegalStateException.
        if (!this.started) {
            throw new IllegalStateException("UploadJob.start() not called.");
        } else if (this.segments.isEmpty()) {
            throw new IllegalStateException("UploadJob.addSegments() not called.");
        } else {
            // If nothing is in flight, advance can move straight to finishing.
            this.endInvoked = true;
            advance();
        }
    }

    public final synchronized void start() {
        this.started = true;
        LifecycleTimer lifecycleTimer = this.metrics.lifecycle;
        // This start time is the base for the durations logged on finishing and failure.
        lifecycleTimer.startTime = lifecycleTimer.clock.now();
        LifecycleTimer.logEvent(lifecycleTimer, ConstStrings.getString(442), -1L, null, null);
        // advance moves IDLE to STARTING and sends the start request.
        advance();
    }

    public final synchronized void addSegment(UploadSegment uploadSegment) {
        if (!this.started) {
            throw new IllegalStateException("UploadJob.start() not called.");
        }
        // A segment equal to one already added is ignored by the HashSet; advance submits it at
        // once if the job is uploading and a slot is free.
        this.segments.add(uploadSegment);
        advance();
    }
}
