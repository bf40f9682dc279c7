/*
 * Declares the pull-schedule database helper at version 1, holding only the search event log
 * table; BootstrapDatabase.getInstance fills its static instance field.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class BootstrapPullSchedule extends BaseDatabaseHelper {
    public static volatile BootstrapPullSchedule instance;

    public BootstrapPullSchedule() {
		super("search_bootstrap_pull_schedule", 1, ImmutableList.of(new SearchEventLogTable()));
	}
}
