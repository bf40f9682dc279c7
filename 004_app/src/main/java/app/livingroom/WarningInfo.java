package app.livingroom;

import com.facebook.graphql.enums.GraphQLObjectionableContentCategory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * The warning screen's data for one piece of objectionable content: the warning model the server
 * sent, the ids its appeal and logging go out under, and its category.
 */
public final class WarningInfo {
  public final String id;
  public final String feedbackId;
  public final String trackingId;
  public final GQLTypeModelWTreeShape1S0000000 warningModel;
  public final GraphQLObjectionableContentCategory category;
  public final boolean useAlternateStrings;

  public WarningInfo(String id, String feedbackId, String trackingId, GQLTypeModelWTreeShape1S0000000 warningModel, GraphQLObjectionableContentCategory category, boolean useAlternateStrings) {
    this.id = id;
    this.feedbackId = feedbackId;
    this.trackingId = trackingId;
    this.warningModel = warningModel;
    this.category = category;
    this.useAlternateStrings = useAlternateStrings;
  }

  public GQLTypeModelWTreeShape1S0000000 getWarningModel() {
    return this.warningModel;
  }

  public GraphQLObjectionableContentCategory getCategory() {
    return this.category;
  }
}
