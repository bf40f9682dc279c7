package app.livingroom;

import android.content.Context;

/** Finds the drawable resource an asset name names in the app's resources; 0 when there is none. */
public final class IconNameResolver {
    private final Context context;

    public IconNameResolver(Context context) {
        this.context = context;
    }

    public int resolveIconId(String asset) {
        if (asset == null) {
            return 0;
        }
        return this.context.getResources().getIdentifier(asset, "drawable", this.context.getPackageName());
    }
}
