package app.livingroom;

/**
 * Emits a model already at hand as the response of its task when the task starts: a response as
 * it is, any other model as a result from the memory cache.
 */
public final class LinkedGroupsModelWrapper extends BaseEmitter {
    public final Object model;

    public LinkedGroupsModelWrapper(Object model) {
        this.model = model;
    }

    @Override
    public void onStart() {
        Object model = this.model;
        emit(model instanceof BadgeSelectorResponse ? model : new BadgeSelectorResponse(model, FetchRequestKind.MEMORY_CACHE, null));
    }
}
