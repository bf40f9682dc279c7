/*
 * Pulls the name, URL and image submodels out of a story action link's enclosed model. If the link
 * or that enclosed model is null, all three stay null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Separate model info from the link
 */
public final class LinkSectionModels {

  /**
   * Cached model for an enclosed link
   */
  private GQLTypeModelWTreeShape1S0000000 linkModel;

  public GQLTypeModelWTreeShape1S0000000 nameModel;

  public GQLTypeModelWTreeShape1S0000000 urlModel;
  public GQLTypeModelWTreeShape1S0000000 imageModel;

  public LinkSectionModels(GraphQLStoryActionLink link) {
    if (link != null) {
      linkModel = link.AId();
      if (linkModel != null) {
        nameModel = linkModel.AJI(85);
        linkModel.AJI(102);
        urlModel = linkModel.AJI(131);
        imageModel = linkModel.AJI(515);
      }
    }
  }
}
