/*
 * Database helper that passes "minutiae_tables", 3 and a single MinutiaeTableDefinition to
 * BaseDatabaseHelper; one shared instance is created lazily.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class MinutiaeTables extends BaseDatabaseHelper {

    public static volatile MinutiaeTables instance;

    public MinutiaeTables() {
        super("minutiae_tables", 3, ImmutableList.of(new MinutiaeTableDefinition()));
    }
}
