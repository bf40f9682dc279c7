package app.livingroom;

/**
 * How a profile-picture cache is kept fresh: the source whose requests refill it, and how long
 * what it holds stays valid.
 */
public interface ProfilePicCacheConfig {
    ProfilePicDataSource getTrigger();

    long getMaxAgeMs();
}
