/*
 * Copies a lead gen link's texts, URLs, field ids, quality experiment data and review screen texts
 * into plain fields. It accepts either a GraphQL story action link or a tree model. Each
 * constructor first takes the nested lead gen link, and if the outer link or that nested link is
 * null, every field stays null. Most values are read by numeric keys; the three review texts are
 * read by the hash codes of their names.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Holds details about a lead gen action link
 */
public final class LeadGenLinkDetails {

  public String title;
  public String url;
  public ImmutableList fieldIds;
  public String imageUrl;
  public String buttonText;
  public String footerText;
  public String privacyUrl;
  public String label;
  /** The label of the slide-to-submit button (slide_to_submit_label). */
  public String slideLabel;
  /** The quality experiment the form is in and its group (qau_experiment_name, qau_experiment_group). */
  public String experimentName;
  public String experimentGroup;
  /** The features the form's quality is scored on (quality_features). */
  public ImmutableList qualityFeatures;
  /** The texts of the review screen: its header, subtitle and the label that goes back to edit. */
  public String header;
  public String subtitle;
  public String editLabel;

  public LeadGenLinkDetails(GraphQLStoryActionLink storyActionLink) {
    if (storyActionLink != null) {
      GQLTypeModelWTreeShape1S0000000 leadGenLink = storyActionLink.AIk();
      if (leadGenLink != null) {
        title = leadGenLink.AJK(294);
        url = leadGenLink.AJK(293);
        // ImmutableList.copyOf throws on a null collection or on null elements, so the field id
        // list must be present whenever the nested link is.
        fieldIds = ImmutableList.copyOf(leadGenLink.AJJ(317));
        imageUrl = leadGenLink.AJK(746);
        buttonText = leadGenLink.AJK(749);
        footerText = leadGenLink.AJK(751);
        privacyUrl = leadGenLink.AJK(416);
        label = leadGenLink.AJK(800);
        slideLabel = leadGenLink.getStringField(-1732985661);
        experimentName = leadGenLink.getStringField(-1351684685);
        experimentGroup = leadGenLink.getStringField(1041492055);
        qualityFeatures = leadGenLink.getStringList(-515832963, -515832963);
        // The key is the Java String hash of the field name. Both constructors derive the three
        // review keys from the same names, so both paths look up identical keys.
        header = leadGenLink.getStringField("review_header".hashCode());
        subtitle = leadGenLink.getStringField("review_subtitle".hashCode());
        editLabel = leadGenLink.getStringField("review_edit_label".hashCode());
      }
    }
  }

  public LeadGenLinkDetails(GSTModelShape1S0000000 storyActionLink) {
    if (storyActionLink != null) {
      GSTModelShape1S0000000 leadGenLink = (GSTModelShape1S0000000) ((BaseTreeModel) storyActionLink).getTreeModel(
          -1575117600, GSTModelShape1S0000000.class, 2029714860);
      if (leadGenLink != null) {
        title = ((BaseTreeModel) leadGenLink).getString(-651211379);
        url = ((BaseTreeModel) leadGenLink).getString(1281328061);
        // As in the story-model path, copyOf fails on a null list, so the field id list must be
        // present.
        fieldIds = ImmutableList.copyOf(((BaseTreeModel) leadGenLink).getTreeModelList(-515832963));
        imageUrl = ((BaseTreeModel) leadGenLink).getString(1577447478);
        buttonText = ((BaseTreeModel) leadGenLink).getString(384668786);
        footerText = ((BaseTreeModel) leadGenLink).getString(2067686988);
        privacyUrl = leadGenLink.A8i(241);
        label = ((BaseTreeModel) leadGenLink).getString(-332754562);
        slideLabel = ((BaseTreeModel) leadGenLink).getString(-1732985661);
        experimentName = ((BaseTreeModel) leadGenLink).getString(-1351684685);
        experimentGroup = ((BaseTreeModel) leadGenLink).getString(1041492055);
        // copyOf throws here too if the quality feature list is null or holds a null element.
        qualityFeatures = ImmutableList.copyOf(((BaseTreeModel) leadGenLink).getListByKey(-515832963));
        header = ((BaseTreeModel) leadGenLink).getString("review_header".hashCode());
        subtitle = ((BaseTreeModel) leadGenLink).getString("review_subtitle".hashCode());
        editLabel = ((BaseTreeModel) leadGenLink).getString("review_edit_label".hashCode());
      }
    }
  }
}
