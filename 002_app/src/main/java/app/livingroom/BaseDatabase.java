package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

/**
 * A database of parts, opened on demand, built with the factory or hooks its binding hands it.
 */
public class BaseDatabase extends BaseDatabaseOpener {
    public final Object factory;

    public BaseDatabase(Context context, DatabaseConfig config, Object factory, ImmutableList parts, String name) {
        super(context, config, parts, name);
        this.factory = factory;
    }
}
