/*
 * Turns a GraphQL result into a call to the sell form delegate's refreshListings, which reloads
 * the form's listings. It descends from the root model to a list, reads only its first element,
 * and takes a boolean and an integer two levels below that. When any step is null or the list is
 * empty, refreshListings(false, 0) is called instead. Failures are only soft-reported and leave
 * the listings as they were.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class CrossPostInfoCallback implements ResultCallback6 {

  @Override
  public final void onSuccess(Object obj) {
    SellFormDelegate delegate;
    GSTModelShape1S0000000 result;
    GraphQLResult graphQLResult = (GraphQLResult)obj;

    // Checked before parsing, so a missing delegate skips both the parse and the fallback refresh.
    delegate = host.delegateRef.get();
    if(delegate != null) {
      result = (GSTModelShape1S0000000)((ReactionDataResult)graphQLResult).value;
      if(result != null) {
        result = result.A4K(3386882, GSTModelShape1S0000000.class, 289005559);
        ImmutableList listings = result != null ? result.A4N(-738997328, GSTModelShape1S0000000.class, 340036538) : null;
        if(listings != null && !listings.isEmpty()) {
          // Only the first listing is read; any further entries are ignored.
          result = (GSTModelShape1S0000000)listings.get(0);
          result = result.A4K(-880905839, GSTModelShape1S0000000.class, 332200648);
          if(result != null) {
            result = result.A4K(899034030, GSTModelShape1S0000000.class, -547463987);
            if(result != null) {
              delegate.refreshListings(result.getBooleanValue(-52546510), result.A4U(22));
              return;
            }
          }
        }
      }
      // Fallback for every null level or empty list: no default album and a minimum price of 0.
      delegate.refreshListings(false, 0);
    }
  }

  public final SellComposerHost host;

  public CrossPostInfoCallback(SellComposerHost sellComposerHost) {
    host = sellComposerHost;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    host.logger.softReport("ComposerSellController", "Couldn't complete CrossPostInfoQuery.", throwable);
  }
}
