/*
 * Supplies action-link text only when a link exists and the checked package is installed on the
 * device, asking the shared AdsManagerIntentResolver's package provider; in every other case it
 * returns null.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class AdsManagerLinkResolver implements ActionLinkTextResolver {
   private final AdsManagerIntentResolver adsManagerResolver;

   public AdsManagerLinkResolver(InjectorLike injector) {
      this.adsManagerResolver = AdsManagerIntentResolver.getInstance(injector);
   }

   @Override
   public final String getLinkText(GraphQLStoryActionLink link, GraphQLStoryAttachment attachment, Bundle bundle) {
      boolean available;
      // The link null test comes first, so a missing link never triggers the package lookup and
      // AJD is never called on null.
      if(link != null && ((PackageInfoProvider)this.adsManagerResolver.packageManager).getPackageInfo("com.facebook.adsmanager", 0) != null) {
         available = true;
      } else {
         available = false;
      }

      return available?link.AJD():null;
   }
}
