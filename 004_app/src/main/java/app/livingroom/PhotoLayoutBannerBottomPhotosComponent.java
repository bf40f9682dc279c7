/*
 * Lays out a row of tappable photos from an attachment's sub-attachments, starting at the second
 * one and stopping at an experiment-set limit. setContextChain stores the caller chain and the
 * parent log key. createInitialState derives this component's own key from that parent key,
 * transferState carries it across re-renders, and populateContextChain passes a key built from it
 * to children. onCreateLayout tags each photo with a click delegate whose argument array
 * dispatchOnEvent later unpacks, so the delegate id and argument order must match in both places.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class PhotoLayoutBannerBottomPhotosComponent extends Component {
    @Comparable(type = 13)
    public PhotoFrameBinder binder;

    @Comparable(type = 13)
    public LogContext cacheKey;

    @Comparable(type = 13)
    public ContextChain callerChain;

    @Comparable(type = 3)
    public boolean compact;

    @Comparable(type = 13)
    public PhotoLayoutCallback fetcher;

    @Comparable(type = 14)
    public PhotoFrameOwnState stateContainer;

    @Comparable(type = 13)
    public GraphQLStoryAttachment attachment;

    /**
     * Service scope built from the constructor's Context; each onCreateLayout call resolves the
     * experiment holder and image factory from it.
     */
    public ScopeSnapshot resolver;

    public PhotoLayoutBannerBottomPhotosComponent(Context context) {
        super("PhotoLayoutBannerBottomPhotosComponent");
        this.resolver = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.stateContainer = new PhotoFrameOwnState();
    }

    @Override
    public final StateContainer2 populateContextChain(ComponentContext componentContext, StateContainer2 scopedContext) {
        StateContainer2 context = StateContainer2.copyOf(scopedContext);
        // Children receive a key built from this component's own key (with 12), not the parent key
        // held in cacheKey, so they log under this component.
        context.put(LogContext.class, ComponentKeyFactory.create(this.stateContainer.ownKey, 12));
        return context;
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 initialStateContainer = new StateHolderImpl();
        // cacheKey is whatever setContextChain stored. A null holder value leaves ownKey as it
        // was.
        LogContext key = LogContext.create(this.cacheKey, "PhotoLayoutBannerBottomPhotosComponentSpec");
        initialStateContainer.set(key);
        Object initial = initialStateContainer.value;
        if (initial != null) {
            this.stateContainer.ownKey = (LogContext) initial;
        }
    }

    /**
     * Copies the key made in createInitialState into the new state container so it survives
     * re-renders instead of being rebuilt.
     */
    @Override
    public final void transferState(StateContainer prev, StateContainer next) {
        ((PhotoFrameOwnState) next).ownKey = ((PhotoFrameOwnState) prev).ownKey;
    }

    @Override
    public final void setContextChain(StateContainer2 source) {
        // A null source leaves callerChain and cacheKey as they were; when callerChain stays null,
        // later code builds a default ContextChain for photo_layout_banner_bottom_photos.
        if (source != null) {
            this.callerChain = (ContextChain) source.get(ContextChain.class);
            this.cacheKey = (LogContext) source.get(LogContext.class);
        }
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object eventState) {
        switch (handler.id) {
            // Click delegate created in onCreateLayout: args[1] is the media id and args[2] the
            // sub-attachment index, in the order packed there.
            case -1488058955:
                ClickEvent event = (ClickEvent) eventState;
                HasEventDispatcher holder = handler.holder;
                Object[] args = handler.args;
                String mediaId = (String) args[1];
                int index = ((Integer) args[2]).intValue();
                View view = event.view;
                // The holder is the component that created the delegate, so its props and key are
                // read rather than those of this instance.
                PhotoLayoutBannerBottomPhotosComponent component = (PhotoLayoutBannerBottomPhotosComponent) (Object) holder;
                PhotoFrameBinder binder = component.binder;
                PhotoLayoutCallback callback = component.fetcher;
                ContextChain chain = component.callerChain;
                LogContext key = component.stateContainer.ownKey;
                // The fetcher is optional and is told first, with a caller context and the own
                // key; binder has no null check and is always called after it.
                if (callback != null) {
                    ContextChain temp = chain;
                    if (chain == null) {
                        temp = new ContextChain("p", "photo_layout_banner_bottom_photos", null);
                    }
                    callback.onPhotoClick(CallerContext.A04(temp), key);
                }
                binder.onPhotoClick(view, index, mediaId);
                return null;
            // Error events are forwarded with the ComponentContext stored as args[0].
            case -1048037474:
                ComponentUtils.handleEvent((ComponentContext) handler.args[0], (ErrorEvent) eventState);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        boolean b;
        GraphQLStoryAttachment attachment = this.attachment;
        boolean compact = this.compact;
        ScopeSnapshot snapshot = this.resolver;
        ExperimentHolder experimentHolder = (ExperimentHolder) ServiceLocator.getService(1, 8207, snapshot);
        PhotoImageFactory factory = (PhotoImageFactory) ServiceLocator.getService(0, 9499, snapshot);
        ContextChain chain = this.callerChain;
        // count is capped by the experiment value; for example, 6 sub-attachments with a limit of
        // 5 give count 5 and lastIndex 4, so indices 1 to 4 are drawn.
        ImmutableList subAttachments = attachment.getSubAttachments();
        long attachmentId = 567116072093434L;
        int count = Math.min(subAttachments.size(), ((ExperimentConfig3) experimentHolder.config).getInt(attachmentId));
        int lastIndex = count - 1;
        FlexLayoutBuilder column = RowFactory.create(context);
        // Top padding is 0 when compact, otherwise 4 when more than two photos are drawn
        // (lastIndex > 2) and 16 for fewer; the horizontal margin likewise drops from 16 to 0 past
        // two photos.
        column.setPadding(YogaEdge.TOP, compact ? 0 : lastIndex > 2 ? 4 : 16);
        column.setMargin(YogaEdge.HORIZONTAL, lastIndex > 2 ? 0.0f : 16.0f);
        ArrayList<Component> components = new ArrayList<>();
        // Index 0 is never drawn here, so a count of 0 or 1 produces an empty row.
        int startIdx = 1;
        while (true) {
            if (startIdx >= count) {
                break;
            }
            Object value = subAttachments.get(startIdx);
            // A null sub-attachment, media or media id throws NullPointerException from
            // Preconditions and aborts the layout.
            Preconditions.checkNotNull(value);
            GraphQLStoryAttachment subAttachment = (GraphQLStoryAttachment) value;
            GraphQLMedia subMedia = subAttachment.getMedia();
            Preconditions.checkNotNull(subMedia);
            int remaining = CollageAttachmentHelper.getRemainingCount(attachment, count);
            // b marks the last photo drawn, which gets no end padding and is the only one that can
            // carry the filler.
            if (startIdx == lastIndex) {
                b = true;
            } else {
                b = false;
            }
            ComponentBuilderCBuilderShape0_0S0300000 photo = FbFrescoComponent.create(context);
            LayoutBuilder2 photoBuilder = ((LayoutBuilder2) photo);
            photoBuilder.setFlex(1.0f);
            // With the experiment flag off, imageSize is set to null instead of the media's aspect
            // ratio.
            PointF aspectRatio = ((ExperimentConfig3) experimentHolder.config).getBoolean(285641095648770L) ? AspectRatioHelper.getAspectRatio(subMedia) : null;
            ((FbFrescoComponent) photo.A02).imageSize = aspectRatio;
            ContextChain temp = chain;
            if (chain == null) {
                temp = new ContextChain("p", "photo_layout_banner_bottom_photos", null);
            }
            photo.A2R(factory.createImage(CallerContext.A04(temp), subAttachment));
            int n3 = 0;
            YogaEdge right = YogaEdge.END;
            // End padding between photos is 8 when two are drawn (lastIndex 2) and 4 when more.
            // The last photo gets none, and so does a lone photo (lastIndex 1), which instead gets
            // a fixed width of 160.
            if (!b && lastIndex != 1) {
                if (lastIndex == 2) {
                    n3 = 8;
                } else {
                    n3 = 4;
                }
            }

            photoBuilder.setPadding(right, n3);
            if (lastIndex == 1) {
                photoBuilder.setWidth(160.0f);
            }
            // shouldShowSpacer gets count, the remaining count from CollageAttachmentHelper and
            // lastIndex, so its result is the same on every pass; only the last photo uses it.
            boolean shouldShowSpacer = PhotoLayoutUtils.shouldShowSpacer(count, remaining, lastIndex);
            LayoutBuilder2 container;
            if (!b || !shouldShowSpacer) {
                container = photoBuilder;
            } else {
                // Last photo gets a filler laid over it that shows the remaining count
                FlexLayoutBuilder wrapperBuilder = RowFactory.create(context);
                // The photo keeps flex 1 inside the wrapper row, and the filler is added after it
                // with position 0 on every edge so it spans the wrapper.
                photoBuilder.setFlex(1.0f);
                Component photoContainer = photoBuilder.build();
                wrapperBuilder.attachChildNode(photoContainer);
                FillerComponent filler = new FillerComponent();
                // The filler is created without a builder, so when there is a parent component its
                // global key is copied in by hand as the owner key.
                Component parentComponent = context.parentComponent;
                if (parentComponent != null) {
                    ((Component) filler).ownerGlobalKey = parentComponent.globalKey;
                }
                filler.remaining = remaining;
                Component fillerComponent = filler;
                CommonProps fillerLayout = Component.getCommonProps(fillerComponent);
                fillerLayout.setFlexGrow(0.0f);
                fillerLayout.setPositionType(YogaPositionType.A01);
                fillerLayout.setPosition(YogaEdge.ALL, 0);
                wrapperBuilder.attachChildNode(fillerComponent);
                container = wrapperBuilder;
            }
            String mediaId = subMedia.getId();
            Preconditions.checkNotNull(mediaId);
            // startIdx becomes args[2], so binder.onPhotoClick receives the sub-attachment index,
            // which starts at 1, not the position in the row.
            container.setComponent(ComponentUtils.createDelegate(context, -1488058955, new Object[]{
                    context,
                    mediaId,
                    startIdx
            }));
            components.add(container.build());
            startIdx++;
        }
        for (Component componentRef : components) {
            column.attachChildNode(componentRef);
        }
        return column.node;
    }
}
