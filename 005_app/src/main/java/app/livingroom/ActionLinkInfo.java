/*
 * Reads an action link's URL, link text and submit button text into plain fields. It accepts
 * either the GraphQL story model or the tree-shaped model. A null link leaves all three fields
 * null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Holds information about an action link
 */
public final class ActionLinkInfo {
  public String linkText;
  public String linkUrl;
  /** The text of the form's submit button (submit_button_text), or null. */
  public String submitButtonText;

  /**
   * Built from the GraphQL story model, where the URL and link text are read by numeric keys
   * through the tree accessor.
   */
  public ActionLinkInfo(GraphQLStoryActionLink actionLink) {
    if (actionLink != null) {
      linkUrl = ((BaseModelWithTree) actionLink).AHL(1932263261, 65);
      GQLTypeModelWTreeShape1S0000000 linkGroup = actionLink.AIa();
      if (linkGroup != null) {
        GQLTypeModelWTreeShape1S0000000 linkSpec = linkGroup.AJI(86);
        if (linkSpec != null) {
            linkSpec.AJK(183);
        }
      }
      linkText = ((BaseModelWithTree) actionLink).AHL(-979264818, 263);
      submitButtonText = ((BaseModelWithTree) actionLink).getStringField(-254623629);
    }
  }

  /**
   * Tree-model path. linkText and submitButtonText use the same keys as the story-model
   * constructor, read through getString instead.
   */
  public ActionLinkInfo(GSTModelShape1S0000000 actionLink) {
    if (actionLink != null) {
      linkUrl = actionLink.A8i(387);
      GSTModelShape1S0000000 linkGroup = actionLink.A8R(703);
      if (linkGroup != null) {
        GSTModelShape1S0000000 linkSpec = linkGroup.A8R(255);
        if (linkSpec != null) {
          linkSpec.A8i(105);
        }
      }
      linkText = ((BaseTreeModel) actionLink).getString(-979264818);
      submitButtonText = ((BaseTreeModel) actionLink).getString(-254623629);
    }
  }
}
