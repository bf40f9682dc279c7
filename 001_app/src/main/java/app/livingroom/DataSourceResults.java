package app.livingroom;

import java.util.concurrent.CountDownLatch;

/** Waits on the calling thread for a data source to finish. */
public final class DataSourceResults {
    private DataSourceResults() {
    }

    /** The final result of the data source; its failure is thrown. */
    public static Object waitForResult(DataSource2 dataSource) throws Throwable {
        final CountDownLatch latch = new CountDownLatch(1);
        dataSource.subscribe(new BaseDataSubscriber() {
            @Override
            public void onNewResult(DataSource2 source) {
                if (source.isFinished()) {
                    latch.countDown();
                }
            }

            @Override
            public void onFailure(DataSource2 source) {
                latch.countDown();
            }

            @Override
            public void onCancellation(DataSource2 source) {
                latch.countDown();
            }
        }, Runnable::run);
        latch.await();
        if (dataSource.hasFailed()) {
            throw dataSource.getFailureCause();
        }
        return dataSource.getResult();
    }
}
