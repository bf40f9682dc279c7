/*
 * An empty class that declares no fields or methods.
 */
package app.livingroom;

public class LoaderArgs {
}
