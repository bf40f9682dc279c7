/*
 * An empty class. CardSession keeps an instance of it as its card configuration.
 */
package app.livingroom;

public class CardConfig {
}
