package app.livingroom;

/**
 * Why a fetch runs: the first load, a refresh, or ahead of need.
 */
public enum FetchCause {
    NORMAL_FETCH,
    TAIL_FETCH,
    PRELOAD,
    PREFETCH,
    REFRESH,
    RESTART,
    NORMAL
}
