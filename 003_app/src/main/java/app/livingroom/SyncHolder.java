package app.livingroom;

import java.util.List;

/**
 * The entities a bootstrap query found, kept by its sync stage.
 */
public final class SyncHolder {
    public List entities;
}
