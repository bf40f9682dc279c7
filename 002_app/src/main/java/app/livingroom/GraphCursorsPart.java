/*
 * Database part named graph_cursors that holds three graph cursor tables plus the tags table and
 * passes 50 to its base class. It also keeps the MobileConfig from the injector.
 * GraphCursorsDatabase.getInstance fills its instance field.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class GraphCursorsPart extends BaseDatabaseHelper {
    public static volatile GraphCursorsPart instance;
    public final MobileConfig mobileConfig;

    public GraphCursorsPart(InjectorContext lp) {
        super(
                "graph_cursors",
                50,
                ImmutableList.of(
                        new GraphCursorTable1(),
                        new GraphCursorTable2(),
                        new GraphCursorTable3(),
                        new TagsTable()));
        this.mobileConfig = MobileConfigProvider.get(lp);
    }
}
