package app.livingroom;

/**
 * The model of one row of a payments screen, bound to its view by the row's controller.
 */
public interface PaymentsRowModel {
}
