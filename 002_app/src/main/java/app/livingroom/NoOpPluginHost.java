package app.livingroom;

/**
 * Host whose actions all do nothing. It serves as the default so plugins never hold a null host.
 */
public final class NoOpPluginHost implements SearchListener2 {
    @Override
    public final Action createAction(ActionKey actionKey) {
        return new NoOpAction();
    }

    @Override
    public final Action createActionWithArgs(ActionKey actionKey, StickerSendRequest sendRequest) {
        return new NoOpAction();
    }
}
