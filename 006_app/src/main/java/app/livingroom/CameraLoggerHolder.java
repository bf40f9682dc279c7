/*
 * Holds three camera loggers for a context scope, built inside the class-locked
 * obtain/enter/release sequence in getInstance and reused while the scope's stored value stands.
 * The constructor starts a trace config before asking the provider for the loggers, and every
 * logger is requested with the same "inspiration" name and a null second argument.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CameraLoggerHolder {
    private static ContextScopedInjection scope;
    public final CameraLogger cameraLogger;
    public final CameraLogger previewLogger;
    public final CameraLogger captureLogger;

    private CameraLoggerHolder(APAProviderShapeMerged providerShape, TraceConfigFactory traceConfigFactory) {
        CameraLogger secondLogger;
        TraceConfig traceConfig = traceConfigFactory.createConfig();
        // Starting the trace first places all three logger requests after it.
        traceConfig.start();
        this.cameraLogger = providerShape.getCameraLogger("inspiration", null);
        secondLogger = providerShape.getCameraLogger("inspiration", null);
        CameraLogger thirdLogger = providerShape.getCameraLogger("inspiration", null);
        this.previewLogger = secondLogger;
        this.captureLogger = thirdLogger;
    }

    public static final CameraLoggerHolder getInstance(InjectorLike injectorLike) {
        CameraLoggerHolder inspirationLoggerHolder2;
        synchronized (CameraLoggerHolder.class) {
            // obtain may hand back the same or a new scope object; storing it in the static field
            // lets the next call reuse it, and the class lock keeps two threads from doing this at
            // once.
            ContextScopedInjection obtain = ContextScopedInjection.obtain(scope);
            scope = obtain;
            try {
                if (obtain.enter((InjectorContext) injectorLike)) {
                    InjectorLike scopeInjector = (InjectorLike) scope.getScopeAwareInjector();
                    // Provider shape 57 and the trace factory are both built from the scope-aware
                    // injector, not from the caller's injector.
                    scope.value = new CameraLoggerHolder(new APAProviderShapeMerged(scopeInjector, 57), TraceConfigFactory.create((InjectorContext) scopeInjector));
                }
                inspirationLoggerHolder2 = (CameraLoggerHolder) scope.value;
            } finally {
                // Runs in finally so the scope is released even when construction throws.
                scope.release();
            }
        }
        return inspirationLoggerHolder2;
    }
}
