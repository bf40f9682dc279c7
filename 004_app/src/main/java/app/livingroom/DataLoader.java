/*
 * Runs a search: fetch resolves a QueryExecutor and a Context from the ScopeSnapshot built in the
 * constructor, then passes the search text and a LoaderCallback referencing this loader.
 */
package app.livingroom;

import android.content.Context;

public final class DataLoader {
  private ScopeSnapshot contextHolder;
  public final SocalMapController listener;

  public DataLoader(InjectorContext context, SocalMapController listener) {
    this.contextHolder = new ScopeSnapshot(2, context);
    this.listener = listener;
  }

  public final void fetch(String searchText) {
    ScopeSnapshot holder = contextHolder;
    ((QueryExecutor) ServiceLocator.get(1, 8547, holder)).execute(
            (Context) ServiceLocator.get(0, 41360, holder),
            searchText, new LoaderCallback(this)
    );
  }
}
