package app.livingroom;

/** Receives the effect categories as they load, refresh or fail. */
public interface EffectCategoriesCallback {
    void onCategoriesFetchFailed(Throwable error);

    void onEmptyCategoriesResponse(Throwable error);

    void onCategoriesLoaded(CategoriesResult result);

    void onCategoriesRefreshed(CategoriesResult result);
}
