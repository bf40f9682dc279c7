/*
 * Cancels the scoped delegate's pending fetch when run and, only if one was cancelled, notifies
 * listeners after releasing the delegate's lock.
 */
package app.livingroom;

public final class ScopedRecentSearchesCancelRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.search.typeahead.nullstate.recent.ScopedRecentSearchesNullStateDelegate$1";
   public final ScopedRecentSearchesNullStateDelegate delegate;

   public ScopedRecentSearchesCancelRunnable(ScopedRecentSearchesNullStateDelegate recentSearchesNullStateDelegate) {
      this.delegate = recentSearchesNullStateDelegate;
   }

   public void run() {
      boolean shouldNotify = false;
      // The delegate's monitor guards its fetchFuture, so the check and the clearing happen as one
      // step.
      synchronized(this.delegate) {
         if (this.delegate.fetchFuture != null && !this.delegate.fetchFuture.isDone()) {
            this.delegate.fetchFuture.cancel(true);
            this.delegate.fetchFuture = null;
            shouldNotify = true;
         }
      }

      if (shouldNotify) {
         // Listeners are notified through the delegate's supplier, not through the delegate
         // itself.
         this.delegate.supplier.notifyChanged();
      }

   }
}
