/*
 * An empty class with no fields and no methods, only the default constructor.
 */
package app.livingroom;

public class ComposerArgs {
}
