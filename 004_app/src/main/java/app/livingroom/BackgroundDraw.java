package app.livingroom;

/**
 * The background a SurveyPromptComponent's state holds; it has no members.
 */
public final class BackgroundDraw {
}
