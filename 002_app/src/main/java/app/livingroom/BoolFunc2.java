/*
 * Declares no members and carries no state or behaviour.
 */
package app.livingroom;

public class BoolFunc2 {
}
