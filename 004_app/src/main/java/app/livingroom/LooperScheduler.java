package app.livingroom;

/** Runs work on one looper's thread: right away when already there, else posted to it. */
public interface LooperScheduler {
    boolean isOnLooperThread();

    /** Posts the runnable to the looper; the name says whose work it is. */
    boolean postRunnable(Runnable runnable, String name);
}
