package app.livingroom;

import java.util.UUID;

/** Makes the id that names one client auth key request. */
public final class AuthRequestFactory {
    public static String create() {
        return UUID.randomUUID().toString();
    }
}
