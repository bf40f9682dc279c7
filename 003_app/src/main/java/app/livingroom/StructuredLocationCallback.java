/*
 * Builds a product place from a GraphQL result, taking the name, id and coordinates from a node
 * two levels below the root. It stores that place on the host and replaces any earlier place, with
 * null when data is missing. If the delegate is reachable, a non-null place's name is written to
 * the location field and the composer is refreshed. On failure the host's existing place, if any,
 * is shown instead before the error is soft-reported.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ProductItemPlace;

/**
 * A callback that is invoked after an attempt to fetch the location text.
 * This will populate the form fields with the information passed down in
 * the result callback.
 */
public final class StructuredLocationCallback implements ResultCallback6 {
  public final SellComposerHost host;

  public StructuredLocationCallback(SellComposerHost sellComposerHost) {
    host = sellComposerHost;
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLResult result;
    ProductItemPlace place;
    GSTModelShape1S0000000 viewer;

    result = (GraphQLResult)obj;
    SellComposerHost sellComposerHost = host;
    viewer = ((GSTModelShape1S0000000)((ReactionDataResult)result).value).A4K(-816631278, GSTModelShape1S0000000.class, -2031122730);
    if (viewer != null) {
      viewer = viewer.A4K(-647066763, GSTModelShape1S0000000.class, -924476395);
    }
    // Requires the coordinate node 746; without it no place is made, even if a name and id exist.
    if (viewer != null && viewer.A8R(746) != null) {
      ProductPlaceBuilder placeBuilder = new ProductPlaceBuilder();
      placeBuilder.name = viewer.A8i(310);
      placeBuilder.id = viewer.A8i(231);
      GSTModelShape1S0000000 location = viewer.A8R(746);
      // A4T(7) is read as latitude and A4T(8) as longitude, the same mapping
      // MarketplaceLocationCallback passes to createPlace.
      placeBuilder.latitude = location.A4T(7);
      placeBuilder.longitude = location.A4T(8);
      place = new ProductItemPlace(placeBuilder);
    } else {
      place = null;
    }
    // Unlike MarketplaceLocationCallback, a miss here clears an earlier place by storing null.
    sellComposerHost.productPlace = place;
    SellFormDelegate delegate = host.delegateRef.get();
    if(delegate != null) {
      // Reads back from the host; it holds the place just stored above.
      if (host.productPlace != null) {
        delegate.controller.form.setStructuredLocationText(host.productPlace.name);
      }
      SellFormController.updateComposer(delegate.controller);
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    SellFormDelegate delegate = host.delegateRef.get();
    if (delegate != null) {
      // Shows whatever place an earlier callback stored, so a failed query does not blank the
      // field.
      if (host.productPlace != null) {
        delegate.controller.form.setStructuredLocationText(host.productPlace.name);
      }
      SellFormController.updateComposer(delegate.controller);
    }
    host.logger.softReport(
        "ComposerSellController",
        "Couldn't complete StructuredLocationQuery.Viewer.",
        throwable);
  }
}
