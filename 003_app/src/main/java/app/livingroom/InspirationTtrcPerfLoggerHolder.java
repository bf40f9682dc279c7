package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The mobile config manager of a session: the Java manager is set up once, then the native
 * manager's work runs on it. The native manager library is not here, so processing it has nothing
 * to do.
 */
public class InspirationTtrcPerfLoggerHolder {
    public ManagedProvider managedProvider;
    public final AtomicBoolean javaManagerInited = new AtomicBoolean(false);

    public synchronized void initJavaManager() {
        javaManagerInited.set(true);
    }

    public synchronized void processNativeManager() {
    }
}
