/*
 * Turns metadata and resource download callbacks into structured analytics events, one event per
 * callback, each built through the event factory and written only when that event's shouldLog
 * check passes. Config id, app name and app version are copied from the metadata once at
 * construction and attached to most events, while per-resource details come from the state handed
 * to each callback. Start callbacks store a clock reading in a field, and the matching finish
 * callbacks report the time since that reading, so a start must precede its finish for the
 * duration to mean anything. Five listener callbacks have empty bodies and log nothing.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.time.RealtimeSinceBootClock;

public final class DodDownloadLogger implements DodMetadataListener, DownloadListener {
   /**
    * All events are created through this factory, which wraps the registry passed to the
    * constructor.
    */
   private final AnalyticsEventFactory3 eventLogger;
   private final Clock4 clock;
   private final int configId;
   private final String appName;
   private final String appVersion;
   /**
    * Start timestamps, 0 until the matching start event is logged. Each is written only inside a
    * shouldLog branch, so a start event that is not logged leaves the previous value in place, and
    * the next duration is measured from that value.
    */
   private long resourceRequestedAt = 0L;
   private long resourceDownloadStartedAt = 0L;
   private long metadataDownloadStartedAt = 0L;
   private long prefetchDownloadStartedAt = 0L;

   /**
    * Requires non-null state and state.metadata. The three identifying values are read only here,
    * so every later event carries them even if a callback receives a state with different
    * metadata.
    */
   public DodDownloadLogger(DodResourceState state, AnalyticsLoggerRegistry registry) {
      DodMetadata metadata = state.metadata;
      this.configId = metadata.configId;
      this.appName = metadata.appName;
      this.appVersion = metadata.appVersion;
      this.eventLogger = new DodEventLoggerFactory(registry);
      this.clock = RealtimeSinceBootClock.INSTANCE;
   }

   // Milliseconds since the given timestamp, or 0 if the value does not fit in an int.
   private int elapsedSince(long startedAt) {
      // For example, a clock reading of 5000 with startedAt 3000 gives 2000.
      long elapsed = this.clock.now() - startedAt;
      int elapsedInt = (int)elapsed;
      // If the difference were 3,000,000,000, the cast would give a negative int that no longer
      // equals the long, so 0 is returned. A negative difference that fits in an int passes
      // through unchanged.
      if(elapsedInt != elapsed) {
         elapsedInt = 0;
      }

      return elapsedInt;
   }

   @Override
   public final void onCriticalPathDownloadStarted(DodResourceState state) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_metadata_critical_path_download_started"), 215);
      if(event.shouldLog()) {
         // Read by onCriticalPathDownloadSucceeded as the start of the metadata download.
         this.metadataDownloadStartedAt = this.clock.now();
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.log();
      }

   }

   @Override
   public final void onCriticalPathDownloadSucceeded(DodResourceState state) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_metadata_critical_path_download_succeeded"), 216);
      if(event.shouldLog()) {
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.withInteger(this.configId, 17);
         // Measured from the stamp set in onCriticalPathDownloadStarted, or from 0 if that event
         // was never logged.
         event.withInteger(this.elapsedSince(this.metadataDownloadStartedAt), 20);
         event.log();
      }

   }

   @Override
   public final void onComplete() {
      // Logs a prefetch-started event and stamps prefetchDownloadStartedAt, which both
      // onPrefetchDownloadFinished and onResource measure from.
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_metadata_prefetch_download_started"), 219);
      if(event.shouldLog()) {
         this.prefetchDownloadStartedAt = this.clock.now();
         event.withInteger(this.configId, 17);
         event.log();
      }

   }

   @Override
   public final void onError(Throwable error) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_metadata_prefetch_write_processing_failed"), 222);
      if(event.shouldLog()) {
         event.withInteger(this.configId, 17);
         // The error must be non-null, since its methods are called directly; getMessage may
         // return null, and that null is passed on as the string. The hash code goes alongside as
         // an integer.
         event.withString(error.getMessage(), 129);
         event.withInteger(error.hashCode(), 22);
         event.log();
      }

   }

   /**
    * This and the next four callbacks satisfy the listener interfaces without recording anything.
    */
   @Override
   public final void onIgnoredError(Throwable error) {
   }

   @Override
   public final void onIgnoredProgress(int progress) {
   }

   @Override
   public final void onIgnoredSignalA() {
   }

   @Override
   public final void onIgnoredSignalB() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onMetadataDeltaNoChange() {
      USLEBaseShape0S0000000 noChange = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_metadata_delta_no_change"), 218);
      if(noChange.shouldLog()) {
         // withString returns an event object, so the two strings are chained and the boolean and
         // log calls go to the returned object.
         USLEBaseShape0S0000000 event = noChange.withString(this.appVersion, 349).withString(this.appName, 350);
         event.withBoolean(true, 22);
         event.log();
      }

   }

   @Override
   public final void onCriticalPathProcessingFailed(DodResourceState state, Throwable error) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_metadata_critical_path_processing_failed"), 217);
      if(event.shouldLog()) {
         event.withString(this.appVersion, 349);
         event.withString(this.appName, 350);
         event.withInteger(this.configId, 17);
         event.withString(error.getMessage(), 129);
         event.withInteger(error.hashCode(), 22);
         event.log();
      }

   }

   @Override
   public final void onPrefetchDownloadFinished() {
      // Built by the static create helper rather than from a named event, in the same form as
      // onResource. The two differ only in the integer in slot 18: a constant 0 here, the metadata
      // id there.
      USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.create(this.eventLogger, 19);
      if(event.shouldLog()) {
         event.withInteger(this.configId, 17);
         event.withInteger(0, 18);
         event.withInteger(this.elapsedSince(this.prefetchDownloadStartedAt), 20);
         event.log();
      }

   }

   @Override
   public final void onPrefetchReadFailed(DodResourceState state, Throwable error) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_metadata_prefetch_read_processing_failed"), 221);
      if(event.shouldLog()) {
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.withInteger(this.configId, 17);
         event.withString(error.getMessage(), 129);
         event.withInteger(error.hashCode(), 22);
         event.log();
      }

   }

   @Override
   public final void onResource(DodResourceState state) {
      // The metadata id comes from the passed state, not from the values captured at construction.
      USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.create(this.eventLogger, 19);
      if(event.shouldLog()) {
         event.withInteger(this.configId, 17);
         event.withInteger(state.metadata.metadataId, 18);
         event.withInteger(this.elapsedSince(this.prefetchDownloadStartedAt), 20);
         event.log();
      }

   }

   @Override
   public final void onResourceDownloadStarted(DodResourceState state) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_resource_download_started"), 223);
      if(event.shouldLog()) {
         // One field serves every resource, so onResourceDownloadSucceeded measures from the most
         // recent logged start, whichever resource it belonged to.
         this.resourceDownloadStartedAt = this.clock.now();
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.withInteger(this.configId, 17);
         // The resource index and cacheable flag are read from the passed state on each call,
         // unlike the identifying fields.
         event.withInteger(state.resourceIndex(), 18);
         event.withBoolean(state.cacheable, 22);
         event.log();
      }

   }

   @Override
   public final void onResourceDownloadSucceeded(DodResourceState state) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_resource_download_succeeded"), 224);
      if(event.shouldLog()) {
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.withInteger(this.configId, 17);
         event.withInteger(state.resourceIndex(), 18);
         event.withBoolean(state.cacheable, 22);
         // Elapsed time since resourceDownloadStartedAt. It becomes 0 only when the difference
         // does not fit in an int.
         event.withInteger(this.elapsedSince(this.resourceDownloadStartedAt), 20);
         event.log();
      }

   }

   @Override
   public final void onResourceProcessingFailed(DodResourceState state, Throwable error) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_resource_processing_failed"), 225);
      if(event.shouldLog()) {
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.withInteger(this.configId, 17);
         event.withInteger(state.resourceIndex(), 18);
         event.withBoolean(state.cacheable, 22);
         event.withString(error.getMessage(), 129);
         event.withInteger(error.hashCode(), 22);
         event.log();
      }

   }

   @Override
   public final void onResourceRequested(String resourceKey, String requestSource) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_resource_requested"), 226);
      if(event.shouldLog()) {
         // This stamp is what onResourceUsed measures its duration from.
         this.resourceRequestedAt = this.clock.now();
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.log();
      }

   }

   @Override
   public final void onResourceUsed(DodResourceState state) {
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_resource_used"), 228);
      if(event.shouldLog()) {
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.withInteger(this.configId, 17);
         event.withInteger(state.resourceIndex(), 18);
         // The request URL and tag come from the state's metadata and are passed as they are,
         // including null values.
         event.withString(state.metadata.requestUrl, 59);
         event.withString(state.metadata.requestTag, 60);
         event.withBoolean(state.cacheable, 22);
         // Time from the last logged request to this use, taken from the one shared
         // resourceRequestedAt field.
         event.withInteger(this.elapsedSince(this.resourceRequestedAt), 20);
         event.log();
      }

   }

   @Override
   public final void onResourceUsedFromCache(DodResourceState state) {
      // The cache path attaches the metadata id and the request URL and tag, but no resource
      // index, cacheable flag or duration.
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(this.eventLogger.newEvent("dod_resource_used_from_cache"), 227);
      if(event.shouldLog()) {
         event.withString(this.appName, 350);
         event.withString(this.appVersion, 349);
         event.withInteger(this.configId, 17);
         event.withInteger(state.metadata.metadataId, 18);
         event.withString(state.metadata.requestUrl, 59);
         event.withString(state.metadata.requestTag, 60);
         event.log();
      }

   }
}
