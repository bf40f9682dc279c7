package app.livingroom;

/**
 * Builds the data of a local awareness boost: build() gives an AdInterfacesLocalAwarenessDataModel.
 */
public final class LocalAwarenessDataBuilder extends BoostedComponentBuilder {
    public LocalAwarenessDataBuilder() {
        this.actionType = BoostActionType.LOCAL_AWARENESS;
    }
}
