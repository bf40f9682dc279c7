package app.livingroom;

/**
 * Set on a mention field to hear about its drop-down of mention suggestions.
 */
public interface MentionDropDownListener {
}
