package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Keeps the most recent viewport views of one surface, to send along with the next fetch.
 */
public interface RecentVpvProvider {
    void clearCache();

    ImmutableList getRecentVpvs();

    void addVpvs(List vpvs);
}
