package app.livingroom;

import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * What a form view provides so the fragment can bind fields, read their values and reach the
 * scroll container.
 */
public interface LeadGenFormHost {
  void addPendingInput(LeadGenFormPendingInputEntry entry);
  FieldInputType getFieldAt(int index);
  void bindField(FormModel fieldData, int pageNum, LeadGenDeferredAction action, LinkSectionModels models, LeadGenLinkDetails details, int index);
  void refresh();
  ImmutableList getFields();
  ImmutableMap getFieldValues();
  ScrollableContainer getContentScrollView();
  String getFieldLabel(int i);

  /** Lets go of what the view holds once its page is gone; most views hold nothing. */
  default void release() {
  }
}
