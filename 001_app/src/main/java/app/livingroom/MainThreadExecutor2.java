package app.livingroom;

/**
 * The app's main thread executor, under the name most callers cast it to; the work is in
 * {@link MainThreadExecutor}.
 */
public final class MainThreadExecutor2 extends ConnectionState2 {
    MainThreadExecutor2() {
    }
}
