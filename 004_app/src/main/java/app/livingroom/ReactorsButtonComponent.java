/*
 * Renders a reaction summary for a feedback model by building and returning a configured
 * SocialContextComponent. render reads the feedback and a feedback-aware node from the props and
 * story model, and renders nothing when there is no feedback. It wraps the feedback in a minimal
 * GraphQL story, with an entity built from the node when that node reports a type name. It then
 * copies display flags and tracking values from the props onto the child. Its single boolean of
 * state is set in createInitialState and carried across versions by transferState.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;

public final class ReactorsButtonComponent extends Component {
    public ScopedProvider injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private ReactorsButtonState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext storyModel;

    public ReactorsButtonComponent(Context context) {
        super("FBSearchVoyagerReactorsButtonComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        // The injector resolves the card style provider in render and the action dispatcher in
        // createInitialState, each by index.
        this.injector = new ScopedProvider(2, locator);
        this.state = new ReactorsButtonState();
    }

    public final boolean isStateful() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    public final Component render(ComponentContext c) {
        ComponentProps2 componentProps = this.props;
        TemplateContext storyModel = this.storyModel;
        CardStyleProvider cardStyleProvider = (CardStyleProvider) ServiceLocator.getService(0, 10513, this.injector);
        GraphQLFeedback feedback = ComponentUtils2.getModel(componentProps, storyModel, 44);
        // With no feedback model the component renders nothing, so no child is built.
        if (feedback == null) {
            return null;
        }
        GraphQLNode feedbackAwareNode = ComponentUtils2.getNode(componentProps, storyModel, 51);
        SocialContextComponent child = new SocialContextComponent(c.androidContext);
        // Inside a parent scope, the child records that scope's global key as its owner key.
        Component parent = c.componentScope;
        if (parent != null) {
            ((Component) child).ownerGlobalKey = parent.globalKey;
        }
        child.feedProps = cardStyleProvider.getDelegate(storyModel);
        // A minimal story is built only to carry the feedback, the node's string value and an
        // optional entity, so the child can read them through its story prop.
        GQLTypeModelMBuilderShapeCommon feedBuilder = GraphQLStory.newBuilder();
        feedBuilder.setStringField(feedbackAwareNode != null ? feedbackAwareNode.getStringField16() : null, 5);
        feedBuilder.setFeedback(feedback);
        String typename;
        GraphQLEntity entity;
        // An entity is built only when the feedback-aware node exists and reports a type name.
        // Otherwise the story gets a null entity, and with no node its string field is null too.
        if (feedbackAwareNode != null && (typename = ((TreeJNI) feedbackAwareNode).getTypeName()) != null) {
            GQLTypeModelMBuilderShape0S0000000 gqlBuilder = GraphQLEntity.builderForTypeName(typename);
            gqlBuilder.setStringField(feedbackAwareNode.getStringField16(), 130);
            entity = gqlBuilder.buildEntity();
        } else {
            entity = null;
        }
        feedBuilder.setEntity(entity);
        child.storyProps = StoryAttachmentHolder.create(feedBuilder.buildStory());
        child.feedback = feedback;
        // Each display flag and tracking value comes from a numbered prop, with the getter's
        // second argument as its fallback. For example, position falls back to -1 and
        // trackingExtra to an empty string.
        child.showReactions = componentProps.getBoolean(52, false);
        child.showCountLabel = componentProps.getBoolean(55, true);
        child.useShortForm = componentProps.getBoolean(56, false);
        child.hideReactorsButton = componentProps.getBoolean(61, false);
        child.trackingExtra = componentProps.getStringProp(58, "");
        child.position = componentProps.getInt(59, -1);
        return child;
    }

    public final void createInitialState(ComponentContext c) {
        // fakeState starts as false in a holder. The dispatcher receives a callback built from the
        // story model before the holder's value is copied into state.
        StateHolder5 fakeState = new MutableStateValue();
        ComponentProps2 componentProps = this.props;
        TemplateContext storyModel = this.storyModel;
        ActionDispatcher dispatcher = (ActionDispatcher) ServiceLocator.getService(1, 33365, this.injector);
        fakeState.set(Boolean.valueOf(false));
        dispatcher.dispatch(new FakeStateCallback(storyModel), componentProps, storyModel, 44);
        this.state.fakeState = (Boolean) fakeState.value;
    }

    public final void transferState(StateContainer src, StateContainer dst) {
        // Copies fakeState into the new version's container so it is kept rather than created
        // again.
        ReactorsButtonState srcState = (ReactorsButtonState) src;
        ((ReactorsButtonState) dst).fakeState = srcState.fakeState;
    }
}
