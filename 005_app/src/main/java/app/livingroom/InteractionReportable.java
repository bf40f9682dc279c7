package app.livingroom;

/**
 * An activity that says whether its user interactions count toward the app's foreground state.
 */
public interface InteractionReportable {
    boolean shouldReportUserInteractions();
}
