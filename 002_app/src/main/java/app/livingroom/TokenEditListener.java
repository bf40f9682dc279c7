/*
 * Callback receiving the token whose edit action was clicked.
 */
package app.livingroom;

public interface TokenEditListener {
    void onEditClicked(BaseToken deferText);
}
