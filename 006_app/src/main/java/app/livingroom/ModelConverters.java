/*
 * Converts loosely typed graph models into GraphQL model classes such as feedback, image, page
 * info and text with entities. Each converter returns null for null input and reinterprets a valid
 * Tree directly through ModelConverter.fromTree. For any other input it rebuilds the value through
 * a tree builder and reinterprets the result. The text converters share one fallback,
 * toTextWithEntitiesFromBuilder, which the others reach when their input is not a valid tree.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class ModelConverters {
  /** The text a text model holds; null for no model. */
  public static CharSequence toCharSequence(TextModel model) {
    return model == null ? null : model.getText();
  }

  public static GraphQLFeedback toFeedback(Object model) {
    if (model == null) {
      return null;
    }
    Tree tree;
    // A Tree that is present but no longer valid does not take this branch; it goes to the rebuild
    // path below instead.
    if (model instanceof Tree && (tree = (Tree) model).isValid()) {
      // Both branches pass the same integer with GraphQLFeedback.class, so keep the two values
      // equal when changing either one.
      return (GraphQLFeedback) ModelConverter.fromTree(tree, GraphQLFeedback.class, -1096498488);
    }
    // The pair of indexes given to A18 and A08 differs per converter (2 and 21 here, 3 and 22 for
    // images, 1 and 20 for page info), so copy the matching pair when adding a converter.
    return (GraphQLFeedback) ((TreeJNI) GSTModelShape1S0000000.A18(model, GraphQLServiceHolder.getFactory(), 2).A08(21)).reinterpret(GraphQLFeedback.class, -1096498488);
  }

  /**
   * Returns the same result as toTextWithEntities for every input.
   */
  public static GraphQLTextWithEntities convert(Object model) {
    return toTextWithEntities(model);
  }

  public static GraphQLImage toImage(Object model) {
    if (model == null) {
      return null;
    }
    Tree tree;
    if (model instanceof Tree && (tree = (Tree) model).isValid()) {
      return (GraphQLImage) ModelConverter.fromTree(tree, GraphQLImage.class, -1101815724);
    }
    return (GraphQLImage) ((TreeJNI) GSTModelShape1S0000000.A18(model, GraphQLServiceHolder.getFactory(), 3).A08(22)).reinterpret(GraphQLImage.class, -1101815724);
  }

  public static GraphQLPageInfo toPageInfo(Object model) {
    if (model == null) {
      return null;
    }
    Tree tree;
    if (model instanceof Tree && (tree = (Tree) model).isValid()) {
      return (GraphQLPageInfo) ModelConverter.fromTree(tree, GraphQLPageInfo.class, -1245223050);
    }
    return (GraphQLPageInfo) ((TreeJNI) GSTModelShape1S0000000.A18(model, GraphQLServiceHolder.getFactory(), 1).A08(20)).reinterpret(GraphQLPageInfo.class, -1245223050);
  }

  /**
   * Null gives null and a valid tree is reinterpreted directly. Every other input, including
   * invalid trees and non-tree objects, is handed to toTextWithEntitiesFromBuilder.
   */
  public static GraphQLTextWithEntities toTextWithEntities(Object model) {
    if (model == null) {
      return null;
    }
    boolean isTree = model instanceof Tree;
    if (isTree && (((Tree) model).isValid())) {
      return (GraphQLTextWithEntities) ModelConverter.fromTree((Tree) model, GraphQLTextWithEntities.class, -618821372);
    }
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeBuilderJNI builder = null;
    if (model != null && isTree) {
      Tree tree = (Tree) model;
      if (tree.isValid()) {
        builder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("TextWithEntities", GSMBuilderShape0S0000000.class, 268311033, tree);
      }
    }
    if (builder == null) {
      return toTextWithEntitiesFromBuilder(model);
    }
    return (GraphQLTextWithEntities) ((GSTModelShape3S0000000) builder.getResult(GSTModelShape3S0000000.class, 268311033)).reinterpret(GraphQLTextWithEntities.class, -618821372);
  }

  /**
   * Gets its result the same way as toTextWithEntities: null gives null, a valid tree is
   * reinterpreted, and anything else is delegated to toTextWithEntitiesFromBuilder.
   * ReactionFetchCallback2 calls it on an event body.
   */
  public static GraphQLTextWithEntities toTextWithEntitiesViaBuilder(Object model) {
    if (model == null) {
      return null;
    }
    boolean isTree = model instanceof Tree;
    if (isTree && (((Tree) model).isValid())) {
      return (GraphQLTextWithEntities) ModelConverter.fromTree((Tree) model, GraphQLTextWithEntities.class, -618821372);
    }
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeBuilderJNI builder = null;
    if (model != null && isTree) {
      Tree tree = (Tree) model;
      if (tree.isValid()) {
        builder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("TextWithEntities", GSMBuilderShape0S0000000.class, 750394272, tree);
      }
    }
    if (builder == null) {
      return toTextWithEntitiesFromBuilder(model);
    }
    return (GraphQLTextWithEntities) ((GSTModelShape3S0000000) builder.getResult(GSTModelShape3S0000000.class, 750394272)).reinterpret(GraphQLTextWithEntities.class, -618821372);
  }

  /**
   * This is the end of the text conversion chain. It rebuilds non-tree input through
   * GSTModelShape3S0000000.A01, then reinterprets the builder's result with the same integer the
   * other text converters use.
   */
  public static GraphQLTextWithEntities toTextWithEntitiesFromBuilder(Object model) {
    if (model == null) {
      return null;
    }
    Tree tree;
    if (model instanceof Tree && (tree = (Tree) model).isValid()) {
      return (GraphQLTextWithEntities) ModelConverter.fromTree(tree, GraphQLTextWithEntities.class, -618821372);
    }
    TreeBuilderJNI builder = (TreeBuilderJNI) GSTModelShape3S0000000.A01(model, GraphQLServiceHolder.getFactory());
    return (GraphQLTextWithEntities) ((GSTModelShape3S0000000) builder.getResult(GSTModelShape3S0000000.class, -1548508359)).reinterpret(GraphQLTextWithEntities.class, -618821372);
  }
}
