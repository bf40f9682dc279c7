/*
 * Builds a shared ComponentSpecFactory once, when the class loads. Its thread pool has one thread
 * fewer than the processor count when there are at least two processors, and one thread otherwise.
 */
package app.livingroom;

public final class ExecutorConfig {
    public static final ComponentSpecFactory config;

    static {
        int processorCount = ProcessorCounter.getCount();
        boolean is_enough = false;

        if (processorCount != -1 && processorCount > 1) {
            is_enough = true;
        }

        // Leave one core free when more than one is available
        int numThreads = 1;

        // For example, 4 processors give 3 threads, while a count of 1 or -1 gives 1.
        if (is_enough) {
            numThreads = ProcessorCounter.getCount() - 1;
        }

        ComponentSpecFactoryBuilder builder = ComponentSpecFactory.newBuilder();
        ThreadPoolConfigBuilder tpBuilder = new ThreadPoolConfigBuilder();
        ThreadPoolConfig tpConfig = new ThreadPoolConfig(numThreads, numThreads, -4);
        tpBuilder.config = tpConfig;
        builder.threadPoolConfig = tpBuilder.build();
        config = builder.build();
    }
}
