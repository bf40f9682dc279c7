package app.livingroom;

/** Gives the texts an event row shows for its event model. */
public interface EventRowTextFormatter {
    CharSequence getTitleText(Object event);

    CharSequence getSubtitleText(Object event);

    CharSequence getMetaText(Object event);
}
