package app.livingroom;

/** What temporary directory to make: its name, its priority when space runs low, and how long its files are kept. */
public final class TempFileOptions {
    public final String name;
    public int priority;
    public RetentionPolicy retention;

    public TempFileOptions(String name) {
        this.name = name;
    }

    public void setRetention(RetentionPolicy retention) {
        this.retention = retention;
    }
}
