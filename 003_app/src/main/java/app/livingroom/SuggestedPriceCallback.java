/*
 * Reads a lower and an upper price bound from a GraphQL result, passes them to the form's price
 * tip and marks the tip as loaded. The tip view is made visible only when the user has already
 * edited the price or a price is present; otherwise its visibility is left unchanged. A missing
 * result, value, range node or delegate skips all of this, and failures are only soft-reported.
 */
package app.livingroom;

import android.view.View;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A callback for the suggested price range query. Shows the price tip on the sell form.
 */
public final class SuggestedPriceCallback implements ResultCallback6 {
  public final SellComposerHost host;

  public SuggestedPriceCallback(SellComposerHost sellComposerHost) {
    host = sellComposerHost;
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLResult result;
    GSTModelShape1S0000000 priceRange;
    Object value;

    result = (GraphQLResult)obj;
    if (result != null) {
      if (((value = ((ReactionDataResult)result).value) != null)) {
        if (
                ((priceRange = (GSTModelShape1S0000000)((GSTModelShape1S0000000)value).A4K(
                    -1757278025, GSTModelShape1S0000000.class, -708791766)) != null)) {

          SellFormDelegate delegate = host.delegateRef.get();
          if (delegate != null) {
            Integer lowerLimit = priceRange.A4U(72);
            Integer upperLimit = priceRange.A4U(147);
            delegate.controller.form
                .setPriceTip(lowerLimit, upperLimit);
            SellFormView formView = delegate.controller.form;
            // Set whenever the range arrives, even when the tip is not shown at this point.
            formView.priceTipLoaded = true;
            // Example: an untouched, empty price field leaves the tip hidden, while a price typed
            // before the result arrives makes it show here.
            if (formView.priceEdited || formView.getPrice().isPresent()) {
              delegate
                  .controller
                  .form
                  .priceTipView
                  .setVisibility(View.VISIBLE);
            }
          }
        }
      }
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    host.logger.softReport(
        "ComposerSellController","Couldn't complete MarketplaceSuggestedPriceRangeQuery.", throwable);
  }
}
