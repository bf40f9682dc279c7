package app.livingroom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/** The client edge caches alive in this process. */
@Singleton
public final class ClientCacheRegistry {
  public final List<ClientCachedEdgeManager> managers = new ArrayList<>();
}
