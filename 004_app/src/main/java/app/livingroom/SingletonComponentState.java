/*
 * A process-wide event bus whose single instance SingletonStateBinder creates lazily.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SingletonComponentState extends EventBus2 {

    public static volatile SingletonComponentState sInstance;
}
