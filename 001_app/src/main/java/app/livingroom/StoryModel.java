/*
 * Wraps a Story GraphQL model and gathers static readers that accept any PrivacyOptionSource. Each
 * reader reads through StoryModel's keyed fields when the source is a StoryModel. Any other source
 * is cast to GSTMergedModel and read either by the same key or, in the methods that take an int,
 * at that index, so a source of neither type fails the cast. The two builder factories create
 * StoryBuilder trees named "Story", either empty or from an existing tree.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.modelutil.StoryBuilder;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class StoryModel extends GraphQLModel implements PrivacyOptionSource {
  private StoryModel(int type, int[] fields) {
    super(type, fields);
  }

  public static StoryBuilder newBuilder(GraphQLServiceFactory graphQLServiceFactory) {
    return (StoryBuilder) graphQLServiceFactory.newTreeBuilder("Story", StoryBuilder.class, 332405866);
  }

  /**
   * Returns null when model is not a Tree or its isValid is false; otherwise that tree is passed
   * to newTreeBuilder. The second parameter is the factory, despite its name.
   */
  public static StoryBuilder builderFromTree(Object model, GraphQLServiceFactory tree) {
    Tree tree2 = null;
    if (model != null && (model instanceof Tree)) {
      Tree tree3 = (Tree) model;
      if (tree3.isValid()) {
        tree2 = tree3;
      }
    }
    if (tree2 == null) {
      return null;
    }
    return (StoryBuilder) tree.newTreeBuilder("Story", StoryBuilder.class, 332405866, tree2);
  }

  public final GSTMergedModel getMedia() {
    return (GSTMergedModel) getTreeField(-2034953805, GSTMergedModel.class, 1597514020);
  }

  public final String getStoryId() {
    return getStringField(3355);
  }

  /**
   * For a StoryModel, i is ignored and the time field is read by key; otherwise i is the long
   * index, e.g. getCreatedTime(merged, 3) returns merged.getLongAt(3).
   */
  public static long getCreatedTime(PrivacyOptionSource privacyOptionSource, int i) {
    if (privacyOptionSource instanceof StoryModel) {
      return ((StoryModel) privacyOptionSource).getTimeValue(767170141);
    }
    return ((GSTMergedModel) privacyOptionSource).getLongAt(i);
  }

  /**
   * Both branches use the same key and fallback; the branch only picks which type receives
   * getEnumField. The same holds for getStoryAttachment, getAttachments, getActionLinks and
   * isSponsored.
   */
  public static GraphQLOptimisticUploadState getUploadState(PrivacyOptionSource privacyOptionSource) {
    if (privacyOptionSource instanceof StoryModel) {
      return (GraphQLOptimisticUploadState) ((StoryModel) privacyOptionSource).getEnumField(-1345392429, GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    return (GraphQLOptimisticUploadState) ((GSTMergedModel) privacyOptionSource).getEnumField(-1345392429, GraphQLOptimisticUploadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public static GSTMergedModel getStoryAttachment(PrivacyOptionSource privacyOptionSource) {
    if (privacyOptionSource instanceof StoryModel) {
      return (GSTMergedModel) ((StoryModel) privacyOptionSource).getTreeField(954925063, GSTMergedModel.class, 564744421);
    }
    return (GSTMergedModel) ((GSTMergedModel) privacyOptionSource).getTreeField(954925063, GSTMergedModel.class, 564744421);
  }

  /**
   * As with the other readers that take an index, a StoryModel ignores i and returns its media
   * field, while other sources return the tree at index i.
   */
  public static GSTMergedModel getMediaAt(PrivacyOptionSource privacyOptionSource, int i) {
    if (privacyOptionSource instanceof StoryModel) {
      return ((StoryModel) privacyOptionSource).getMedia();
    }
    return ((GSTMergedModel) privacyOptionSource).getTreeAt(i);
  }

  public static GSTMergedModel getThumbnailAt(PrivacyOptionSource privacyOptionSource, int i) {
    if (privacyOptionSource instanceof StoryModel) {
      return (GSTMergedModel) ((StoryModel) privacyOptionSource).getTreeField(-1841954030, GSTMergedModel.class, 1204539931);
    }
    return ((GSTMergedModel) privacyOptionSource).getTreeAt(i);
  }

  public static GSTMergedModel getPreviewAt(PrivacyOptionSource privacyOptionSource, int i) {
    if (privacyOptionSource instanceof StoryModel) {
      return (GSTMergedModel) ((StoryModel) privacyOptionSource).getTreeField(1495277802, GSTMergedModel.class, -35660046);
    }
    return ((GSTMergedModel) privacyOptionSource).getTreeAt(i);
  }

  public static ImmutableList getAttachments(PrivacyOptionSource privacyOptionSource) {
    if (privacyOptionSource instanceof StoryModel) {
      return ((StoryModel) privacyOptionSource).getTreeListField(-1422944994, GSTMergedModel.class, -513290010);
    }
    return ((GSTMergedModel) privacyOptionSource).getTreeListField(-1422944994, GSTMergedModel.class, -513290010);
  }

  public static ImmutableList getActionLinks(PrivacyOptionSource privacyOptionSource) {
    if (privacyOptionSource instanceof StoryModel) {
      // Elements here are read as ComposerIntArrayListC rather than GSTMergedModel.
      return ((StoryModel) privacyOptionSource).getTreeListField(1007000374, ComposerIntArrayListC.class, -978801287);
    }
    return ((GSTMergedModel) privacyOptionSource).getTreeListField(1007000374, ComposerIntArrayListC.class, -978801287);
  }

  public static ImmutableList getAttachmentsAt(PrivacyOptionSource privacyOptionSource, int i) {
    if (privacyOptionSource instanceof StoryModel) {
      return ((StoryModel) privacyOptionSource).getTreeListField(-738997328, GSTMergedModel.class, 906223158);
    }
    return ((GSTMergedModel) privacyOptionSource).getTreeListAt(i);
  }

  public static ImmutableList getSubStoriesAt(PrivacyOptionSource privacyOptionSource, int i) {
    if (privacyOptionSource instanceof StoryModel) {
      return ((StoryModel) privacyOptionSource).getTreeListField(-913391059, GSTMergedModel.class, -1988710836);
    }
    return ((GSTMergedModel) privacyOptionSource).getTreeListAt(i);
  }

  public static String getTitleAt(PrivacyOptionSource privacyOptionSource, int i) {
    if (privacyOptionSource instanceof StoryModel) {
      // A StoryModel answers with its id field through getStoryId; other sources return the string
      // at index i.
      return ((StoryModel) privacyOptionSource).getStoryId();
    }
    return ((GSTMergedModel) privacyOptionSource).getStringAt(i);
  }

  /** Whether the story card was deleted by its owner (its is_deleted field); false when not set. */
  public static boolean isCardDeleted(PrivacyOptionSource privacyOptionSource) {
    // A source that is not a TreeJNI gives false without any read, rather than failing a cast as
    // the readers above do.
    return privacyOptionSource instanceof TreeJNI && ((TreeJNI) privacyOptionSource).getBooleanValue(-1244194300);
  }

  /** The story's privacy scopes, each read as a StoryPrivacyNode; empty when it has none. */
  public static ImmutableList getPrivacyNodes(PrivacyOptionSource privacyOptionSource) {
    // Casts straight to GraphQLModel with no type branch, so only sources of that type can be
    // passed.
    return ((GraphQLModel) privacyOptionSource).getTreeListField(1971977949, StoryPrivacyNode.class, 0);
  }

  public static boolean isSponsored(PrivacyOptionSource privacyOptionSource) {
    if (privacyOptionSource instanceof StoryModel) {
      return ((StoryModel) privacyOptionSource).getBooleanValue(2078547317);
    }
    return ((GSTMergedModel) privacyOptionSource).getBooleanValue(2078547317);
  }
}
