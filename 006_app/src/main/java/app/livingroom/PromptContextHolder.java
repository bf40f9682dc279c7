/*
 * Wraps a PromptContext so that dialog listeners can reach it and its injector.
 */
package app.livingroom;

public final class PromptContextHolder {
    public final PromptContext host;

    public PromptContextHolder(PromptContext dialogHolder) {
        this.host = dialogHolder;
    }
}
