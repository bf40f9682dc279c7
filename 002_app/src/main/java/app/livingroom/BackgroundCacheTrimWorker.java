/*
 * Task that trims a cache to its minimum only while the app process is in the background, reading
 * the process state from the runner's state monitor at the moment runWork is called.
 */
package app.livingroom;

public final class BackgroundCacheTrimWorker implements ConditionalWorkerTask {
	private final CacheTrimmer cacheTrimmer;

	private BackgroundCacheTrimWorker(InjectorContext injector) {
		this.cacheTrimmer = CacheTrimmer.create(injector);
	}

	public static final BackgroundCacheTrimWorker create(InjectorContext injector) {
		return new BackgroundCacheTrimWorker(injector);
	}

	@Override
	public final boolean runWork(ConditionalWorkerRunner runner) {
		AppProcessState state = runner.stateMonitor.processState.isForeground() ? AppProcessState.FOREGROUND
				: AppProcessState.BACKGROUND;
		// Returning false reports that the state did not allow the work, so the trim is skipped
		// whenever the process is in the foreground.
		if (state != AppProcessState.BACKGROUND) {
			return false;
		}
		this.cacheTrimmer.trimToMinimum();
		return true;
	}
}
