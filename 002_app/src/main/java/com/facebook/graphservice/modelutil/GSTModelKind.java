package com.facebook.graphservice.modelutil;

/**
 * The kind of a node, by its position in the list of kinds; callers switch on ordinal().
 */
public final class GSTModelKind {
    private final int ordinal;

    public GSTModelKind(int ordinal) {
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return this.ordinal;
    }
}
