package app.livingroom;

/** The camera's prompt: the prompt a post made in the camera answers, kept on the composer model with its analytics. */
public final class InspirationPromptController {
    private InspirationPromptController() {
    }
}
