/*
 * Back-press hook that AvatarEditorFinishFragment implements by logging and returning false.
 */
package app.livingroom;

public interface BackPressHandler {
    boolean onBackPressed();
}
