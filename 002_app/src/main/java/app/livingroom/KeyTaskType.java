/*
 * Task kinds with two constants and no fields or methods.
 */
package app.livingroom;

public enum KeyTaskType {
    MUTATION_TASK,
    CHECK_KEY_TASK
}
