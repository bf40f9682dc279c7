package app.livingroom;

/** The device-based login prompts whose showing is logged. */
public enum DblPromptType {
    DBL_PW_SAVE_PROMPT
}
