/*
 * Declares no members of its own beyond those of ReactionRuntime.
 */
package app.livingroom;

public interface ComposerCallbackHolder extends ReactionRuntime {
}
