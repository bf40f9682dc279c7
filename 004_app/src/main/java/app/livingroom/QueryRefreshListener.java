/*
 * A refresh marks every query of the held surface stale at once through QueryHelper.invalidateAll,
 * rather than key by key.
 */
package app.livingroom;

public final class QueryRefreshListener implements RefreshCallback3 {
   public final QueryKeyHolder queryKeys;

   public QueryRefreshListener(QueryKeyHolder queryKeys) {
      this.queryKeys = queryKeys;
   }

   @Override
   public final void onRefresh() {
      QueryHelper.invalidateAll(this.queryKeys);
   }
}
