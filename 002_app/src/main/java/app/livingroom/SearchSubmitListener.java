/*
 * Callback fired when the search field submits through an editor action or an Enter-type key.
 */
package app.livingroom;

public interface SearchSubmitListener {
    void onSearchSubmit();
}
