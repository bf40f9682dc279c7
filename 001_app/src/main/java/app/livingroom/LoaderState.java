package app.livingroom;

/** The state of a feed loader: initial, loading at the head or tail, prefetching or idle. */
public enum LoaderState {
    INITIAL,
    INITIALIZED,
    IDLE,
    HEAD_LOADING,
    TAIL_LOADING,
    PREFETCHING,
    PREFETCHING_COMPLETED,
    PRELOADING,
    PRELOADING_COMPLETED
}
