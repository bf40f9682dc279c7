/*
 * Final subclass that adds no members to BoostedComponentBuilder and behaves like the base.
 */
package app.livingroom;

public final class PlaceholderStepTwo extends BoostedComponentBuilder {
}
