package app.livingroom;

/**
 * The footer coordinator's state as its transitions compare it between two layouts: whether the
 * supporting message showed.
 */
public final class AdBreakFooterStateContainer implements SurveyModelHolder {
    public Boolean shouldShowSupportingMessage;
}
