package app.livingroom;

/**
 * A task that names itself in traces and queue dumps.
 */
public interface TaskDescribable {
    String getFullyQualifiedName();

    String getSimpleName();
}
