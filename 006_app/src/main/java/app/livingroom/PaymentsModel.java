/*
 * Row model that reports its PaymentsRowType through getState.
 */
package app.livingroom;

public interface PaymentsModel extends PaymentsRowModel {
    PaymentsRowType getState();
}
