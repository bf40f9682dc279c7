package app.livingroom;

/**
 * How urgently background work of a boost screen runs.
 */
public enum TaskType {
    FOREGROUND
}
