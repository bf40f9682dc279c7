/*
 * Litho mount component that draws a comment's sticker attachment in a CommentStickerView. measure
 * makes the view square, with a side taken from a dimension resource that StickerSizeResolver
 * picks from the media's id and sticker type. onBind copies the logging params and event handlers
 * onto the mounted view. Touch and long-click are wired only when the node is a GraphQLComment
 * that CommentActionHelper supports. The sticker itself is rebuilt only when its id differs from
 * the one the view already shows, and isEquivalentTo compares the props so the framework can tell
 * whether a bind is needed.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class CommentStickerAttachmentComponent extends Component {
    /**
     * Logging params handed to the view on bind when non-null; isEquivalentTo compares them with
     * equals.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackLoggingParams feedbackLoggingParams;

    /**
     * Props whose model is cast to GraphQLStoryAttachment with media; when their node is a
     * GraphQLComment, that comment decides touch and long-click support and supplies the feedback
     * id.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedbackItem;

    /**
     * Click handler, attached on every bind where it is non-null, whether or not the comment is
     * supported.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler clickHandler;

    /**
     * The long-click and touch handlers below are attached only for supported comments.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler longClickHandler;

    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler touchHandler;

    /**
     * Snapshot over the context's ServiceLocator; measure and onBind pass it to
     * ServiceLocator.getService to fetch the size resolver and the comment helper.
     */
    public ScopeSnapshot scopedProvider;

    public CommentStickerAttachmentComponent(Context context) {
        super("CommentStickerAttachmentComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.scopedProvider = new ScopeSnapshot(3, locator);
    }

    public final int getTypeId() {
        return 3;
    }

    public final Integer getTriggerType() {
        return VisibilityState2.TYPE_WARNING;
    }

    @Override
    public final Object createMountContent(Context context) {
        // A new view for each mount; onBind fills it, and the stickerId kept on the view lets
        // later binds skip the rebuild.
        return new CommentStickerView(context);
    }

    public final void measure(ComponentContext c, SizeSpec spec, int widthSpec, int heightSpec, MeasureOutput out) {
        FeedProps props = this.feedbackItem;
        StickerSizeResolver resolver = (StickerSizeResolver) ServiceLocator.getService(2, 25555, this.scopedProvider);
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) props.model;
        GraphQLMedia media = attachment.getMedia();
        // Media is required for sizing, so a missing media fails here with NullPointerException.
        Preconditions.checkNotNull(media);
        // Width and height get the same pixel value, so the view is square; the resolver maps
        // media id and sticker type to a dimension resource id, which is then converted to pixels.
        out.width = out.height = c.getResources().getDimensionPixelSize(resolver.resolveSize(media.getId(), media.getStickerType()));
    }

    @Override
    public final void onBind(ComponentContext c, Object content) {
        CommentStickerView stickerComponentView = (CommentStickerView) content;
        FeedProps props = this.feedbackItem;
        FeedbackLoggingParams loggingParams = this.feedbackLoggingParams;
        EventHandler touch = this.touchHandler;
        EventHandler click = this.clickHandler;
        EventHandler longClick = this.longClickHandler;
        // Decides whether the node is a comment that may take touch and long-click handlers.
        CommentActionHelper helper = (CommentActionHelper) ServiceLocator.getService(0, 9862, this.scopedProvider);
        boolean supported;
        if (props.getNode() instanceof GraphQLComment) {
            GraphQLComment comment = (GraphQLComment) props.getNode();
            supported = helper.isSupportedComment(comment);
        } else {
            supported = false;
        }
        // Each setter below runs only for a non-null value, so a null prop leaves whatever the
        // view already holds from an earlier bind.
        if (loggingParams != null) {
            stickerComponentView.setFeedbackLoggingParams(loggingParams);
        }
        // Touch requires both a handler and a supported comment, while click only requires a
        // handler.
        if (touch != null && supported) {
            stickerComponentView.setExternalOnTouchListener(new TouchEventAdapter(touch));
        }
        if (click != null) {
            stickerComponentView.setExternalOnClickListener(new ClickListenerAdapter(click));
        }
        if (longClick != null && supported) {
            stickerComponentView.setExternalOnLongClickListener(new LongClickListenerAdapter(longClick));
        }
        String currentId;
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) props.model;
        GraphQLMedia media = attachment.getMedia();
        // currentId is compared against the id the view last built, to decide whether a rebuild is
        // needed.
        currentId = "";
        if (media != null) {
            currentId = attachment.getMedia().getId();
        }
        // Only rebuild the sticker when the shown sticker changes.
        if (!StringUtil.isEqual(stickerComponentView.stickerId, currentId)) {
            boolean isComment;
            if (props.getNode() instanceof GraphQLComment) {
                GraphQLComment comment = (GraphQLComment) props.getNode();
                // isComment is decided by the view's own commentHelper, separately from the helper
                // looked up above.
                isComment = stickerComponentView.commentHelper.isSupportedComment(comment);
            } else {
                isComment = false;
            }
            stickerComponentView.isComment = isComment;
            GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) props.model;
            stickerComponentView.stickerId = storyAttachment.getMedia().getId();
            GraphQLMedia stickerMedia = ((GraphQLStoryAttachment) props.model).getMedia();
            stickerComponentView.stickerType = stickerMedia.getStickerType();
            Context viewContext = stickerComponentView.getContext();
            int colorRes = 2131099718;
            stickerComponentView.color = ColorResolver.resolveColor(viewContext, colorRes);
            StickerTextFactory textProvider = stickerComponentView.textProvider;
            GraphQLMedia textMedia = ((GraphQLStoryAttachment) props.model).getMedia();
            // The text model is built from the media's tree model, is stored on the view and is
            // passed on to the builder below.
            stickerComponentView.textModel = textProvider.create(VisibilityState2.TYPE_PRIMARY, ((BaseModelWithTree) textMedia).getTreeModel(102727412, 150), null, null);
            // feedbackId is set only for comment nodes that have feedback; otherwise the view
            // keeps any earlier value.
            if (props.getNode() instanceof GraphQLComment) {
                GraphQLComment comment = (GraphQLComment) props.getNode();
                GraphQLFeedback feedback = comment.getFeedback();
                if (feedback != null) {
                    stickerComponentView.feedbackId = feedback.getId();
                }
            }
            // Builder fields are copied from the view state set just above, so these steps must
            // stay after those assignments; size comes from the view's stickerSize.
            StickerBuilder stickerBuilder = new StickerBuilder();
            stickerBuilder.stickerId = stickerComponentView.stickerId;
            stickerBuilder.stickerType = stickerComponentView.stickerType;
            stickerBuilder.color = stickerComponentView.color;
            stickerBuilder.style = CommentStickerView.DEFAULT_STYLE;
            stickerBuilder.size = stickerComponentView.stickerSize;
            stickerBuilder.showBorder = true;
            stickerBuilder.setAnimated(true);
            stickerBuilder.textModel = stickerComponentView.textModel;

            CommentSticker mainSticker = new CommentSticker(stickerBuilder);
            stickerComponentView.stickerView.setSticker(mainSticker);
            // The sticker is set first and the view is refreshed afterwards, so the refresh sees
            // the new sticker.
            CommentStickerView.refresh(stickerComponentView);
            GraphQLStickerType stickerType = stickerComponentView.stickerType;
            // The badge shows only for CUSTOM stickers; any other type sets GONE, so the badge
            // takes no space.
            int visibility = GraphQLStickerType.CUSTOM == stickerType ? View.VISIBLE : View.GONE;
            stickerComponentView.badgeView.setVisibility(visibility);
        }
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        // Checks run in this order: same instance, then class, then globalKey, then each prop in
        // turn, where null matches only null.
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        CommentStickerAttachmentComponent other = (CommentStickerAttachmentComponent) component;
        // Components sharing a globalKey count as equivalent without any prop comparison.
        if (super.globalKey == ((Component) other).globalKey) {
            return true;
        }
        FeedProps feedProps = this.feedbackItem;
        if (feedProps == null) {
            if (other.feedbackItem != null) {
                return false;
            }
        } else if (!feedProps.equals(other.feedbackItem)) {
            return false;
        }
        FeedbackLoggingParams loggingParams = this.feedbackLoggingParams;
        if (loggingParams == null) {
            if (other.feedbackLoggingParams != null) {
                return false;
            }
        } else if (!loggingParams.equals(other.feedbackLoggingParams)) {
            return false;
        }
        // Handlers are compared with EventHandler.isEquivalentTo rather than equals.
        EventHandler handler = this.clickHandler;
        if (handler == null) {
            if (other.clickHandler != null) {
                return false;
            }
        } else if (!handler.isEquivalentTo(other.clickHandler)) {
            return false;
        }
        EventHandler handler2 = this.longClickHandler;
        if (handler2 == null) {
            if (other.longClickHandler != null) {
                return false;
            }
        } else if (!handler2.isEquivalentTo(other.longClickHandler)) {
            return false;
        }
        EventHandler handler3 = this.touchHandler;
        if (handler3 == null) {
            if (other.touchHandler != null) {
                return false;
            }
        } else if (!handler3.isEquivalentTo(other.touchHandler)) {
            return false;
        }
        return true;
    }

    /**
     * Untyped entry point that casts to Component, so a non-Component argument throws
     * ClassCastException.
     */
    public final boolean isEquivalent(Object o) {
        return ((Component) this).isEquivalentTo((Component) o);
    }
}
