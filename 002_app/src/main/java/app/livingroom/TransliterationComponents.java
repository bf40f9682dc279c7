/*
 * Assembles the transliteration parts for one controller from one injector context: the shared
 * prediction engine, settings, model state, stores and an executor wrapper over the background
 * pool. Building TransliterationState opens the dictionary database, so construction does disk
 * work on the calling thread. TransliterationController reads modelState and shouldPrefetch and
 * queues DictionaryUpdateTask on serialExecutor.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class TransliterationComponents
{
    public final boolean shouldPrefetch;

    public final PredictionEngine dictionaryProvider;

    private final ModelProviderHolder providerHolder;

    private final APAProviderShape0S0000000 downloadProvider;

    private final TransliterationStore storeHolder;

    public final TransliterationState state;

    private final ExecutorService executor;

    public final BackgroundExecutor2 serialExecutor;

    public ModelState2 modelState;

    public TransliterationSettings settings;

    public TransliterationStore store;

    public TransliterationComponents(InjectorContext injectorContext, Boolean shouldPrefetch, Integer scriptId)
    {
        this.dictionaryProvider = PredictionEngine.getInstance(injectorContext);
        this.executor = ExecutorProvider.getBackgroundExecutorService(injectorContext);
        this.providerHolder = new ModelProviderHolder(injectorContext);
        this.downloadProvider = new APAProviderShape0S0000000(injectorContext, 2143);
        this.state = new TransliterationState(injectorContext);
        this.storeHolder = new TransliterationStore(injectorContext);
        this.shouldPrefetch = shouldPrefetch.booleanValue();
        // Wrapper over the background executor; DictionaryUpdateTask is queued on it.
        this.serialExecutor = ExecutorFactory2.create(this.executor);
        this.settings = new TransliterationSettings(this.providerHolder.modelProvider, scriptId.intValue());
        // The model state is built from the download provider rather than from the incoming
        // context.
        this.modelState = new ModelState2(this.downloadProvider, scriptId);
        // Same object as storeHolder, exposed publicly.
        this.store = this.storeHolder;
        return;
    }
}
