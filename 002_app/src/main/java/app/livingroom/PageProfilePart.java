/*
 * Database part named page_profile_storage_part that holds only PageProfileTable and passes 3 to
 * its base class; PageProfileStorage creates its instance.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class PageProfilePart extends BaseDatabaseHelper {
    public static volatile PageProfilePart instance;

    public PageProfilePart() {
        super("page_profile_storage_part", 3,
                ImmutableList.of(new PageProfileTable()));
    }
}
