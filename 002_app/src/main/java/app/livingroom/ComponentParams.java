/*
 * An empty parameter type with no fields or methods.
 */
package app.livingroom;

public class ComponentParams {
}
