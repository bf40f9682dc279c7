/*
 * Declares the create_asset3d GraphQL mutation; ThreedUploader fills its "data" call input and
 * sends it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class Asset3dCreateMutation extends GraphQLMutationBase {
   public Asset3dCreateMutation() {
      super(GSTModelShape1S0000000.class, -196900492, 4098066804L, false, 0, "Asset3dCreateMutation", "create_asset3d", "data", 4098066804L);
   }
}
