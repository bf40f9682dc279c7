/*
 * Pulls a nested connection out of a query result and wraps it with ConnectionResults.of, passing
 * false as the second argument on every path. A null result or root value gives a wrapper around
 * null. A valid tree is converted directly. Otherwise a builder from the shared service factory
 * copies the connection model, and the built model is reinterpreted as the connection type.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

/** Extracts nested connection */
public final class ConnectionExtractFunction implements Function<GraphQLResult, Object> {

  @Override
  public Object apply(GraphQLResult input) {
    Object rootValue = input == null ? null : ((ReactionDataResult) (Object) input).value;
    if (rootValue == null) {
      return ConnectionResults.of(null, false);
    }
    GSTModelShape1S0000000 modelTier = ((GSTModelShape1S0000000) rootValue).A4K(3386882, GSTModelShape1S0000000.class, 1180315949);
    Tree connectionModel = modelTier.A4K(-1612548628, GSTModelShape1S0000000.class, -1910507502);
    GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection connection;
    // A missing connection model gives the same wrapper around null as a missing root value.
    if (connectionModel == null) {
      connection = null;
    } else {
      boolean isTree = connectionModel instanceof Tree;
      TreeJNI converted;
      // Only a valid tree takes the direct conversion; an invalid one is rebuilt below.
      if (isTree && connectionModel.isValid()) {
        converted = ModelConverter.convert(connectionModel, GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection.class, -1910507502);
      } else {
        // Rebuild the tree through the service factory
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        // The builder is created with a type name from ConstantStrings and seeded with
        // connectionModel. getResult and reinterpret use the same integer as the direct
        // conversion.
        converted = ((GSTModelShape1S0000000) (connectionModel != null
            ? (GSMBuilderShape0S0000000) factory.newTreeBuilder(ConstantStrings.get(172),
                GSMBuilderShape0S0000000.class, -1910507502, connectionModel) : null)
            .getResult(GSTModelShape1S0000000.class, -1910507502))
            .reinterpret(GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection.class, -1910507502);
      }
      connection = (GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection) (Object) converted;
    }
    return ConnectionResults.of(connection, false);
  }

}
