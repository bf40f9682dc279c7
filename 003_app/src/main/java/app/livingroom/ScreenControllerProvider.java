/*
 * Interface producing a ScreenController for a given ScreenHost.
 */
package app.livingroom;

public interface ScreenControllerProvider {
    ScreenController getController(ScreenHost screenHost);
}
