/*
 * An empty class with no fields or methods.
 */
package app.livingroom;

public class ComposerInputs {
}
