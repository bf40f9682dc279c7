/*
 * Section host for the curation filters row. It supplies a CurationFilterDescriptor as the row
 * descriptor, has no header component, and keeps the dialog parameters it was built with.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

public final class CurationFiltersSection extends AbstractStoryHost implements SectionRowBinder {
  private final DelegatingInvalidator invalidator;
  public final CurationDialogParams params;

  public CurationFiltersSection(Context context, APAProviderShape0S0000000 apaProvider, ReactionRuntime reaction, CurationDialogParams params) {
    super(context, null, reaction);
    // The invalidator is made once, here, with a null argument. bindRow later points it at the row
    // being bound.
    invalidator = apaProvider.createInvalidator(null);
    this.params = params;
  }

  @Override
  public final ActionContextInfo createRowDescriptor() {
    return new CurationFilterDescriptor();
  }

  @Override
  public final UnitLoader getHeaderComponent() {
    // Returning null means the section has no header.
    return null;
  }

  @Override
  public final void bindRow(AdBreakController3 row) {
    invalidator.setDelegate(row);
  }
}
