/*
 * Enum with two constants, LINEAR and RADIAL, and no other members.
 */
package app.livingroom;

public enum GradientType {
  LINEAR,
  RADIAL
}
