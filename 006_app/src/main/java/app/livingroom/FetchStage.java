package app.livingroom;

/**
 * A step a composite fetch runs on each response before handing it on.
 */
public interface FetchStage {
    void onResponse(Object response);
}
