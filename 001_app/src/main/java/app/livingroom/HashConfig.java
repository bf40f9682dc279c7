/*
 * Settings for upload hashing. The only supported algorithm name is "SHA256"; any other name turns
 * hashing off.
 */
package app.livingroom;

public final class HashConfig {
    public long seed;
    public boolean enabled;
    public final int mode;
    public final int version;

    public HashConfig() {
        // The defaults are hashing off, mode 0, SHA256, and seed -1.
        this(false, 0, "SHA256", -1);
    }

    public HashConfig(boolean enabled, int mode, String str, long j) {
        this.enabled = enabled;
        this.mode = mode;
        this.seed = j;
        // Only SHA256 is supported; any other algorithm disables hashing.
        try {
            // A null algorithm throws NullPointerException, which the catch below does not handle.
            if (!str.equals("SHA256")) {
                throw new IllegalArgumentException(str);
            }
        } catch (IllegalArgumentException e) {
            this.enabled = false;
        }
        // Every instance has version 1, whatever its arguments.
        this.version = 1;
    }
}
