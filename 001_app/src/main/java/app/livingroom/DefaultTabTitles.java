/*
 * Three fixed tab titles, with an empty subtitle at each matching index.
 */
package app.livingroom;

public final class DefaultTabTitles {
    public static final String[] TAB_TITLES = {"Your Friends", "Your Interests", "Explore"};
    public static final String[] TAB_SUBTITLES = {"", "", ""};
}
