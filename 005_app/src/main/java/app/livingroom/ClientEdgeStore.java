package app.livingroom;

import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The client edge entries kept in memory, by dedup key. */
public final class ClientEdgeStore {
  public final Map<String, ClientEdgeMetaData> cachedResults = new ConcurrentHashMap<>();

  /** Returns whether any entry was added or changed. */
  public final boolean insertAll(List<ClientEdgeMetaData> edges) {
    boolean modified = false;
    for (ClientEdgeMetaData edge : edges) {
      if (edge != null && edge.mDedupKey != null && !edge.equals(cachedResults.put(edge.mDedupKey, edge))) {
        modified = true;
      }
    }
    return modified;
  }

  public final ImmutableList<ClientEdgeMetaData> getAll() {
    return ImmutableList.copyOf(cachedResults.values());
  }
}
