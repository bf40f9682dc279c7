package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLCallToActionTypes;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerPageTargetData;

/**
 * Turns a page's call-to-action type into the call to action a post from the page carries: the
 * action of the same name, titled with the page's name.
 */
public final class CallToActionConverter {
    private CallToActionConverter() {
    }

    public static ComposerCallToAction convert(GraphQLCallToActionTypes pageCtaType, ComposerPageTargetData pageData, Context context) {
        GraphQLCallToActionType type = GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        for (GraphQLCallToActionType candidate : GraphQLCallToActionType.values()) {
            if (candidate.name().equals(pageCtaType.name())) {
                type = candidate;
                break;
            }
        }
        ComposerCallToActionBuilder builder = new ComposerCallToActionBuilder().setType(type);
        builder.title = pageData.pageName;
        return builder.build();
    }
}
