/*
 * Holds one shared instance, set lazily by FeedbackInjectorModule.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeedbackSingletonHolder {
    public static volatile FeedbackSingletonHolder instance;
}
