/*
 * Callback fired after the back key, once the field's delayed focus clear has run.
 */
package app.livingroom;

public interface SoftwareKeyboardListener {
    void onKeyboardHiddenBySystem();
}
