package app.livingroom;

/** What the feedback section above hands down the component tree: whether the story header hides its menu chevron. */
public final class FeedbackProps {
    public boolean hideChevron;
}
