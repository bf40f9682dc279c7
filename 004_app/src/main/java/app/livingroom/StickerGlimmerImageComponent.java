/*
 * Lays out a sticker image, optionally over an absolutely positioned rounded glimmer, with the
 * glimmer's visibility decided from GlimmerImageState. createInitialState turns the glimmer on and
 * installs a GlimmerImageListener. Once the final image is set, that listener records sourceUri
 * with the navigation logger and sends action 0 to hide the glimmer. onCreateLayout compares
 * imageUri with the stored thumbnail URI and, on a change, synchronously re-shows the glimmer and
 * stores the new URI. A click on the image records sourceUri with the same logger through
 * dispatchOnEvent.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderThreeRefShape;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

/**
 * Shows an image on top of a glimmer placeholder. The glimmer is drawn while the
 * image URI differs from the last seen thumbnail URI or while showGlimmer is set.
 */
public final class StickerGlimmerImageComponent extends Component {

    /**
     * Each instance gets its own state container and an injector scope from the context's service
     * locator. The injector later resolves the logger.
     */
    public StickerGlimmerImageComponent(final Context context) {
        super("AirbenderStickerGlimmerImageComponent");

        final ServiceLocator locator = ServiceLocator.get(context);
        injector = new ScopeSnapshot(1, locator);
        state = new GlimmerImageState();
    }

    //
    // @START - Properties
    //

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUri;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int imageSize;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sourceUri;
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private GlimmerImageState state;

    //
    // @END - Properties
    //

    @Override
    public final Component onCreateLayout(final ComponentContext c) {
        final String imageUri = this.imageUri;
        final int imageSize = this.imageSize;
        final String currentThumbnailUri = state.currentThumbnailUri;
        final Boolean showGlimmer = state.showGlimmer;
        final ImageListener imageListener = state.imageListener;
        final ContextChain contextChain = this.contextChain;
        final CallerContext callerContext = CallerContext.A04(new ContextChain("p", "glimmer_component", contextChain));
        // createInitialState never sets currentThumbnailUri, so it starts out null here.
        final boolean didThumbChange = !StringUtil.isEqual(imageUri, currentThumbnailUri);
        if (didThumbChange) {
            // The thumbnail changed: show the glimmer again and remember the new URI
            final Boolean glimmerVisible = true;
            // Updates are only sent while the context has a component scope. They change state for
            // later layouts, not the locals read above.
            if (c.componentScope != null) {
                c.updateStateSync(new StateUpdate(-2147483647, glimmerVisible));
            }
            if (c.componentScope != null) {
                c.updateStateSync(new StateUpdate(Integer.MIN_VALUE, imageUri));
            }
        }

        // Because showGlimmer was read before those updates, didThumbChange is needed to show the
        // glimmer in the same pass where the URI changed.
        boolean useClipThumbnail = didThumbChange || showGlimmer;

        final ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(c);
        imageBuilder.A1d(Uri.parse(imageUri));
        ((FrescoVitoImageComponent) imageBuilder.component).listener = imageListener;
        imageBuilder.A1e(callerContext);
        imageBuilder.setMargin(YogaEdge.ALL, 4.0f);
        // The handler id matches the click case in dispatchOnEvent, and the context is passed as
        // its only parameter.
        imageBuilder.setClickHandler(ComponentUtils.newEventHandler(c, -803293132, new Object[] {c}));
        imageBuilder.setFlex(1.0f);

        FlexBoxBuilder rootBuilder;

        if (!useClipThumbnail) {
            rootBuilder = ContainerFactory.create(c);
        } else {
            // The glimmer is attached before the image and positioned absolutely, so it sits
            // beneath the image in the same container. Its transition key comes from imageSize.
            final ComponentBuilderThreeRefShape glimmerBuilder = GlimmerComponent.create(c);

            glimmerBuilder.setShapeType(GlimmerType.ROUNDED_RECTANGLE);
            glimmerBuilder.setCornerRadius(8.0f, 8);
            glimmerBuilder.setPositionType(YogaPositionType.ABSOLUTE);
            glimmerBuilder.setPadding(YogaEdge.ALL, 4.0f);
            glimmerBuilder.setTransitionKey(TransitionKeyFactory.create(imageSize));
            
            rootBuilder = ContainerFactory.create(c);

            rootBuilder.attachChild(glimmerBuilder);
        }

        rootBuilder.attachChild(imageBuilder);
        return rootBuilder.node;
    }

    @Override
    public final void createInitialState(final ComponentContext c) {
        // The listener is built with sourceUri, not imageUri, so the logger records the source URI
        // whatever image is shown.
        final StateHolder5 showGlimmer = new StateHolderImpl();
        final StateHolder5 imageListener = new StateHolderImpl();
        
        final String currentStickerUri = sourceUri;
        
        showGlimmer.set(true);
        imageListener.set(new GlimmerImageListener((BackNavigationLogger) ServiceLocator.getService(0, 25304, injector), currentStickerUri, c));
        
        final Object showGlimmerValue = showGlimmer.value;
        
        if (showGlimmerValue != null) {
            state.showGlimmer = (Boolean)showGlimmerValue;
        }
        
        final Object imageListenerValue = imageListener.value;
        
        if (imageListenerValue != null) {
            state.imageListener = (ImageListener)imageListenerValue;
        }
    }

    /**
     * Copies all three fields to the receiving container. The existing listener, with the context
     * it captured, is carried over rather than rebuilt.
     */
    @Override
    public final void transferState(final StateContainer owner, final StateContainer receiver) {
        final GlimmerImageState ownerState = (GlimmerImageState) owner;
        final GlimmerImageState receiverState = (GlimmerImageState) receiver;
        
        receiverState.currentThumbnailUri = ownerState.currentThumbnailUri;
        receiverState.imageListener = ownerState.imageListener;
        receiverState.showGlimmer = ownerState.showGlimmer;
    }

    /**
     * A non-null tree-props holder replaces contextChain with its ContextChain entry.
     */
    public final void applyProps(final TreeProps holder) {
        if (holder != null) {
            contextChain = (ContextChain) holder.get(ContextChain.class);
        }
    }

    public final boolean isReusable() {
        return true;
    }

    /**
     * The copy gets a fresh container, so its state updates do not write into the original's
     * state.
     */
    @Override
    public final Component makeShallowCopy() {
        final StickerGlimmerImageComponent copy = (StickerGlimmerImageComponent) super.makeShallowCopy();
        copy.state = new GlimmerImageState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(final EventHandler eh, final Object e) {
        // Both cases return null. The error case forwards the event to ComponentUtils. The click
        // case adds the clicked component's sourceUri to the logger's pendingUris and skips a null
        // URI.
        switch (eh.id) {
            case -1048037474: ComponentUtils.onClick((ComponentContext)eh.params[0], (ErrorEvent)e); return null;
            case -803293132:
            {
                final StickerGlimmerImageComponent component = (StickerGlimmerImageComponent) eh.component;
                final String entityId =  component.sourceUri;
                
                // The logger comes from this instance's injector, while the URI comes from the
                // component bound to the handler.
                final BackNavigationLogger logger = (BackNavigationLogger) ServiceLocator.getService(0, 25304, injector);
                
                if (entityId != null) {
                    logger.pendingUris.add(entityId);
                }
            }
        }
        return null;
    }

    
}
