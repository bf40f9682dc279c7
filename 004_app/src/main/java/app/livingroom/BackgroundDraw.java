package app.livingroom;

/**
 * The background a SurveyPromptComponent's state holds; no file here shows its members.
 */
public final class BackgroundDraw {
}
