package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Waits for several image fetches together. Its result, once every fetch has its final result,
 * is the list of those results in the order the fetches were given; it fails as soon as one of
 * them fails, and then closes what the others produced. Whoever takes the result list closes its
 * items.
 */
public final class CombinedDataSource extends DataSource2 {
    private final DataSource2[] sources;
    private int remaining;
    private boolean failed;

    private CombinedDataSource(DataSource2[] sources) {
        this.sources = sources;
        this.remaining = sources.length;
    }

    /** Combines the fetches; each must be a DataSource2. With none, the result is an empty list at once. */
    public static CombinedDataSource combine(ImageDataSource... fetches) {
        DataSource2[] sources = new DataSource2[fetches.length];
        for (int i = 0; i < fetches.length; i++) {
            sources[i] = (DataSource2) fetches[i];
        }
        final CombinedDataSource combined = new CombinedDataSource(sources);
        if (sources.length == 0) {
            combined.setResult(new ArrayList<>(), true);
            return combined;
        }
        Executor direct = Runnable::run;
        for (DataSource2 source : sources) {
            source.subscribe(new BaseDataSubscriber() {
                @Override
                public void onNewResult(DataSource2 dataSource) {
                    if (dataSource.isFinished()) {
                        combined.onSourceFinished();
                    }
                }

                @Override
                public void onFailure(DataSource2 dataSource) {
                    combined.onSourceFailed(dataSource.getFailureCause());
                }

                @Override
                public void onCancellation(DataSource2 dataSource) {
                    combined.onSourceFailed(new java.util.concurrent.CancellationException());
                }
            }, direct);
        }
        return combined;
    }

    private void onSourceFinished() {
        synchronized (this) {
            if (failed || --remaining > 0) {
                return;
            }
        }
        List<Object> results = new ArrayList<>(sources.length);
        for (DataSource2 source : sources) {
            results.add(source.getResult());
        }
        setResult(results, true);
    }

    private void onSourceFailed(Throwable cause) {
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
        }
        for (DataSource2 source : sources) {
            source.close();
        }
        setFailure(cause);
    }

    /** Hands the combined result, or the failure, to the subscriber on the executor. */
    public void subscribe(final BaseImageSubscriber subscriber, Executor executor) {
        subscribe(new BaseDataSubscriber() {
            @Override
            public void onNewResult(DataSource2 dataSource) {
                subscriber.onNewResult(CombinedDataSource.this);
            }

            @Override
            public void onFailure(DataSource2 dataSource) {
                subscriber.onFailure(CombinedDataSource.this);
            }

            @Override
            public void onCancellation(DataSource2 dataSource) {
                subscriber.onCancellation(CombinedDataSource.this);
            }
        }, executor);
    }
}
