/*
 * Converts a model into a GraphQLProfile. It passes the shape itself when its hybrid data is valid
 * and otherwise passes the model its AJI(3) call returns.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.jni.HybridData;

public final class ProfileConverter {
  public static GraphQLProfile toProfile(final GQLTypeModelWTreeShape1S0000000 shape) {
    return ModelConverter.convert(
        ((HybridData) shape).isValid() ? shape : shape.AJI(3), GraphQLProfile.class, -857105319);
  }
}
