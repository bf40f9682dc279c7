/*
 * Pairs a label read from either link model kind with a name provider and a section model. Neither
 * constructor sets header.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutable container for some GraphQL fields
 */
public final class FieldLinkData extends FormModel {
  public LeadGenSection linkData;

  public NameProvider fieldInfo;

  public String label;

  /** The item the page is about, shown in its header. */
  public ItemModel header;

  public FieldLinkData(GraphQLStoryActionLink link,
      NameProvider model, LeadGenSection leadGenSection) {
    // With a null link, model and leadGenSection are dropped as well, leaving label, fieldInfo,
    // linkData and header all null.
    if (link != null) {
      label = ((BaseModelWithTree) link).AHL(1957995973, 79);
      fieldInfo = model;
      linkData = leadGenSection;
    }
  }

  public FieldLinkData(GSTModelShape1S0000000 link,
      NameProvider model, LeadGenSection leadGenSection) {
    if (link != null) {
      label = link.A8i(444);
      fieldInfo = model;
      linkData = leadGenSection;
    }
  }
}
