/*
 * BaseDatabase named page_profile_storage_db over a single PageProfilePart; its instance field is
 * filled by PageProfileStorage's constructor, not by this class.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class PageProfileDatabase extends BaseDatabase implements DatabaseSupplier2 {
    public static volatile PageProfileDatabase instance;

    public PageProfileDatabase(Context context,
            DatabaseConfig config,
            DatabaseFactory factory,
            PageProfilePart part) {
        super(context, config, factory,
                ImmutableList.of(part),
                "page_profile_storage_db");
    }
}
