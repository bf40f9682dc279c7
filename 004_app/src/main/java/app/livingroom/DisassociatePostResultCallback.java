/*
 * A FailureHandler subtype with no members of its own, used as the disassociate mutation task's
 * callback.
 */
package app.livingroom;

public final class DisassociatePostResultCallback extends FailureHandler {
}
