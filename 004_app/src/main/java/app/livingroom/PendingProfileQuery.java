/*
 * Stores the request model, a defer flag and a media id, and turns them into a query only when
 * buildQuery is called. Despite the parameter name, the component passes the whole request model
 * in.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PendingProfileQuery implements GraphQlQueryProvider {
   public final boolean mediaDeferEnabled;
   public final String mediaId;
   public final GSTModelShape1S0000000 pendingProfile;

   public PendingProfileQuery(GSTModelShape1S0000000 pendingProfile, boolean mediaDeferEnabled, String mediaId) {
      this.pendingProfile = pendingProfile;
      this.mediaDeferEnabled = mediaDeferEnabled;
      this.mediaId = mediaId;
   }

   @Override
   public final GraphQLQuery2 buildQuery() {
      // The nested field is read again at build time, so the query relies on that field still
      // being non-null.
      GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(507);
      ((GraphQLQuery2)query).putString("pending_profile_id", this.pendingProfile.A8R(950).A8i(231));
      ((GraphQLQuery2)query).putBoolean("media_fb_defer_enabled", this.mediaDeferEnabled);
      query.A0H(this.mediaId, 51);
      return query;
   }
}
