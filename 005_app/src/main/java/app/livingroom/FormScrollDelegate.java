package app.livingroom;

/**
 * Exposes the scroll view of the current form host.
 */
public final class FormScrollDelegate implements ScrollStateProvider {

  public final FormFragmentHolder host;

  public FormScrollDelegate(FormFragmentHolder source) {
    this.host = source;
  }

  @Override
  public final ScrollableContainer getScrollView() {
    // Returns null while no host is attached.
    final LeadGenFormHost controller = this.host.owner.formState.hostHolder.host;
    if (controller != null) {
      return controller.getContentScrollView();
    }
    return null;
  }

  @Override
  public final boolean isScrollable() {
    // Only step and question views count as scrollable; any other host, including null, gives
    // false.
    final LeadGenFormHost controller = host.owner.formState.hostHolder.host;
    return controller instanceof LeadGenStepFormView ||
        controller instanceof LeadGenQuestionsView;
  }
}
