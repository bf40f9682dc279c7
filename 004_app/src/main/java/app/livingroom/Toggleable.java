/*
 * Contract for an item whose enabled state can be read and set.
 */
package app.livingroom;

public interface Toggleable extends ComponentContext3 {

    boolean isEnabled();

    void setEnabled(boolean enabled);

}
