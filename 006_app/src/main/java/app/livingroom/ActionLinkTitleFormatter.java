/*
 * Builds an action link's title from the AIo model's field 384 and the AIY model's field 398,
 * returning null if either model or the 384 text is missing.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ActionLinkTitleFormatter implements ActionLinkTextResolver {

    public static final ActionLinkTitleFormatter create() {
        return new ActionLinkTitleFormatter();
    }

    @Override
    public final String getLinkText(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment targetParent, Bundle bundle) {
        String text = null;

        GQLTypeModelWTreeShape1S0000000 object = actionLink.AIo();

        if (object != null) {
            text = object.AJK(384);

            if (!(text == null)) {
                object = actionLink.AIY();

                if (object != null) {
                    return StringFormatUtil.formatStrLocaleSafe(
                        StorefrontUrls.actionLinkTitleFormat,
                        object.AJK(398),
                        text
                    );
                }
            }
        }

        return null;
    }

}
