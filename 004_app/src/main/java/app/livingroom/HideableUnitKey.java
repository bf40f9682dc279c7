package app.livingroom;

import com.facebook.graphql.model.HideableUnit;

/** The key of the height shared by the rows of one hideable unit. */
public class HideableUnitKey implements ResultCacheKey {
    public final HideableUnit unit;

    public HideableUnitKey(HideableUnit unit) {
        this.unit = unit;
    }

    @Override
    public Object createValue() {
        return new HideableHeight();
    }

    @Override
    public Object key() {
        return unit;
    }
}
