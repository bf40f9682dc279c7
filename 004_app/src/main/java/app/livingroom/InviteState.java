/*
 * Invite states; InviteTask sets INVITING just before dispatching its target.
 */
package app.livingroom;

public enum InviteState {
    INVITABLE,
    CANCELABLE,
    INVITING,
    INVITED,
    RETRY
}
