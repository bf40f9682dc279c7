/*
 * The three scroll phases, which PagerStateAdapter maps onto VisibilityState2 values.
 */
package app.livingroom;

public enum ReboundScrollState {

  DRAGGING,

  SETTLING,

  IDLE
}
