/*
 * Contract for a form field: set or clear text, read input, react to focus.
 */
package app.livingroom;

public interface FieldController  {

    void setText(String s);

    FieldValue getInputData();

    void clearInput();
    
    void onFocusChanged(boolean focusedGained);
}
