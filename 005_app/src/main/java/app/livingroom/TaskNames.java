package app.livingroom;

/**
 * The names a task is shown by: its own when it describes itself, else its class's.
 */
public final class TaskNames {
    private TaskNames() {
    }

    public static String fullyQualifiedNameOf(final Object task) {
        return task instanceof TaskDescribable ? ((TaskDescribable) task).getFullyQualifiedName() : task.getClass().getName();
    }

    public static String simpleNameOf(final Object task) {
        return task instanceof TaskDescribable ? ((TaskDescribable) task).getSimpleName() : task.getClass().getSimpleName();
    }
}
