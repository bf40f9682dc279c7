/*
 * Starts file fetches for a fixed list of descriptors when init is called. The constructor wraps
 * the injector in a ScopeSnapshot. For each descriptor, init looks up a service through
 * ServiceLocator with that scope, casts it to FileDownloadScheduler, asks it for a fetch of the
 * descriptor and calls start on the result.
 */
package app.livingroom;

public final class DescriptorInitializer implements Initializable {

    /**
     * Built once per instance in the constructor and reused for all 22 lookups in init; nothing
     * reassigns it afterwards.
     */
    private ScopeSnapshot scope;

    public DescriptorInitializer(InjectorContext injector) {
        // The 1 and the injector go to ScopeSnapshot as they are, and the scope is built at
        // construction, not when init runs.
        this.scope = new ScopeSnapshot(1, injector);
    }

    /**
     * Runs 22 lookups, each with keys 0 and 24954, and starts fetches for descriptor00 to 02, 09
     * to 21, 25 to 27 and 35 to 37 in that order. If a lookup returns anything other than a
     * FileDownloadScheduler, the cast throws ClassCastException. Nothing is caught, so any
     * exception stops the fetches after it. If FileDescriptors is not yet initialized, its first
     * read here builds all of its constants before any fetch starts.
     */
    @Override
    public final void init() {
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor00).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor01).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor02).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor09).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor10).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor11).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor12).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor13).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor14).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor15).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor16).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor17).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor18).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor19).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor20).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor21).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor25).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor26).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor27).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor35).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor36).start();
        ((FileDownloadScheduler) ServiceLocator.get(0, 24954, this.scope)).fetchFile(FileDescriptors.descriptor37).start();
    }
}
