package app.livingroom;

/**
 * Exposes the scroll view of the current form host.
 */
public final class FormScrollDelegate implements ScrollStateProvider {

  public final LeadGenUserInputFormFragment host;

  public FormScrollDelegate(LeadGenUserInputFormFragment source) {
    this.host = source;
  }

  @Override
  public final ScrollableContainer getScrollView() {
    // Returns null while no host is attached.
    final LeadGenFormHost controller = this.host.formState.getCurrentFormHost();
    if (controller != null) {
      return controller.getContentScrollView();
    }
    return null;
  }

  @Override
  public final boolean isScrollable() {
    // Only contact info and question views count as scrollable; any other host, including null, gives
    // false.
    final LeadGenFormHost controller = host.formState.getCurrentFormHost();
    return controller instanceof LeadGenContactInfoView ||
        controller instanceof LeadGenQuestionsView;
  }
}
