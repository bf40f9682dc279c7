package app.livingroom;

/**
 * On each header change, passes "HEADER_QUERY_KEY" to QueryHelper.invalidateKeys for the held
 * query keys.
 */
public final class HeaderQueryListener implements HeaderListener {
   public final QueryKeyHolder queryKeys;

   public HeaderQueryListener(QueryKeyHolder queryKeys) {
      this.queryKeys = queryKeys;
   }

   @Override
   public final void onHeaderChanged() {
      QueryHelper.invalidateKeys(this.queryKeys, new String[]{"HEADER_QUERY_KEY"});
   }
}
