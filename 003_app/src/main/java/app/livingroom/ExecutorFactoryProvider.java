package app.livingroom;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;

/**
 * The executor factories that map pin layers hand to native code: one on the shared background
 * pool, one on the UI thread.
 */
public final class ExecutorFactoryProvider {
    private ExecutorFactoryProvider() {
    }

    public static AndroidAsyncExecutorFactory getExecutorFactory(Object injector) {
        return new AndroidAsyncExecutorFactory(ExecutorProvider.getBackgroundExecutor(injector));
    }

    public static AndroidAsyncExecutorFactory getUiExecutorFactory(Object injector) {
        return new AndroidAsyncExecutorFactory(ExecutorProvider.getUiExecutor(injector));
    }
}
