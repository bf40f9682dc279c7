/*
 * Answers whether a flag, given as an Integer mode, is enabled.
 */
package app.livingroom;

public interface IntegerFlagChecker {
    boolean isEnabled(Integer mode);
}
