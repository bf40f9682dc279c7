/*
 * Lays out the video header's top section. A padded container holds a row with the profile
 * picture, a column with the title, content and subtitle, and an optional trailing component,
 * followed by an optional badge column and optional footer text. The footer is a
 * VideoHeaderContentTextComponent. Compact spacing from the settings holder shrinks paddings,
 * margins and the title style. dispatchOnEvent routes the footer's click handler to clickListener,
 * and handle forwards one invocation kind to a handler found by name. makeShallowCopy also copies
 * the three child components.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class VideoHeaderTopInfoComponent extends Component implements CallbackHandler {
    @Comparable(type = 13)
    public GraphQLActor actor;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 12)
    public EventHandler primaryTextStyle;
    @Comparable(type = 13)
    public CharSequence subtitleText;
    @Comparable(type = 13)
    public GraphQLStory story;
    @Comparable(type = 13)
    public CharSequence titleText;
    /**
     * Scope snapshot from which onCreateLayout fetches the settings holder that decides compact
     * spacing and the gatekeeper checks.
     */
    public ScopeSnapshot serviceLocator;
    @Comparable(type = 10)
    public Component badgeComponent = null;
    @Comparable(type = 10)
    public Component trailingComponent = null;
    @Comparable(type = 13)
    public CharSequence footerText = null;
    @Comparable(type = 10)
    public Component contentComponent = null;
    @Comparable(type = 12)
    public EventHandler secondaryTextStyle = null;

    static {
        // The created caller context is discarded; nothing here keeps a reference to it.
        CallerContext.A0A("VideoHeaderTopInfoSpec");
    }

    public VideoHeaderTopInfoComponent(Context context) {
        super("VideoHeaderTopInfo");
        ServiceLocator locator = ServiceLocator.get(context);
        this.serviceLocator = new ScopeSnapshot(1, locator);
    }

    /**
     * Copies the trailing, badge and content children as well so the copy shares none of them;
     * null children stay null.
     */
    @Override
    public final Component makeShallowCopy() {
        VideoHeaderTopInfoComponent videoHeaderTopInfoComponent = (VideoHeaderTopInfoComponent) super.makeShallowCopy();
        Component component = videoHeaderTopInfoComponent.trailingComponent;
        videoHeaderTopInfoComponent.trailingComponent = component != null ? component.makeShallowCopy() : null;
        Component component2 = videoHeaderTopInfoComponent.badgeComponent;
        videoHeaderTopInfoComponent.badgeComponent = component2 != null ? component2.makeShallowCopy() : null;
        Component component3 = videoHeaderTopInfoComponent.contentComponent;
        videoHeaderTopInfoComponent.contentComponent = component3 != null ? component3.makeShallowCopy() : null;
        return videoHeaderTopInfoComponent;
    }

    public final void onUnmount(KeyedCache keyedCache) {
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Dispatch by handler id: -1351902487 is ignored, -1048037474 forwards the error event
        // with the context in params[0], -348224609 is the click, and any other id does nothing;
        // every branch returns null.
        int i = eventHandler.id;
        if (i == -1351902487) {
            return null;
        }
        if (i == -1048037474) {
            ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
            return null;
        } else if (i != -348224609) {
            return null;
        } else {
            ClickEvent clickEvent = (ClickEvent) obj;
            ((VideoHeaderTopInfoComponent) (Object) eventHandler.component).clickListener.onClick(clickEvent.view);
            return null;
        }
    }

    @Override
    public final Object handle(InvocationKey invocationKey, Object obj, Object[] objArr) {
        // Only invocation kind 443209607 acts: it looks up the VideoHeaderPersistentFollow key on
        // the handler component's scoped context and, if found, invokes it with a new FollowEvent;
        // nothing happens when the lookup returns null.
        if (443209607 == invocationKey.kind) {
            InvocationKey followHandler = ComponentUtils.getInvocationKey(((VideoHeaderTopInfoComponent) (Object) invocationKey.handler).scopedContext, -718870244, "VideoHeaderPersistentFollow");
            if (followHandler != null) {
                followHandler.invoke(new FollowEvent(), new Object[0]);
            }
        }
        return null;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GraphQLStory graphQLStory = this.story;
        GraphQLActor graphQLActor = this.actor;
        CharSequence charSequence = this.titleText;
        CharSequence charSequence2 = this.subtitleText;
        CharSequence charSequence3 = this.footerText;
        View.OnClickListener onClickListener = this.clickListener;
        EventHandler eventHandler = this.primaryTextStyle;
        EventHandler eventHandler2 = this.secondaryTextStyle;
        Component component = this.contentComponent;
        Component component2 = this.badgeComponent;
        Component component3 = this.trailingComponent;
        ConfigHolder2 liveScribeSettings = (ConfigHolder2) ServiceLocator.getService(0, 33166, this.serviceLocator);
        int resolveColor = ColorResolver2.resolveColor(componentContext.context, ColorToken.PRIMARY_TEXT);
        int resolveColor2 = ColorResolver2.resolveColor(componentContext.context, ColorToken.SECONDARY_TEXT);
        FlexBoxBuilder create2 = ContainerFactory.create(componentContext);
        create2.paddingRes(YogaEdge.HORIZONTAL, 2132082696);
        // Example: compact spacing gives 10dp top and 10dp bottom padding, otherwise 16dp top and
        // 14dp bottom.
        create2.paddingDip(YogaEdge.TOP, liveScribeSettings.useCompactSpacing() ? 10.0f : 16.0f);
        create2.paddingDip(YogaEdge.BOTTOM, liveScribeSettings.useCompactSpacing() ? 10.0f : 14.0f);
        create2.clickHandler(null);
        FlexLayoutBuilder create3 = RowFactory.create(componentContext);
        // The picture component is built directly rather than through a builder, so its owner key
        // is copied from the parent component by hand, and only when a parent exists.
        VideoHeaderProfilePictureComponent videoHeaderProfilePictureComponent = new VideoHeaderProfilePictureComponent(componentContext.context);
        Component component4 = componentContext.parentComponent;
        if (component4 != null) {
            videoHeaderProfilePictureComponent.ownerGlobalKey = component4.globalKey;
        }
        videoHeaderProfilePictureComponent.actor = graphQLActor;
        videoHeaderProfilePictureComponent.story = graphQLStory;
        // preferStoryImage is always false here, so the picture always uses the actor's image URI.
        videoHeaderProfilePictureComponent.preferStoryImage = false;
        // primaryTextStyle becomes the picture's click handler.
        Component.builderFor(videoHeaderProfilePictureComponent).clickHandler(eventHandler);
        // Button style needs the theme flag off and at least one of the two gatekeepers on; with
        // the theme flag on, the picture takes the controller path.
        videoHeaderProfilePictureComponent.isButtonStyle = !VideoHeaderFlags.isThemeFlagEnabled(componentContext.context)
                && (((Gatekeeper) liveScribeSettings.config).isEnabled(284099215822267L) || ((Gatekeeper) liveScribeSettings.config).isEnabled(284099215887804L));
        create3.attachChild(videoHeaderProfilePictureComponent);
        FlexBoxBuilder create4 = ContainerFactory.create(componentContext);
        // secondaryTextStyle becomes the click handler of the whole text column.
        create4.clickHandler(eventHandler2);
        create4.alignSelf(YogaAlign.A03);
        create4.paddingDip(YogaEdge.END, 12.0f);
        FlexLayoutBuilder create5 = RowFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilder = null;
        if (graphQLStory != null) {
            BaseModelWithTree findShareModel = StoryUtil.findShareTree(graphQLStory);
            if (findShareModel instanceof GQLTypeModelWTreeShape1S0000000) {
                ((GQLTypeModelWTreeShape1S0000000) findShareModel).AJK(892);
            }
        }
        // With a null titleText the title comes from the actor, so actor must be non-null in that
        // case or this throws NullPointerException.
        if (charSequence == null) {
            charSequence = graphQLActor.AHo();
        }
        // With no title at all a null builder is attached and the title row stays empty.
        if (charSequence != null) {
            componentBuilderCBuilder = ComponentSpecBuilder2.create(componentContext);
            componentBuilderCBuilder.marginDip(YogaEdge.END, 4.0f);
            componentBuilderCBuilder.A2n(false, 1);
            componentBuilderCBuilder.A2l(charSequence, 2);
            ((ComponentSpecBuilder2) componentBuilderCBuilder.A02).textColor = resolveColor;
            // Compact spacing picks the first of two resource ids for this title attribute,
            // otherwise the second.
            componentBuilderCBuilder.A29(liveScribeSettings.useCompactSpacing() ? 2132082820 : 2132082765, 61);
            componentBuilderCBuilder.A2C(FontResolver.resolve(componentContext.context, FontFamily.PRIMARY, 2, null));
            ((ComponentSpecBuilder2) componentBuilderCBuilder.A02).isSingleLine = false;
            // Same call that sets the line limit for the content text, here with 1 and an end
            // ellipsis.
            componentBuilderCBuilder.A29(1, 28);
            componentBuilderCBuilder.alignSelf(YogaAlign.A05);
            componentBuilderCBuilder.A2J(TextUtils.TruncateAt.END, 0);
        }
        create5.attachChildBuilder(componentBuilderCBuilder);
        ((Gatekeeper) liveScribeSettings.config).isEnabled(284099217395149L);
        create4.attachChild(create5.node);
        FlexLayoutBuilder create7 = RowFactory.create(componentContext);
        // The content component sits in its own row between the title and the subtitle; it may be
        // null.
        create7.attachChild(component);
        ComponentBuilderCBuilderShape0_0S0300000 create8;
        // TextUtils.isEmpty treats both null and "" as empty, so the subtitle is built only for
        // real text.
        if (TextUtils.isEmpty(charSequence2)) {
            create8 = null;
        } else {
            create8 = ComponentSpecBuilder2.create(componentContext);
            create8.marginDip(YogaEdge.TOP, 2.0f);
            create8.marginDip(YogaEdge.END, 13.0f);
            create8.A2n(false, 1);
            create8.A2l(charSequence2, 2);
            ((ComponentSpecBuilder2) create8.A02).textColor = resolveColor2;
            create8.A28(13, 25);
            create8.A2C(FontResolver.resolve(componentContext.context, FontFamily.PRIMARY, 1, null));
            ((ComponentSpecBuilder2) create8.A02).isSingleLine = false;
            create8.A29(1, 28);
            create8.alignSelf(YogaAlign.A05);
            create8.A2J(TextUtils.TruncateAt.END, 0);
        }
        create7.attachChildBuilder(create8);
        create4.attachChildBuilder(create7);
        create3.attachChild(create4.node);
        FlexLayoutBuilder trailingRow;
        // A trailing row is built only for a trailing component; it grows to fill the rest of the
        // width.
        if (component3 == null) {
            trailingRow = null;
        } else {
            trailingRow = RowFactory.create(componentContext);
            trailingRow.flexGrow(1.0f);
            trailingRow.justifyContent(YogaJustify.A02);
            trailingRow.alignItems(YogaAlign.A03);
            trailingRow.attachChild(component3);
        }
        create3.attachChildBuilder(trailingRow);
        create2.attachChildBuilder(create3);
        Component ctaChild;
        // The badge goes in its own column below the main row, with a 6dp top margin in compact
        // spacing and 10dp otherwise.
        if (component2 == null) {
            ctaChild = null;
        } else {
            ColumnBuilder create9 = Column2.create(componentContext);
            create9.child(component2);
            create9.marginDip(YogaEdge.TOP, liveScribeSettings.useCompactSpacing() ? 6.0f : 10.0f);
            ctaChild = create9.build();
        }
        create2.attachChild(ctaChild);
        VideoHeaderContentTextComponent videoHeaderContentTextComponent;
        // The footer component is built only when footerText is non-empty; otherwise a null child
        // is attached.
        if (TextUtils.isEmpty(charSequence3)) {
            videoHeaderContentTextComponent = null;
        } else {
            videoHeaderContentTextComponent = new VideoHeaderContentTextComponent(componentContext.context);
            ResourceResolver resourceResolver = componentContext.resourceResolver;
            Component component5 = componentContext.parentComponent;
            if (component5 != null) {
                videoHeaderContentTextComponent.ownerGlobalKey = component5.globalKey;
            }
            YogaEdge yogaEdge = YogaEdge.TOP;
            // The 10 or 14 spacing value is converted by the resource resolver into the pixel
            // margin above the footer.
            int marginPx = resourceResolver.toPx(liveScribeSettings.useCompactSpacing() ? 10.0f : 14.0f);
            Component.builderFor(videoHeaderContentTextComponent).marginPx(yogaEdge, marginPx);
            videoHeaderContentTextComponent.contentModel = null;
            videoHeaderContentTextComponent.contentText = charSequence3;
            // The handler id -348224609 is the click id in dispatchOnEvent, so a click inside the
            // footer's span reaches clickListener.onClick; with no listener textStyle is null.
            videoHeaderContentTextComponent.textStyle = onClickListener != null ? ComponentUtils.newEventHandler(componentContext, -348224609, new Object[]{componentContext}) : null;
        }
        create2.attachChild(videoHeaderContentTextComponent);
        return create2.node;
    }
}
