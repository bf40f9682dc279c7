/*
 * A singleton-annotated class whose only member is a volatile static instance field, initially
 * null.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ExperimentOverrides {
    public static volatile ExperimentOverrides instance;
}
