/*
 * Names three paging modes: disabled, discrete paging and wheel of fortune.
 */
package app.livingroom;

public enum PagingMode {
    DISABLED,
    DISCRETE_PAGING,
    WHEEL_OF_FORTUNE
}
