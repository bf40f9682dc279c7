package app.livingroom;

import android.content.Context;

import com.facebook.timeline.gemstone.edit.settings.surface.GemstoneEditSettingsDataFetch;

/** The props of the dating profile settings editor, which has none of its own. */
public final class EditSettingsProps extends DataFetchProps {
    public EditSettingsProps() {
        super("GemstoneEditSettingsProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GemstoneEditSettingsDataFetch.create(context, this);
    }
}
