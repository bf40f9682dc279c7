/*
 * Event payload whose two flags the player applies as separate overlay-visible and
 * navigation-button-pressed state updates.
 */
package app.livingroom;

public final class GpsVisibilityUpdate {
    public boolean overlayVisible;

    public boolean navigationButtonPressed;
}
