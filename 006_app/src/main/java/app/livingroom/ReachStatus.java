/*
 * Three-valued reach status, declared in the order REACHED, UNREACHED, NONE, which fixes their
 * ordinals at 0, 1 and 2.
 */
package app.livingroom;

public enum ReachStatus {
    REACHED,
    UNREACHED,
    NONE;
}
