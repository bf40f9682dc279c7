/*
 * Converts ClientEdgeRecords into ClientEdgeMetaData and inserts them into each manager registered
 * with the coordinator. It persists through persistData when the store reports a change.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/** Inserts feed records into every registered client edge cache. */
public final class FeedInsertRunnable implements Runnable {
  public final FeedDBMutationCoordinator coordinator;
  public final ImmutableList records;

  public FeedInsertRunnable(FeedDBMutationCoordinator feedDBMutationCoordinator,
      ImmutableList records2) {
    this.coordinator = feedDBMutationCoordinator;
    this.records = records2;
  }

  @Override
  public final void run() {
    for (ClientCachedEdgeManager dataDisk : (List<ClientCachedEdgeManager>) this.coordinator.managers) {
      ImmutableList list2 = this.records;
      ImmutableList<ClientEdgeMetaData> edgeMetaDatas = null;
      // The experiment controller is looked up through each manager's own injector, so that
      // manager's gatekeeper decides whether ranking times are kept.
      FeedExperimentController freshFeedSkipMaterializationExperimentController = ((FeedExperimentController)
          ServiceLocator.getService(6, 27449, dataDisk.injector));
      if (list2 != null && !list2.isEmpty()) {
        final ImmutableList.Builder<ClientEdgeMetaData> excludeCacheWhiteList = ImmutableList.builder();
        Iterator<ClientEdgeRecord> it = list2.iterator();
        while (true) {
          if (!it.hasNext()) {
            break;
          }
          ClientEdgeRecord record2 = (ClientEdgeRecord) it.next();
          // Only records with a dedup key, a positive ranking time and feed type A05 are cached;
          // others are skipped without notice.
          if (
              record2.dedupKey != null &&
              record2.storyRankingTime > 0 &&
              record2.feedType == FeedType.A05) {
            // With the gatekeeper flag off, the stored ranking time is 0, which the serializer
            // then leaves out of the JSON. Example: a record with time 1500 is stored with 1500
            // when enabled and with 0 when not.
            ClientEdgeMetaData edgeMetaData = new ClientEdgeMetaData(record2.dedupKey,
                ((ExperimentConfig) freshFeedSkipMaterializationExperimentController.holder.gatekeeper)
                    .isEnabled(2306132124937495508L) ?
                    record2.storyRankingTime :
                    0,
                record2.fetchedAt, record2.filePath);
            edgeMetaData.mAdId = record2.adId;
            excludeCacheWhiteList.add(edgeMetaData);
          }
        }
        edgeMetaDatas = excludeCacheWhiteList.build();
      }
      TraceSection.begin("ClientCachedEdgeManager.insertData");
      try {
        // The manager is initialized even when no record qualifies, so stored data is loaded
        // before any insert.
        ClientCachedEdgeManager.ensureInitialized(dataDisk);
        boolean remoteResolverEnabled = !ListUtils.isEmpty(edgeMetaDatas);
        if (remoteResolverEnabled) {
          synchronized (dataDisk) {
            // Insert and persist run under the manager's lock, as in removeData. Strategy 2 only
            // adds one write toward the threshold; it does not force a write.
            remoteResolverEnabled = dataDisk.store.insertAll(edgeMetaDatas);
            if (remoteResolverEnabled) {
              ClientCachedEdgeManager.persistData(dataDisk, 2);
            }
          }
        }
      } finally {
        TraceSection.end();
      }
    }
  }
}
