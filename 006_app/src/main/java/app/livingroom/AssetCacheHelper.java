package app.livingroom;

import android.content.Context;
import android.net.Uri;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Knows a promotion's assets and which of them are kept on disk. */
public final class AssetCacheHelper {
    private final File cacheDir;

    public AssetCacheHelper(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "qp_assets");
    }

    /** The promotion's image assets by their uri; empty for a promotion without images. */
    public final Map getAssets(QuickPromotionDefinition definition) {
        Map assets = new HashMap();
        if (definition != null && definition.creatives != null) {
            for (Object creative : definition.creatives) {
                QuickPromotionDefinition$ImageParameters image = ((QuickPromotionDefinition$Creative) creative).imageParams;
                if (image != null && image.uri != null) {
                    assets.put(image.uri, new PromotionAsset(image.uri));
                }
            }
        }
        return assets;
    }

    /** The file an asset is kept in. */
    public final File getFile(String uri) {
        return new File(this.cacheDir, Uri.encode(uri));
    }

    public final boolean isCached(String uri) {
        return getFile(uri).exists();
    }
}
