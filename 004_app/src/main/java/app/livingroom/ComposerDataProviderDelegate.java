/*
 * Presents a composer host, a record and a delegate holder through several provider interfaces at
 * once. Model, state and plugin host calls go straight to the host, the delegate lookup goes to
 * the wrapped delegate holder, and the record is returned exactly as passed in.
 */
package app.livingroom;

public final class ComposerDataProviderDelegate implements ComposerModelHolder, PluginHostProvider, ComposerStateHolder, RecordProvider, ComposerDelegateHolder {
    public final ComposerHost host;
    public final ComposerRecord record;
    public final ComposerKeeper secondaryDelegate;
    public final ComposerDelegateHolder tertiaryDelegate;

    /**
     * The argument order differs from the field names: the delegate holder is the second argument
     * and becomes tertiaryDelegate, while the keeper comes last.
     */
    public ComposerDataProviderDelegate(ComposerHost composerHost, ComposerDelegateHolder composerDelegateHolder, ComposerRecord composerRecord, ComposerKeeper composerKeeper) {
        this.host = composerHost;
        this.tertiaryDelegate = composerDelegateHolder;
        this.record = composerRecord;
        this.secondaryDelegate = composerKeeper;
    }

    @Override
    public final Object getComposerState() {
        return this.host.getComposerState();
    }

    @Override
    public final Object getComposerDelegate() {
        return this.tertiaryDelegate.getComposerDelegate();
    }

    @Override
    public final Object getComposerModel() {
        return this.host.getComposerModel();
    }

    @Override
    public final TransitionFactory getPluginHost() {
        return this.host.getPluginHost();
    }

    @Override
    public final Object getRecord() {
        return this.record;
    }
}
