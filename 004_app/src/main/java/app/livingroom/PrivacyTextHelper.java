package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.facebook.audience.model.StoryDestinationConfiguration;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;

/** Sets the icon of a privacy type in front of a text. */
public final class PrivacyTextHelper {
    private PrivacyTextHelper() {
    }

    /** The text led by the type's privacy icon; the plain text when the type has no icon. */
    public static CharSequence formatText(Context context, String text, GraphQLPrivacyOptionType type) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int iconRes = PrivacyIcons.iconResource(type, null);
        if (iconRes != 0) {
            Drawable icon = context.getResources().getDrawable(iconRes);
            SpannableImageUtil.appendImageSpanAt(builder, 0, icon, 1);
        }
        return builder;
    }

    /** The text led by the type's privacy icon drawn sizeDips square. */
    public static CharSequence formatWithEntities(Context context, String text, GraphQLPrivacyOptionType type, int sizeDips) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int iconRes = PrivacyIcons.iconResource(type, null);
        if (iconRes != 0) {
            Drawable icon = context.getResources().getDrawable(iconRes);
            int size = Math.round(sizeDips * context.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            builder.insert(0, "\u00a0 ");
            builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, 17);
        }
        return builder;
    }

    /** Whether the story can go to a page too: the share sheet names the page. */
    public static boolean hasSendToPage(ComposerModelHolder host, StoryRowGatekeepers gatekeepers) {
        if (host == null) {
            return false;
        }
        StoryDestinationConfiguration destinationData = ((ConfigurationSupplier) host.getModel()).getShareSheetConfig().getDestinationData();
        return destinationData != null && destinationData.pageStoryData != null;
    }
}
