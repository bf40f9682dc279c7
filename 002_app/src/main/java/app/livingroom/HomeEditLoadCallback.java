/*
 * Fills the home edit form from the loaded place model. A non-null result hides the spinner,
 * copies name, city, address, details, coordinates, photo and privacy into the shared
 * HomeActivityModel, keeps the original name and city for later reverts, then redraws. A null
 * result or a failure hides the spinner, marks loading FAILED and shows the load error.
 */
package app.livingroom;

import android.location.Location;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeActivityModel;
import com.facebook.places.create.home.HomeEditActivity;

public final class HomeEditLoadCallback implements ResultCallback6 {
   public final HomeEditActivity activity;

   public HomeEditLoadCallback(HomeEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      ((HomeActivity)this.activity).loadingView.setVisibility(View.GONE);
      // onFailure and the null-model branch below run the same three steps, so the screen ends in
      // the same failed state either way.
      this.activity.loadState = VisibilityState2.FAILED;
      HomeEditActivity.showLoadError(this.activity);
   }

   @Override
   public final void onSuccess(Object result) {
      GSTModelShape1S0000000 model = (GSTModelShape1S0000000)result;
      HomeEditActivity activity = this.activity;
      if (model != null) {
         HomeActivity homeActivity = activity;
         homeActivity.loadingView.setVisibility(View.GONE);
         // The name goes both to the model and to originalName, which the name-reset listener
         // later writes back into the field.
         activity.originalName = ((HomeActivity)activity).model.name = model.getString(310);
         GSTModelShape1S0000000 location = (GSTModelShape1S0000000)(Object)((TreeModel)(Object)model)
               .readTree(3053931, GSTModelShape1S0000000.class, 1169679973);
         // Without a location, originalCity is not assigned here and the model keeps its previous
         // city and coordinates. With one, the id field must parse as a long.
         if (location != null) {
            activity.originalCity = location;
            ((HomeActivity)activity).model.cityName = location.getString(310);
            ((HomeActivity)activity).model.cityId = Long.parseLong(location.getString(231));
         }

         GSTModelShape1S0000000 category = (GSTModelShape1S0000000)(Object)((TreeModel)(Object)model)
               .readTree(-1147692044, GSTModelShape1S0000000.class, -1693812513);
         if (category != null) {
            ((HomeActivity)activity).model.address = category.getString(482);
         }

         ((HomeActivity)activity).model.details = ((TreeModel)(Object)model).readString(2016707868);
         // Coordinates come from a tree nested inside the location, so a location is expected to
         // carry that geocode node whenever it is present.
         if (location != null) {
            Location location2 = new Location("");
            GSTModelShape1S0000000 geoCode = (GSTModelShape1S0000000)(Object)((TreeModel)(Object)location)
                  .readTree(1901043637, GSTModelShape1S0000000.class, -1004071644);
            location2.setLatitude(geoCode.getDouble(7));
            location2.setLongitude(geoCode.getDouble(8));
            ((HomeActivity)activity).model.location = location2;
         }
         // The photo URI is read only when the flag read with key 257 is false; otherwise photoUri
         // keeps its previous value.
         boolean noPhoto = model.getBoolean(257);
         if (!noPhoto) {
            ((HomeActivity)activity).model.photoUri = Uri.parse(
               ((GSTModelShape1S0000000)(Object)((TreeModel)(Object)model)
                     .readTree(1782764648, GSTModelShape1S0000000.class, 547165624)).getString(538)
            );
         }

         HomeActivityModel homeModel = ((HomeActivity)activity).model;
         // The privacy option is read from the tree once and cached on the model afterwards.
         Object privacy = ((TreeModel)(Object)model).getCached(899406092);
         if (privacy == null) {
            privacy = BaseModelWithTree.getTreeModel4((TreeJNI)(Object)model, 899406092, GraphQLPrivacyOption.class, -1672777488);
            ((TreeModel)(Object)model).putCached(899406092, privacy);
         }
         // The cache holds a sentinel for an absent option, and it is turned back into null here
         // before being stored on the model.
         homeModel.privacy = privacy == TreeModelSentinel.NULL_VALUE ? null : (GraphQLPrivacyOption)privacy;
         ((HomeActivity)activity).refreshViews();
         // Returning here skips the failure steps below, which handle only a null model.
         return;
      }
      ((HomeActivity)this.activity).loadingView.setVisibility(View.GONE);
      this.activity.loadState = VisibilityState2.FAILED;
      HomeEditActivity.showLoadError(this.activity);
   }
}
