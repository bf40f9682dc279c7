package app.livingroom;

import java.util.concurrent.Executor;

/** The executor that runs each task at once on the calling thread. */
public final class Executors2 {
    private static final Executor DIRECT = Runnable::run;

    private Executors2() {
    }

    public static Executor get() {
        return DIRECT;
    }
}
