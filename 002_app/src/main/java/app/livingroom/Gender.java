/*
 * Gender filter choices. GenderSelectorView falls back to ALL when neither specific button is
 * checked.
 */
package app.livingroom;

public enum Gender {
    ALL,
    MALE,
    FEMALE
}
