package app.livingroom;

/**
 * An entry that a cache stores and looks up under its primary key.
 */
public interface PrimaryKeyed {
    String getPrimaryKey();
}
