/*
 * Injector module with static slots for a Handler and an ExecutorService, each paired with its own
 * lock object. Marking the slots volatile makes writes to them visible across threads.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.inject.InjectorModule;

import java.util.concurrent.ExecutorService;

@InjectorModule
public final class SproutsThreadingModule extends InjectorModuleBase {
    public static final Object handlerLock = new Object();
    public static volatile Handler mainHandler;
    public static final Object executorLock = new Object();
    public static volatile ExecutorService executor;
    
}
