package app.livingroom;

/** The server's public key for encrypting a password: its id, the key, and how long it stays valid. */
public final class PasswordEncryptionKey {
    public final int keyId;
    public final String publicKey;
    public final long secondsToLive;

    public PasswordEncryptionKey(int keyId, String publicKey, long secondsToLive) {
        this.keyId = keyId;
        this.publicKey = publicKey;
        this.secondsToLive = secondsToLive;
    }
}
