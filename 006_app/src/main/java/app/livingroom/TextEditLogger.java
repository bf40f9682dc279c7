/*
 * Analytics callbacks for the two ways text editing opens, each setting the expected event names
 * on the same marker and annotating its source.
 */
package app.livingroom;

public final class TextEditLogger extends TextEditCallbacks {

  public final SuggestionBadge presenter;

  public TextEditLogger(SuggestionBadge presenter) {
    this.presenter = presenter;
  }

  /**
   * Selecting existing text registers the extended set, which adds the text animation points, and
   * tags that source.
   */
  @Override
  public final void logExistingTextSelected() {
    ((Analytics) ServiceLocator.getService(8, 18126, this.presenter.injectorContext)).getMarker().setEventNames(11927592, AnalyticsEventNames.keyboardOpenExtendedEvents);
    ((Analytics) ServiceLocator.getService(8, 18126, this.presenter.injectorContext)).getMarker().annotate(11927592, "source", "existing_text_selected");
  }

  /**
   * A fresh text tap registers only the basic keyboard-open events and tags the source as tappy
   * text.
   */
  @Override
  public final void logTappyText() {
    ((Analytics) ServiceLocator.getService(8, 18126, this.presenter.injectorContext)).getMarker().setEventNames(11927592, AnalyticsEventNames.keyboardOpenEvents);
    ((Analytics) ServiceLocator.getService(8, 18126, this.presenter.injectorContext)).getMarker().annotate(11927592, "source", "tappy_text");
  }
}
