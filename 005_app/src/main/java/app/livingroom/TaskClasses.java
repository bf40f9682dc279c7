package app.livingroom;

/** The kinds of background task the app's executors run. */
public enum TaskClasses {
    DEFAULT
}
