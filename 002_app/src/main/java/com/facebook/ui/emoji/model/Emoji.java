package com.facebook.ui.emoji.model;

/**
 * An emoji: the text it is written with. Two emojis are equal when their texts are.
 */
public class Emoji {
    private final String text;

    public Emoji(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Emoji && text.equals(((Emoji) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
