/*
 * Application-wide singleton that turns file descriptors into fetch requests and hands them to a
 * download service, which returns a FileFuture. getInstance builds the instance lazily with
 * double-checked locking on the class, using the application injector. scheduleFetch picks a
 * single request or a paired request depending on whether a fallback descriptor is given.
 * fetchFile is the no-fallback shortcut with default options.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import javax.inject.Singleton;

@Singleton
public final class FileDownloadScheduler
{
    /**
     * Injection scope from which the request providers are looked up.
     */
    public ScopeSnapshot provider;

    /**
     * Volatile so that the unsynchronized first check sees a fully built instance.
     */
    private static volatile FileDownloadScheduler instance;

    public final APAProviderShape0S0000000 downloadService;

    public static final FileDownloadScheduler getInstance(InjectorContext injectorContext)
    {
        if (FileDownloadScheduler.instance == null) {
            synchronized(FileDownloadScheduler.class) {
                // If enter returns null, no instance is built and the current value, which may
                // still be null, is returned.
                ScopeGuard guard = ScopeGuard.enter(FileDownloadScheduler.instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        FileDownloadScheduler.instance = new FileDownloadScheduler(applicationInjector);
                    } finally {
                        guard.close();
                    }
                }
            }
        }

        return FileDownloadScheduler.instance;
    }

    private FileDownloadScheduler(InjectorContext injectorContext)
    {
        this.provider = new ScopeSnapshot(2, injectorContext);
        this.downloadService = new APAProviderShape0S0000000(injectorContext, 651);
        return;
    }

    public final FileFuture fetchFile(FileDescriptor2 descriptor)
    {
        return this.scheduleFetch(descriptor, null, FetchOptions.defaultOptions);
    }

    public final FileFuture scheduleFetch(FileDescriptor2 descriptor, FileDescriptor2 fallback, FetchOptions options)
    {
        Object request;
        // Without a fallback the request covers one descriptor; with one, both descriptors go into
        // a FetchRequestPair.
        if (fallback == null) {
            APAProviderShape0S0000000 requestProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(0, 26829, this.provider);
            request = new FileFetchRequest(requestProvider, descriptor, options, new RequestBinder(requestProvider));
        } else {
            APAProviderShape0S0000000 requestProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(1, 27135, this.provider);
            request = new FetchRequestPair(requestProvider, descriptor, fallback, options, new RequestBinder(requestProvider));
        }

        return this.downloadService.A11((BaseFetchRequest) request);
    }
}
