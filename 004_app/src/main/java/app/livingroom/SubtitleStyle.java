package app.livingroom;

/**
 * The subtitle text of a suggestion row, under its title.
 */
public class SubtitleStyle extends TitleStyle {
}
