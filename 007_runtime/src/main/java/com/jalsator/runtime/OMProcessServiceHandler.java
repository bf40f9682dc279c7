/*
 * Runs in a service process as a single shared handler that receives the service's lifecycle
 * events by name and serves a binder whose spawn call starts a native main routine on its own
 * thread. onEvent looks up the handler registered in the constructor and calls it with positional
 * arguments. preOnCreate must run before spawn, because the spawn thread loads the application
 * with the stored service. spawn then blocks its caller until setCreationResult reports an outcome
 * or the wait times out, and it returns this process id only on success. The native exit code is
 * kept so that destroying the service ends the process with that code.
 */
package com.jalsator.runtime;

import android.app.Service;
import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class OMProcessServiceHandler {
    private static final String TAG = "jalsator";
    private static final boolean DEBUG = false;

    /**
     * Each handler gets the service and the callback's arguments as an untyped array, so the bound
     * handlers cast by position; for example, onStartCommand expects Intent, Integer, Integer.
     */
    protected interface EventHandler {
        Object onEvent(Service thisService, Object[] args);
    }

    /**
     * One shared no-op handler serves every event that needs no work, and it returns null to the
     * caller of onEvent.
     */
    private static EventHandler sIdleHandler = new EventHandler() {
        @Override
        public Object onEvent(Service thisService, Object[] args) {
            return null;
        }
    };

    /**
     * Maps a lifecycle method name to its handler and is filled only in the constructor.
     */
    private HashMap<String, EventHandler> mHandlerMap = new HashMap<String, EventHandler>() ;

    // Service instance, set in preOnCreate()
    private Service mProcessService;

    // Lock for creation
    private boolean mCreationSuccess = false;
    /**
     * Guarded by mCreationLock; it is set once setCreationResult reports, which ends the wait in
     * spawn.
     */
    private boolean mCreationFinished = false;
    private Lock mCreationLock = new ReentrantLock();
    private Condition mCreationCondVar = mCreationLock.newCondition();

    // Main process callback can be assigned to non-null only when the spawning is triggered.
    private OMIProcessServiceCallback mMainProcessCallback;

    /**
     * Thread that runs nativeStart; its state decides killable and whether a new spawn is refused.
     */
    private Thread mMainThread;
    /**
     * In waitUninterruptibly, 20 seconds becomes 20,000,000,000 nanoseconds.
     */
    private static final int MAX_WAITING_TIME_SEC = 20;

    // The exit code from native is stored here so onDestroy() can call exit() with it directly.
    private int mCachedExitCode = -1;

    /**
     * INSTANCE is built on first access through class initialization, which the JVM runs once.
     */
    private static class LazyHolder {
        private static final OMProcessServiceHandler INSTANCE = new OMProcessServiceHandler();
    }

    private OMProcessServiceHandler() {
        // Bind the event handlers that require functionality
        bindHandler("onStartCommand", new EventHandler() {
            @Override
            public Object onEvent(Service thisService, Object[] args) {
                return OMProcessServiceHandler.this.onStartCommand(thisService, (Intent)args[0], (Integer)args[1], (Integer)args[2]);
            }
        });

        bindHandler("onBind", new EventHandler() {
            @Override
            public Object onEvent(Service thisService, Object[] args) {
                return OMProcessServiceHandler.this.onBind(thisService, (Intent)args[0]);
            }
        });

        // The next put replaces this idle entry, so onUnbind ends up returning Boolean.FALSE.
        bindIdleHandler("onUnbind");
        bindHandler("onUnbind", new EventHandler() {
            @Override
            public Object onEvent(Service thisService, Object[] args) {
                return OMProcessServiceHandler.this.onUnbind(thisService, (Intent)args[0]);
            }
        });

        bindHandler("preOnCreate", new EventHandler() {
            @Override
            public Object onEvent(Service thisService, Object[] args) {
                OMProcessServiceHandler.this.preOnCreate(thisService);
                return null;
            }
        });

        bindIdleHandler("onCreate");
        bindHandler("onDestroy", new EventHandler() {
            @Override
            public Object onEvent(Service thisService, Object[] args) {
                OMProcessServiceHandler.this.onDestroy(thisService);
                return null;
            }
        });
        bindIdleHandler("onLowMemory");
        bindIdleHandler("onTrimMemory");

        bindHandler("preOnDestroy", new EventHandler() {
            @Override
            public Object onEvent(Service thisService, Object[] args) {
                OMProcessServiceHandler.this.preOnDestroy(thisService);
                return null;
            }
        });

        bindHandler("onTaskRemoved", new EventHandler() {
            @Override
            public Object onEvent(Service thisService, Object[] args) {
                OMProcessServiceHandler.this.onTaskRemoved(thisService, (Intent) args[0]);
                return null;
            }
        });
    }

    protected void bindIdleHandler(String methodName) {
        mHandlerMap.put(methodName, sIdleHandler);
    }

    protected void bindHandler(String methodName, EventHandler handler) {
        mHandlerMap.put(methodName, handler);
    }

    protected void unbindHandler(String methodName) {
        mHandlerMap.remove(methodName);
    }

    /**
     * Static entry point for the service's lifecycle callbacks: a name with no handler is logged
     * and yields null, otherwise the handler's result is returned unchanged.
     */
    public static Object onEvent(Service thisService, String methodName, Object[] args) {
        Object ret = null;
        OMProcessServiceHandler handler = LazyHolder.INSTANCE;
        EventHandler eventHandler = handler.mHandlerMap.get(methodName);
        if (eventHandler == null) {
            Log.e(TAG, "Unhandled event handler " + methodName + ". Ignoring");
        } else {
            ret = eventHandler.onEvent(thisService, args);
        }
        return ret;
    }

    private static native int nativeStart(int fds[], byte [] jsondata);

    /**
     * Interrupts are swallowed, so the wait ends only when creation has finished or the deadline
     * passes; the remaining time is recomputed from a fixed end time after each wakeup, so wakeups
     * never stretch the total beyond waitTime.
     */
    private void waitUninterruptibly(long waitTime, TimeUnit units) {
        mCreationLock.lock();
        try {
            long remainingTimeNanos = units.toNanos(waitTime);
            long endTime = System.nanoTime() + remainingTimeNanos;
            while (!mCreationFinished && remainingTimeNanos > 0) {
                try {
                    mCreationCondVar.await(remainingTimeNanos, TimeUnit.NANOSECONDS);
                }
                catch (InterruptedException e) {
                    // Intentionally left empty
                } finally {
                    remainingTimeNanos = endTime - System.nanoTime();
                }
            }
        } finally {
            mCreationLock.unlock();
        }
    }

    /**
     * Both flags are set under the lock before signalAll, so a woken waiter sees finished and
     * success together.
     */
    private void setCreationResultAndNotify(boolean success) {
        mCreationLock.lock();
        try {
            mCreationFinished = true;
            mCreationSuccess = success;
            mCreationCondVar.signalAll();
        } finally {
            mCreationLock.unlock();
        }
    }

    private final OMIProcessService.Stub sBinder = new OMIProcessService.Stub() {
        public boolean killable() {
            // The process counts as killable when no main thread exists, when that thread has
            // ended, or while its interrupt flag stays set after preOnDestroy.
            return (mMainThread == null || !mMainThread.isAlive() || mMainThread.isInterrupted());
        }

        public int spawn(OMIProcessServiceCallback callback, final boolean loadRuntime, ParcelFileDescriptor pairs[],
                         final byte [] jsondata) {
            mMainProcessCallback = callback;
            // Each descriptor is detached so that native code gets the raw number, and a null
            // entry becomes -1; for example, {pfd(7), null} gives {7, -1}.
            final int nativeFd [] = new int[pairs.length];
            for (int i = 0; i < pairs.length; ++i) {
                if (pairs[i] == null) {
                    nativeFd[i] = -1;
                } else {
                    nativeFd[i] = pairs[i].detachFd();
                }
            }
            // Only one main thread may run at a time, so a spawn while it is alive returns -1.
            if (mMainThread != null && mMainThread.isAlive()) {
                Log.wtf(TAG, "Recursive spawn happens on ProcessService!!!!");
                return -1;
            }

            mMainThread = new Thread(new Runnable() {
                public void run() {
                    // The application is loaded at most once per process; when loadRuntime is
                    // false, DISABLE_RUNTIME is passed.
                    if (!OMApplication.isApplicationLoaded()) {
                        if (loadRuntime) {
                            OMApplication.loadApplication(mProcessService,
                                    mProcessService.getClass().getClassLoader(), null);
                        } else {
                            OMApplication.loadApplication(mProcessService,
                                    mProcessService.getClass().getClassLoader(), null,
                                    OMApplication.ApplicationLoadingOption.DISABLE_RUNTIME);
                        }
                    }
                    // Android thread priorities are nice values, so -1 is slightly higher than the
                    // default of 0.
                    android.os.Process.setThreadPriority(-1);
                    // Blocks until the native main routine returns, and its result becomes the
                    // exit code that onDestroy uses.
                    mCachedExitCode = nativeStart(nativeFd, jsondata);
                    try {
                        // A RemoteException from the caller's callback ends this whole process.
                        mMainProcessCallback.done();
                    } catch (RemoteException e) {
                        Log.d(TAG, "killing self...");
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            });
            mMainThread.start();

            // Wait up to MAX_WAITING_TIME_SEC for the creation result to be reported.
            waitUninterruptibly(MAX_WAITING_TIME_SEC, TimeUnit.SECONDS);

            // The pid is returned only when creation has finished and succeeded; a timeout or a
            // failure report both give -1.
            int pid = -1;
            mCreationLock.lock();
            try {
                if (mCreationFinished && mCreationSuccess) {
                    pid = android.os.Process.myPid();
                }
            } finally {
                mCreationLock.unlock();
            }

            return pid;
        }

        @Override
        public void indirectSpawnResult(final long handle, final int pid) {
            throw new UnsupportedOperationException("The spawn for child process (ProcessService) is not supported yet.");
        }
    };

    private Object onStartCommand(Service thisService, Intent intent, int flags, int startId) {
        // With START_NOT_STICKY, the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }


    private Object onBind(Service thisService, Intent intent) {
        // Every bind returns the same binder object.
        return sBinder;
    }

    private Object onUnbind(Service thisService, Intent intent) {
        return Boolean.FALSE;
    }

    private void preOnCreate(Service thisService) {
        mProcessService = thisService;
    }

    private void preOnDestroy(Service thisService) {
        if (mMainThread != null && mMainThread.isAlive()) {
            mMainThread.interrupt();
        }
        thisService.stopSelf();
    }

    private void onTaskRemoved(Service thisService, Intent rootIntent) {
        // Runs the same shutdown steps as a destroy, so removing the task ends the process.
        preOnDestroy(thisService);
        onDestroy(thisService);
    }

    private void onDestroy(Service thisService) {
        // Exits with the native result, or with -1 if nativeStart has not returned.
        System.exit(mCachedExitCode);
    }

    /**
     * Reports the outcome that spawn waits for; the first call ends a pending wait.
     */
    public static void setCreationResult(boolean success) {
        LazyHolder.INSTANCE.setCreationResultAndNotify(success);
    }
}
