/*
 * Supplies summary text that names the boost's ad account. getText formats the model's ad account
 * with AdAccountFormatter, inserts the result into a localized resource string, and passes that
 * string through formatStrLocaleSafe with an empty argument array.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.common.stringformat.StringFormatUtil;

public final class BoostSummaryFormatter implements TextProvider {

    public final Context context;
    public final AdInterfacesBoostedComponentDataModel boostedModel;

    public BoostSummaryFormatter(Context context, AdInterfacesBoostedComponentDataModel boostedModel) {
        this.context = context;
        this.boostedModel = boostedModel;
    }

    /**
     * The targetAudience arguments are not used.
     */
    @Override
    public final String getText(String... targetAudience) {
        Context context = this.context;
        String string = context.getString(2131820940,
                AdAccountFormatter.forAccount(boostedModel.adAccount).format(context));
        return StringFormatUtil.formatStrLocaleSafe(string, new Object[0]);
    }
}
