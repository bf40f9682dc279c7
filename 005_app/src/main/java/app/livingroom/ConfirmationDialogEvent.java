/*
 * Data-less marker event, dispatched on page changes when the config asks for a confirmation.
 */
package app.livingroom;

public final class ConfirmationDialogEvent implements Event {

}
