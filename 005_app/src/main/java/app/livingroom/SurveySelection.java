package app.livingroom;

/**
 * What the viewer has chosen in one inline survey. The radio, number, main and follow-up indices
 * are -1 until a choice is made. hasSelection and submitted tell that the answers went out,
 * isEnabled and isEligible whether the survey may be shown and answered; radioChanged, changed and
 * hasLink record the last tap (hasLink when the answer opens the survey's link).
 */
public final class SurveySelection {
    public final int radioIndex;
    public final int numberIndex;
    public final int selectedIndex;
    public final int followupIndex;
    public final boolean hasSelection;
    public final boolean submitted;
    public final boolean expanded;
    public final boolean dismissed;
    public final boolean isEnabled;
    public final boolean isEligible;
    public final boolean radioChanged;
    public final boolean changed;
    public final boolean hasLink;

    public SurveySelection(SurveyStateBuilder builder) {
        this.radioIndex = builder.radioIndex;
        this.numberIndex = builder.numberIndex;
        this.selectedIndex = builder.selectedIndex;
        this.followupIndex = builder.followupIndex;
        this.hasSelection = builder.hasSelection;
        this.submitted = builder.submitted;
        this.expanded = builder.expanded;
        this.dismissed = builder.dismissed;
        this.isEnabled = builder.isEnabled;
        this.isEligible = builder.isEligible;
        this.radioChanged = builder.radioChanged;
        this.changed = builder.changed;
        this.hasLink = builder.hasLink;
    }
}
