package app.livingroom;

/** The shadow a list item view casts. */
public enum ShadowStyle {
    DEFAULT
}
