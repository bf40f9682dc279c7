/*
 * An empty class with only the default constructor and no members.
 */
package app.livingroom;

public class ComposerNoOpListener {
}
