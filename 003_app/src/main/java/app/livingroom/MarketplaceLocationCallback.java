/*
 * Reads a city name and two coordinates from a GraphQL result and builds a product place from them
 * with SellComposerHost.createPlace. It stores that place on the host. If the delegate is still
 * reachable, the place's name is shown in the form's location field and the composer is refreshed.
 * A missing level or a null city name leaves the host's earlier place unchanged. Failures are only
 * soft-reported.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ProductItemPlace;

/**
 * A callback that is invoked after an attempt to fetch the location text. This will
 * populate the form fields with the information passed down in the result
 * callback.
 */
public final class MarketplaceLocationCallback implements ResultCallback6 {
  public final SellComposerHost host;

  public MarketplaceLocationCallback(SellComposerHost sellComposerHost) {
    host = sellComposerHost;
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLResult gqlResult;
    GSTModelShape1S0000000 result;
    GSTModelShape1S0000000 cityState;
    GSTModelShape1S0000000 city;

    gqlResult = (GraphQLResult)obj;
    result = (GSTModelShape1S0000000) ((ReactionDataResult)gqlResult).value;
    result = result.A4K(777504663, GSTModelShape1S0000000.class, -682908733);
    if(result != null) {
      cityState = result.A4K(-2078401022, GSTModelShape1S0000000.class, 1831535730);
      if(cityState != null) {
        city = cityState.A4K(59424462, GSTModelShape1S0000000.class, -2005925269);
        if(city != null) {
          String cityText = city.A8i(83);
          if(cityText != null) {
            ProductItemPlace place = SellComposerHost.createPlace(
                    cityState.A4T(8), cityState.A4T(7), cityText);
            // Stored even when no delegate is reachable, so StructuredLocationCallback's failure
            // path can still show it later.
            host.productPlace = place;
            SellFormDelegate delegate = host.delegateRef.get();
            if (delegate != null && place != null) {
              delegate.controller.form.setStructuredLocationText(place.name);
              SellFormController.updateComposer(delegate.controller);
            }
          }
        }
      }
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    host.logger.softReport("ComposerSellController", "Couldn't complete MarketplaceLocationQuery", throwable);
  }
}
