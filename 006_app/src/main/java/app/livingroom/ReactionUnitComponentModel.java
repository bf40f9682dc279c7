/*
 * Typed view over a GraphQL tree node for a reaction unit component, reading fields by integer
 * key. fromTree reinterprets an input that is already a valid TreeJNI, using type tag 1879697507.
 * Otherwise it asks getBuilder for a builder made from the input's type name and returns that
 * builder's result, or null when getBuilder returns null. The getters share the field keys and
 * type tags of ReactionUnitCommonModel and add a component style enum and primary and secondary
 * icons.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class ReactionUnitComponentModel extends GraphQLModel implements GroupDescriptionFragment, ReactionComponentListFlags, PrivacyOptionSource  {
  private ReactionUnitComponentModel(int i, int[] iArr) {
    super(i, iArr);
  }

  /**
   * Returns null for a null input, a missing type name, or an input that is not a valid Tree.
   * Otherwise it returns a new builder that the service factory makes from the input.
   */
  public static GSMBuilderShape0S0000000 getBuilder(ReactionUnitComponentModel reactionUnitComponentModel, GraphQLServiceFactory graphQLServiceFactory) {
    String typeName;
    if (reactionUnitComponentModel == null || (typeName = ((TreeJNI) reactionUnitComponentModel).getTypeName()) == null || !(reactionUnitComponentModel instanceof Tree) || !((Tree) reactionUnitComponentModel).isValid()) {
      return null;
    }
    return (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, 1879697507, reactionUnitComponentModel);
  }

  public static ReactionUnitComponentModel fromTree(ReactionUnitComponentModel reactionUnitComponentModel, GraphQLServiceFactory graphQLServiceFactory) {
    // The fast path needs both a TreeJNI and a valid HybridData. A null input fails the instanceof
    // test and goes to getBuilder, which returns null.
    if (!(reactionUnitComponentModel instanceof TreeJNI) || !((HybridData) reactionUnitComponentModel).isValid()) {
      TreeBuilderJNI builder = getBuilder(reactionUnitComponentModel, graphQLServiceFactory);
      if (builder == null) {
        return null;
      }
      return (ReactionUnitComponentModel) builder.getResult(ReactionUnitComponentModel.class, 1879697507);
    }
    return (ReactionUnitComponentModel) ((TreeJNI) reactionUnitComponentModel).reinterpret(ReactionUnitComponentModel.class, 1879697507);
  }

  public GraphQLReactionUnitComponentStyle getComponentStyle() {
    // UNSET is passed to getEnumValue as the fallback value.
    return (GraphQLReactionUnitComponentStyle) super.getEnumValue(-470144017, GraphQLReactionUnitComponentStyle.UNSET);
  }

  public GSTModelShape1S0000000 getPrimaryIcon() {
    // The primary and secondary icons use different keys and type tags but the same
    // GSTModelShape1S0000000 class.
    return (GSTModelShape1S0000000) super.getModelValue(1204399736, GSTModelShape1S0000000.class, 597218273);
  }

  public GSTModelShape1S0000000 getSecondaryIcon() {
    return (GSTModelShape1S0000000) super.getModelValue(55825352, GSTModelShape1S0000000.class, 1217900983);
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

  public Object getGroupInfo() {
    return (GSTModelShape3S0000000) super.getModelValue(954925063, GSTModelShape3S0000000.class, 1222017230);
  }

  /**
   * Declared as TextModel, while the value read is a GSTModelShape3S0000000.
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
