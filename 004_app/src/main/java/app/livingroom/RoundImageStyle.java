/*
 * Empty marker type; RoundImageComponent uses one shared instance as its default style.
 */
package app.livingroom;

public final class RoundImageStyle {
}
