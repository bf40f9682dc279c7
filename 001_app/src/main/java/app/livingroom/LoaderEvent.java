package app.livingroom;

/**
 * What a data loader reports as it loads.
 */
public enum LoaderEvent {
    INITIALIZE,
    PREFETCH,
    PRELOAD,
    TAIL_LOAD,
    HEAD_LOAD,
    CRF_STORY_RETURN_TO_UI,
    FETCH_MORE,
    STORAGE_PRELOAD_COMPLETED,
    TEAR_DOWN,
    FETCH_MORE_STORY,
    NETWORK_ERROR,
    RESET,
    CRF_STORY_RETURNED,
    STORY_SENT_DATA_LOADER,
    DEFAULT
}
