package app.livingroom;

/**
 * Told when a database connection is configured, before the database is opened for use.
 */
public interface DatabaseConfig {
    void onConfigure();
}
