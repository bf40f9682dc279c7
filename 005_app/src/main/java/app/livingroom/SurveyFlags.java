package app.livingroom;

/**
 * The two flags of an inline survey's SurveyState while a new one is put together.
 */
public final class SurveyFlags {
    public boolean expanded;
    public boolean answered;
}
