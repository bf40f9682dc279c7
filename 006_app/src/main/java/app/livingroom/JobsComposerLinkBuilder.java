/*
 * Builds a jobs-composer URI for a story action link. The JOBS_COMPOSER_URL template is first
 * filled with a notification type, and then optional query parameters are appended from fields of
 * the link. Each parameter is added only when its source value is present, so the query string
 * varies with the link's data. The builder's string form is returned.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLJobsComposerModeEnum;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;

import java.util.Locale;

public final class JobsComposerLinkBuilder implements LinkTextProvider {
    public static final JobsComposerLinkBuilder create() {
        return new JobsComposerLinkBuilder();
    }

    @Override // LinkTextProvider
    public final String getLinkText(GraphQLStoryActionLink link, GraphQLStoryAttachment attachment, Bundle nuxInformation) {
        String notificationType = ((BaseModelWithTree) link).AHL(-896505829, 216);
        // A null or empty type falls back to "alert_notification", so the template always gets a
        // non-empty value.
        if (TextUtils.isEmpty(notificationType)) {
            notificationType = "alert_notification";
        }
        Uri.Builder builder = Uri.parse(StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.JOBS_COMPOSER_URL, notificationType)).buildUpon();
        // init_composer is appended as "1" only when this boolean field is true. When it is false,
        // nothing is appended; no "0" is written.
        if (((BaseModelWithTree) link).AHN(-959234193, 232)) {
            builder.appendQueryParameter("init_composer", "1");
        }
        String str = link.AJ9();
        if (str != null) {
            builder.appendQueryParameter("notif_id", str);
        }
        String str2 = ((BaseModelWithTree) link).AHL(-814408215, 318);
        if (str2 != null) {
            builder.appendQueryParameter("keyword", str2);
        }
        String str3 = ((BaseModelWithTree) link).AHL(1711723, 215);
        if (str3 != null) {
            builder.appendQueryParameter("pinned_job_opening_id", str3);
        }
        GraphQLJobsComposerModeEnum initComposerMode = link.AHg();
        if (initComposerMode != null) {
            // The enum name is lowercased with Locale.US so the value does not change under
            // locales with different case rules. For example, a name FOO_BAR becomes "foo_bar".
            builder.appendQueryParameter("init_composer_mode", initComposerMode.name().toLowerCase(Locale.US));
        }
        String initComposerJobId = ((BaseModelWithTree) link).AHL(1192637357, 296);
        if (initComposerJobId != null) {
            builder.appendQueryParameter("init_composer_job_id", initComposerJobId);
        }
        String initComposerPageId = ((BaseModelWithTree) link).AHL(-1048913925, 298);
        if (initComposerPageId != null) {
            builder.appendQueryParameter("init_composer_page_id", initComposerPageId);
        }
        String predictedCityIdLatitude = ((BaseModelWithTree) link).AHL(-1439978388, 316);
        // Latitude and longitude are appended only as a pair: if either is null, neither is added.
        // Longitude is read only after latitude is found.
        if (predictedCityIdLatitude != null) {
            String predictedCityIdLongitude = ((BaseModelWithTree) link).AHL(137365935, 317);
            if (predictedCityIdLongitude != null) {
                builder.appendQueryParameter("latitude", predictedCityIdLatitude).appendQueryParameter("longitude", predictedCityIdLongitude);
            }
        }
        return builder.toString();
    }
}
