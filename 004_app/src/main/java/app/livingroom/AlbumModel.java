/*
 * Album model backed by a tree, whose getters read fields of the underlying GraphQL tree, and
 * fromTree makes one from any object. A valid TreeJNI is reinterpreted in place as AlbumModel.
 * Other objects go through createAlbumBuilder, which gives an "Album" builder only for a valid
 * Tree, and otherwise fromTree returns null. Builder creation, getResult and reinterpret all use
 * the number -1023657039.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServicePhotosModel;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class AlbumModel extends GraphQLModel implements PrivacyOptionSource {
  /**
   * Returns the photos subtree stored under its numeric field key, typed as
   * GraphServicePhotosModel.
   */
  public final GraphServicePhotosModel getPhotos() {
    return this.getTreeField(110371416, GraphServicePhotosModel.class, -1449990429);
  }

  /** The album's title (title), under a key of its own; null until set. */
  public final GraphQLTextWithEntities getTitle() {
    return this.getTreeField("title".hashCode(), GraphQLTextWithEntities.class, 0);
  }

  /**
   * Private, so other classes get instances through fromTree rather than new.
   */
  private AlbumModel(int count, int[] types) {
    super(count, types);
  }

  public static GraphServiceTreeBuilder createAlbumBuilder(Object tree, GraphQLServiceFactory factory) {
    GraphServiceTreeBuilder obj = null;
    if (tree != null && tree instanceof Tree) {
      obj = ((Tree) tree).isValid() ? (GraphServiceTreeBuilder) factory.newTreeBuilder("Album", GraphServiceTreeBuilder.class, -1023657039, (Tree) tree) : null;
    }
    return obj;
  }

  public static AlbumModel fromTree(Object obj, GraphQLServiceFactory factory) {
    // A valid TreeJNI needs no builder, since reinterpret views the same tree as AlbumModel.
    if (obj instanceof TreeJNI && ((HybridData) obj).isValid()) {
      return ((TreeJNI) obj).reinterpret(AlbumModel.class, -1023657039);
    }
    final TreeBuilderJNI builder = createAlbumBuilder(obj, factory);
    if (builder == null) {
      return null;
    }
    return (AlbumModel) builder.getResult(AlbumModel.class, -1023657039);
  }
}
