package app.livingroom;

/**
 * Two texts shown in one line, each in its own text appearance: usually a count and what it
 * counts. A pair that is not visible hides its view.
 */
public final class ReactionTextPair {
    public final String primaryText;
    public final String secondaryText;
    public final int primaryAppearance;
    public final int secondaryAppearance;
    public final boolean visible;

    public ReactionTextPair(String primaryText, String secondaryText, int primaryAppearance, int secondaryAppearance, boolean visible) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryAppearance = primaryAppearance;
        this.secondaryAppearance = secondaryAppearance;
        this.visible = visible;
    }
}
