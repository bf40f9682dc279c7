package app.livingroom;

import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** After a load, drops the loaded entries whose files are gone from disk. */
public final class ClientCacheLoadRunnable implements Runnable {
  public final ClientCachedEdgeManager manager;
  public final List<ClientEdgeMetaData> loaded;

  public ClientCacheLoadRunnable(ClientCachedEdgeManager manager, List<ClientEdgeMetaData> loaded) {
    this.manager = manager;
    this.loaded = loaded;
  }

  @Override
  public final void run() {
    manager.filterVerifiedFileData(ImmutableList.copyOf(loaded));
  }
}
