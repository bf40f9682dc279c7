/*
 * Builds an action link's subtitle by filling the subtitle format with three values: the AIZ
 * model's field 384, the AIY model's field 398 and the plain text of AIZ's entities. It returns
 * null when AIZ or its field 384 is missing, so callers must handle a null subtitle.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ActionLinkSubtitleFormatter implements ActionLinkTextResolver {

    public static final ActionLinkSubtitleFormatter create() {
        return new ActionLinkSubtitleFormatter();
    }

    @Override
    public final String getLinkText(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment targetParent, Bundle bundle) {
        String text = null;

        GQLTypeModelWTreeShape1S0000000 object = actionLink.AIZ();

        if (object != null) {
            text = object.AJK(384);

            if (!(text == null)) {
                String targetText = actionLink.AIY().AJK(398);
                // Missing entities become an empty string, so the third slot of the format always
                // gets a string.
                GraphQLTextWithEntities entities = object.AJD(8);
                return StringFormatUtil.formatStrLocaleSafe(
                    StorefrontUrls.actionLinkSubtitleFormat,
                    text,
                    targetText,
                    entities != null ? entities.BK3() : ""
                );
            }
        }

        return null;
    }

}
