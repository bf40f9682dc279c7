/*
 * Reads the composer model's target when the destinations sheet hands over its data. Only for a
 * group target does it build fixed privacy named after the group. It stores that privacy through
 * the model editor and then reports that the data changed.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

/**
 * Brings the composer's audience in line with the destination picked on the destinations sheet:
 * a post into a group is fixed to that group, described by the group's visibility.
 */
public final class ComposerDestinationsHelper {
    /**
     * This also serves as the key that finds the model editor among the holder's controllers.
     */
    private static final Logger3 LOGGER = Logger3.getLogger(ComposerDestinationsHelper.class);

    private ComposerDestinationsHelper() {
    }

    public static void updateState(Context context, ComposerModelHolder holder, ComposerDestinationsBottomSheetData data) {
        // The holder's model must implement TargetDataSupplier, or this cast throws.
        ComposerTargetData targetData = ((TargetDataSupplier) holder.getComposerModel()).getTargetData();
        // A null target, or any target that is not a group, leaves the privacy untouched.
        if (targetData == null || targetData.getTargetType() != ComposerTargetType.GROUP) {
            return;
        }
        PrivacyDataBuilder fixed = new PrivacyDataBuilder();
        fixed.optionType = GraphQLPrivacyOptionType.GROUP;
        fixed.name = targetData.getTargetName();
        fixed.shortName = targetData.getTargetName();
        fixed.description = visibilityText(context, data.visibility);
        PrivacyDataBuilder2 privacy = new PrivacyDataBuilder2();
        privacy.status = PrivacyStatus.FIXED;
        privacy.fixedPrivacyData = new ComposerFixedPrivacyData(fixed);
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getControllers().getController(LOGGER);
        // The privacy is set before the change notice goes out, so whoever is notified already
        // reads the new fixed privacy.
        editor.setPrivacyData(privacy.build());
        ((ChangeNotifier) editor).notifyDataChanged();
    }

    private static String visibilityText(Context context, GraphQLGroupVisibility visibility) {
        if (visibility == GraphQLGroupVisibility.CLOSED) {
            return context.getString(R.string.group_suggestion_closed);
        }
        if (visibility == GraphQLGroupVisibility.SECRET) {
            return context.getString(R.string.group_suggestion_secret);
        }
        // Any other visibility, null included, gives no description at all.
        return null;
    }
}
