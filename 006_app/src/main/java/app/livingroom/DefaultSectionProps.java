/*
 * Section props subclass with no fields of its own, used where default props are needed.
 */
package app.livingroom;

public final class DefaultSectionProps extends SectionProps {
}
