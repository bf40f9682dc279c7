/*
 * Callback interface with one method, run when a back press is reported.
 */
package app.livingroom;

public interface BackPressedListener  {

    void onBackPressed();

}
