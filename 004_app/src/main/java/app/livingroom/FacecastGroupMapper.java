/*
 * Builds a FacecastGroup from a graph model of a group. The image URI comes from a three-level
 * chain of nested models. If that is missing it falls back to a two-level chain, and then to an
 * empty string. A missing name also becomes empty, and the id string is parsed as a long.
 */
package app.livingroom;

import com.facebook.facecast.model.FacecastGroup;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FacecastGroupMapper {
  public static FacecastGroup toFacecastGroup(GSTModelShape1S0000000 group) {
    GSTModelShape1S0000000 imageModel = null;
    Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
    BaseTreeModel firstLevel = ((BaseTreeModel)group).getModel(178851754, modelClass, -2022650560);
    BaseTreeModel secondLevel;
    if (firstLevel == null) {
      secondLevel = null;
    } else {
      secondLevel = firstLevel.getModel(106642994, modelClass, 198596780);
    } 
    // Any level may be absent, so a null at any step leaves imageModel null and sends control to
    // the fallback chain.
    if (secondLevel != null)
      imageModel = secondLevel.getModel(100313435, GSTModelShape1S0000000.class, -1142047972); 
    String imageUri = "";
    if (imageModel != null && imageModel.A8i(538) != null) {
      imageUri = imageModel.A8i(538);
    } else {
      GSTModelShape1S0000000 fallbackParent = group.A8R(531);
      if (fallbackParent != null) {
        GSTModelShape1S0000000 fallbackImage = fallbackParent.A8R(318);
        if (fallbackImage != null) {
          String fallbackUri = fallbackImage.A8i(538);
          if (fallbackUri != null)
            imageUri = fallbackUri; 
        } 
      } 
    } 
    String name = group.A8i(205);
    String displayName = name == null ? "" : name;
    // Long.parseLong throws if the id string is null or not a decimal number, so a group without a
    // usable id cannot be mapped.
    return new FacecastGroup(Long.parseLong(group.A8i(231)), displayName, imageUri, 3, group.A8i(293), group.A8j(164));
  }
}
