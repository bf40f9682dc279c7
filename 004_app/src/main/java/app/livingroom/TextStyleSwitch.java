package app.livingroom;

/**
 * A composer plugin's switch between text styles: while it is on, the composer's capabilities that
 * don't allow a styled text are off.
 */
public interface TextStyleSwitch {
    boolean isOn();
}
