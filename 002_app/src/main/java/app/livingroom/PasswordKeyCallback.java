package app.livingroom;

/** Told the key passwords are encrypted with before login, or null when it could not be fetched. */
public interface PasswordKeyCallback {
    void onKeyFetched(PasswordEncryptionKey key);
}
