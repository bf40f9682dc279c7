/*
 * An empty class: no fields, no methods, no behavior of its own.
 */
package app.livingroom;

public class AftermathScreenController {
}
