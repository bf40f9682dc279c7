/*
 * The kinds of title-bar icon that TitleBarStateController maps to an image source.
 */
package app.livingroom;

public enum TitleIconType {
   DEFAULT,
   ALBUM,
   GROUP,
   EVENT,
   PROFILE;
}
