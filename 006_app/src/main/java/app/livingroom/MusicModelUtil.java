/*
 * Reads strings out of nested GraphQL model shapes by walking a fixed chain of typed fields,
 * stopping at the first missing link. getPreviewUrl first resolves a typed child of its argument,
 * then follows the same readModel(…, 9) and field-128 path that getAlbumName and getOwnerId take
 * from their argument directly.
 */
package app.livingroom;


import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MusicModelUtil {
  public static String getPreviewUrl(GSTModelShape1S0000000 model) {
    // Any null along the chain, including a null final string, yields an empty string, never null.
    if (model != null && model != null) {
      GSTModelShape1S0000000 node = (GSTModelShape1S0000000) ((GraphQLModel) model).getTypedModel(1223869931, GSTModelShape1S0000000.class, 272844193);
      if (node != null) {
        GSTModelShape1S0000000 asset = GSTModelShape1S0000000.readModel(node, 9);
        if (asset != null) {
          GSTModelShape1S0000000 preview = asset.getModelField(128);
          if (preview != null) {
            GSTModelShape1S0000000 previewInfo = preview.getModelField(340);
            if (previewInfo != null) {
              String uri = previewInfo.getStringField(508);
              if (uri != null) {
                return uri;
              }
            }
          }
        }
      }
    }
    return "";
  }

  public static String getAlbumName(Object obj) {
    if (obj != null) {
      // obj must be a GraphQLNode because it is cast before reading; a missing link returns "" as
      // in getPreviewUrl.
      GSTModelShape1S0000000 asset = GSTModelShape1S0000000.readModel((GraphQLNode) obj, 9);
      if (asset != null) {
        GSTModelShape1S0000000 preview = asset.getModelField(128);
        if (preview != null) {
          GSTModelShape1S0000000 albumInfo = preview.getModelField(264);
          if (albumInfo != null) {
            String albumName = albumInfo.getStringField(538);
            if (albumName != null) {
              return albumName;
            }
          }
        }
      }
    }
    return "";
  }

  public static String getOwnerId(Object obj) {
    // Unlike the other two readers, a missing link returns null, and the final string may itself
    // be null, so callers must null-check.
    if (obj != null) {
      GSTModelShape1S0000000 asset = GSTModelShape1S0000000.readModel((GraphQLNode) obj, 9);
      if (asset != null) {
        GSTModelShape1S0000000 preview = asset.getModelField(128);
        if (preview != null) {
          GSTModelShape1S0000000 ownerProfile = preview.getModelField(1588);
          if (ownerProfile != null) {
            return ownerProfile.getStringField(508);
          }
        }
      }
    }
    return null;
  }
}
