/*
 * Function handed to the privacy mutator by ShareEventMenuItemListener. When applied with a viewer
 * context, it publishes the event as that viewer and passes the privacy option's A3O value at key
 * 27 as publishEvent's string argument.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class PublishContextFunction implements Function {
    public final EventPrivacyPublisher publisher;
    public final GraphQLEventsLoggerActionMechanism mechanism;
    public final Object privacyOption;

    public final Object apply(Object obj) {
        ViewerContext viewerContext = (ViewerContext) obj;
        // A null input publishes nothing. apply returns null in every case, so callers get no
        // value from it.
        if (viewerContext != null) {
            EventPrivacyPublisher.publishEvent(this.publisher, viewerContext, this.mechanism, GSTModelShape1S0000000.A3O((TreeModel) this.privacyOption, 27));
        }
        return null;
    }

    /**
     * The privacy option is kept as a plain Object and cast to TreeModel only when apply
     * publishes.
     */
    public PublishContextFunction(EventPrivacyPublisher eventPrivacyPublisher, GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism, Object obj) {
        this.publisher = eventPrivacyPublisher;
        this.mechanism = graphQLEventsLoggerActionMechanism;
        this.privacyOption = obj;
    }
}
