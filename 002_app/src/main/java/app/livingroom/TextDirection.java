/*
 * Left-to-right or right-to-left direction of text.
 */
package app.livingroom;

public enum TextDirection {
  LTR,
  RTL
}
