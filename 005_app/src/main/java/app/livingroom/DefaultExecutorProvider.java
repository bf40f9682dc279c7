package app.livingroom;

import java.util.concurrent.Executor;

/**
 * Hands out the default executor, narrowed to the default priority.
 */
public interface DefaultExecutorProvider {
    Executor getExecutorA();
}
