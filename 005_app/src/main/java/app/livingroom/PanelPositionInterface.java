package app.livingroom;

/**
 * The panel below the player: its position moves it, the offset scrolls what it shows, and
 * resetPosition returns both to 0.
 */
public interface PanelPositionInterface {
    void setPosition(float position);

    float getPosition();

    void setOffset(int offset);

    void resetPosition();
}
