/*
 * Hands out random UUIDs: generate calls UUID.randomUUID, and each other method calls generate, so
 * every name gives a new, independent id.
 */
package app.livingroom;

import java.util.UUID;

/**
 * Makes random identifiers for sessions, requests and media.
 */
public final class UuidGenerator {
    public static UUID generate() {
        // Each call makes a new id; none is cached or reused.
        return UUID.randomUUID();
    }

    public static UUID newId() {
        return generate();
    }

    public static UUID get() {
        return generate();
    }

    public static UUID randomUuid() {
        return generate();
    }

    public static UUID create() {
        return generate();
    }

    public static UUID next() {
        return generate();
    }

    public static UUID getInstance() {
        return generate();
    }
}
