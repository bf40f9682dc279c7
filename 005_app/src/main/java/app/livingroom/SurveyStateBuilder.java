package app.livingroom;

/**
 * Builds a SurveySelection; from() starts as a copy of one, so only the fields set afterwards
 * change. A new builder starts with nothing chosen on an enabled, eligible survey.
 */
public final class SurveyStateBuilder {
    public int radioIndex = -1;
    public int numberIndex = -1;
    public int selectedIndex = -1;
    public int followupIndex = -1;
    public boolean hasSelection;
    public boolean submitted;
    public boolean expanded;
    public boolean dismissed;
    public boolean isEnabled = true;
    public boolean isEligible = true;
    public boolean radioChanged;
    public boolean changed;
    public boolean hasLink;

    public static SurveyStateBuilder from(SurveySelection selection) {
        SurveyStateBuilder builder = new SurveyStateBuilder();
        builder.radioIndex = selection.radioIndex;
        builder.numberIndex = selection.numberIndex;
        builder.selectedIndex = selection.selectedIndex;
        builder.followupIndex = selection.followupIndex;
        builder.hasSelection = selection.hasSelection;
        builder.submitted = selection.submitted;
        builder.expanded = selection.expanded;
        builder.dismissed = selection.dismissed;
        builder.isEnabled = selection.isEnabled;
        builder.isEligible = selection.isEligible;
        builder.radioChanged = selection.radioChanged;
        builder.changed = selection.changed;
        builder.hasLink = selection.hasLink;
        return builder;
    }

    public SurveySelection build() {
        return new SurveySelection(this);
    }
}
