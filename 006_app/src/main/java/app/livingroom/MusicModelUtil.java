package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * Each getter walks nested model fields and stops at the first missing level.
 */
public final class MusicModelUtil {
  public static String getPreviewUrl(GSTModelShape model) {
    if (model != null && model != null) {
      GSTModelShape node = (GSTModelShape) ((GraphQLModel) model).getTypedModel(1223869931, GSTModelShape.class, 272844193);
      if (node != null) {
        GSTModelShape asset = GSTModelShape.getNodeField(node, 9);
        if (asset != null) {
          GSTModelShape preview = asset.getModelField(128);
          if (preview != null) {
            GSTModelShape previewInfo = preview.getModelField(340);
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
    // Any missing level yields "" rather than null.
    return "";
  }

  /**
   * obj must be a GraphQLNode; any other type fails the cast.
   */
  public static String getAlbumName(Object obj) {
    if (obj != null) {
      GSTModelShape asset = GSTModelShape.getNodeField((GraphQLNode) obj, 9);
      if (asset != null) {
        GSTModelShape preview = asset.getModelField(128);
        if (preview != null) {
          GSTModelShape albumInfo = preview.getModelField(264);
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
    if (obj != null) {
      GSTModelShape asset = GSTModelShape.getNodeField((GraphQLNode) obj, 9);
      if (asset != null) {
        GSTModelShape preview = asset.getModelField(128);
        if (preview != null) {
          GSTModelShape ownerProfile = preview.getModelField(1588);
          if (ownerProfile != null) {
            // Unlike the other getters, a missing owner or owner field returns null, not "".
            return ownerProfile.getStringField(508);
          }
        }
      }
    }
    return null;
  }
}
