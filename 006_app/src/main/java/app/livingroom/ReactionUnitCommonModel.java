/*
 * Typed view over a GraphQL tree node for a reaction unit, reading fields by integer key. fromTree
 * reinterprets an input that is already a valid TreeJNI as this class with type tag -990498695.
 * Otherwise it builds a tree builder from the input's type name through the service factory and
 * returns that builder's result. It returns null when the input is null, has no type name or is
 * not a valid Tree. Each model getter pairs a field key with a class and a type tag.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class ReactionUnitCommonModel extends GraphQLModel implements GroupDescriptionFragment, ReactionComponentListFlags, PrivacyOptionSource  {
  private ReactionUnitCommonModel(int i, int[] iArr) {
    super(i, iArr);
  }

  public static ReactionUnitCommonModel fromTree(ReactionUnitCommonModel reactionUnitCommonModel, GraphQLServiceFactory graphQLServiceFactory) {
    String typeName;
    TreeBuilderJNI builder;
    // The fast path needs both a TreeJNI and a valid HybridData; failing either one falls through
    // to rebuilding.
    if (!(reactionUnitCommonModel instanceof TreeJNI) || !((HybridData) reactionUnitCommonModel).isValid()) {
      // A null input fails the first instanceof test, reaches this null check, leaves builder
      // null, and so yields a null result.
      if (reactionUnitCommonModel == null || (typeName = ((TreeJNI) reactionUnitCommonModel).getTypeName()) == null || !(reactionUnitCommonModel instanceof Tree) || !((Tree) reactionUnitCommonModel).isValid()) {
        builder = null;
      } else {
        builder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, -990498695, reactionUnitCommonModel);
      }
      if (builder == null) {
        return null;
      }
      return (ReactionUnitCommonModel) builder.getResult(ReactionUnitCommonModel.class, -990498695);
    }
    return (ReactionUnitCommonModel) ((TreeJNI) reactionUnitCommonModel).reinterpret(ReactionUnitCommonModel.class, -990498695);
  }

  public GSTModelShape1S0000000 getCoverImage() {
    return (GSTModelShape1S0000000) super.getModelValue(-1422950858, GSTModelShape1S0000000.class, -271380972);
  }

  public String getGroupId() {
    return super.getStringValue(506361563);
  }

  @Override
  public boolean hasFooter() {
    return ((TreeJNI) this).getBooleanValue(214298587);
  }

  @Override
  public boolean hasHeader() {
    return ((TreeJNI) this).getBooleanValue(-1814137573);
  }

  @Override
  public boolean hasDividers() {
    return ((TreeJNI) this).getBooleanValue(-2138955783);
  }

  public boolean isViewerJoinAllowed() {
    return ((TreeJNI) this).getBooleanValue(1144739944);
  }

  /**
   * Declared to return Object, though the value read is a GSTModelShape3S0000000.
   */
  public Object getGroupInfo() {
    return (GSTModelShape3S0000000) super.getModelValue(954925063, GSTModelShape3S0000000.class, 1222017230);
  }

  /**
   * Declared as TextModel, but it returns the GSTModelShape3S0000000 node stored under key
   * 268051720.
   */
  public TextModel getPrimaryActionText() {
    return (GSTModelShape3S0000000) super.getModelValue(268051720, GSTModelShape3S0000000.class, -1733133168);
  }

  public TextModel getSecondaryActionText() {
    return (GSTModelShape3S0000000) super.getModelValue(-2032648934, GSTModelShape3S0000000.class, -1449990429);
  }

  /** The node in field key read as cls, or null. */
  public final <T> T getObjectField(int key, Class<T> cls, int typeTag) {
    return getModelValue(key, cls, typeTag);
  }
}
