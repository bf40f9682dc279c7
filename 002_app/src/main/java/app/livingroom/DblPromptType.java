package app.livingroom;

/** The device-based login prompts whose showing is logged, in the order their events are switched on. */
public enum DblPromptType {
    DBL_SHOW_NUX,
    DBL_REJECT_NUX,
    DBL_SHOW_ACCOUNTS,
    DBL_SHOW_LOGGED_IN_SETTINGS,
    DBL_SHOW_INPUT_PASSWORD,
    DBL_PW_SAVE_PROMPT
}
