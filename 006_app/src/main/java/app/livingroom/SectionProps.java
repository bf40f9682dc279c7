package app.livingroom;

/** The props that a sticker page hands to the section that draws one of its cells. */
public abstract class SectionProps {
}
