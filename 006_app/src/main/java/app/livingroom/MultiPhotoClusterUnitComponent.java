/*
 * Renders a creative-lab unit for a photo cluster: a section header with a button, a collage view
 * bound to the cluster's action object, and a footer that posts the cluster. A single shouldRender
 * flag, set to true in initState, gates rendering together with the photo list that footerListener
 * exposes. Header-button clicks queue a state update carrying false. Footer clicks call
 * logAndOpenComposer on the creating component's footerListener.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0100000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class MultiPhotoClusterUnitComponent extends Component {
    /**
     * One factory shared by every instance; each view it creates is a new CollageView2.
     */
    public static final ViewFactory2 viewFactory;
    /**
     * This unit's preference key, a child of the creative-lab prefix named by the unit type; the
     * header button receives it.
     */
    public static final PrefKey multiPhotoClusterKey;
    /**
     * Snapshot used for the scoped lookups of the experiments and of the APA provider that goes to
     * the binder.
     */
    public ScopeSnapshot injector;
    /**
     * footerListener supplies the photo list checked in render, the binder's data and the footer
     * click target; tracker is handed to the header button.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MultiPhotoClusterAction footerListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabLogger tracker;
    /**
     * Holds shouldRender. The constructor and makeCopy each create a new one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private ShouldRenderState state;

    public MultiPhotoClusterUnitComponent(final Context context) {
        super("MultiPhotoClusterUnitComponent");
        this.injector = new ScopeSnapshot(3, ServiceLocator.get(context));
        this.state = new ShouldRenderState();
    }

    /**
     * Builds header, collage view and footer, in that order, inside a column that does not grow.
     */
    public final Component render(final ComponentContext componentContext) {
        final MultiPhotoClusterAction footerListener = this.footerListener;
        final CreativeLabLogger tracker = this.tracker;
        final ScopeSnapshot injector = this.injector;
        final CreativeLabExperiments creativeLabExperiments = (CreativeLabExperiments) ServiceLocator.getScoped(1, 17341, injector);
        // shouldRender is unboxed in the check below; initState sets it to true before the first
        // render.
        final Boolean shouldRender = this.state.shouldRender;
        final APAProviderShape0S0000000 aps = (APAProviderShape0S0000000) ServiceLocator.getScoped(0, 26461, injector);
        // The unit shows the cluster's photos, those the footer posts, and is omitted without
        // any. shouldRender becomes false after the header button's event, and the unit is then
        // omitted too.
        if (footerListener.photos != null && !footerListener.photos.isEmpty() && shouldRender) {
            // title is the header's one required prop. Bit 0 is set after the title is assigned,
            // and checkRequired runs before the header is attached.
            final String[] propsNames = { "title" };
            final BitSet propsDefined = new BitSet(1);
            final CreativeLabSectionHeaderComponent sectionHeader = new CreativeLabSectionHeaderComponent();
            final ResourceResolver resources = componentContext.resources;
            final Component prev = componentContext.componentScope;
            if (prev != null) {
                ((Component) sectionHeader).ownerGlobalKey = prev.globalKey;
            }
            propsDefined.clear();
            sectionHeader.title = resources.getString(2131233452);
            sectionHeader.color = resources.getAttr(2130969425, 0);
            final CreativeLabButton creativeLabButton = new CreativeLabButton(componentContext.androidContext);
            final Component prev2 = componentContext.componentScope;
            if (prev2 != null) {
                ((Component) creativeLabButton).ownerGlobalKey = prev2.globalKey;
            }
            // Header-button clicks go to dispatchEvent case 607338403.
            creativeLabButton.eventHandler = ComponentUtils.newEventHandler(componentContext, 607338403, new Object[] { componentContext });
            creativeLabButton.prefKey = multiPhotoClusterKey;
            creativeLabButton.tracker = tracker;
            creativeLabButton.unitType = CreativeLabUnitType.MULTIPHOTO_CLUSTER;
            sectionHeader.button = creativeLabButton;
            // The header's experiment value is a long read from the experiments' config.
            sectionHeader.experimentValue = ((GatekeeperStore) creativeLabExperiments.config).getLong(853478721782836L);
            propsDefined.set(0);
            Component.create(sectionHeader).flexGrow(0.0f);

            final UnitFooter footerComponent = new UnitFooter(componentContext.androidContext);
            final Component prev3 = componentContext.componentScope;
            if (prev3 != null) {
                ((Component) footerComponent).ownerGlobalKey = prev3.globalKey;
            }
            footerComponent.actions = ImmutableList.of(FooterAction.POST_PHOTO_CLUSTER);
            // Footer clicks go to case -1351902487.
            footerComponent.clickHandler = ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[] { componentContext });

            final FlexBoxBuilder container = ContainerFactory.create(componentContext);
            ((LayoutBuilder2) container).setFlexGrow(0.0f);
            LayoutBuilder2.checkRequired(1, propsDefined, propsNames);
            container.attachChildNode(sectionHeader);

            // Wraps the shared factory's view in a view-compat component labelled
            // ComposerCollageAttachmentView, set up the same way as in CollageBinderFactory.
            final ViewCompatComponent viewCompatComponent = new ViewCompatComponent(viewFactory, "ComposerCollageAttachmentView");
            final ComponentBuilderCBuilderShape1_0S0100000 viewBuilder = new ComponentBuilderCBuilderShape1_0S0100000(5);
            ((LayoutBuilder2) viewBuilder).init(componentContext, 0, 0, viewCompatComponent);
            viewBuilder.A00 = viewCompatComponent;
            final ImmutableList defaultList = EmptyLists.EMPTY;
            // The binder receives the APA provider, an empty immutable list and the footer
            // listener.
            final MultiPhotoClusterBinder binder = new MultiPhotoClusterBinder(aps, defaultList, footerListener);
            // Reads back from the builder the same object as viewCompatComponent and attaches the
            // binder to it.
            final ViewCompatComponent builtComponent = (ViewCompatComponent) viewBuilder.A00;
            builtComponent.binder = binder;
            if (binder == null) {
                throw new IllegalStateException("To create a ViewCompatComponent you must provide a ViewBinder.");
            }
            // After the header come the collage view and then the footer.
            container.attachChildNode(builtComponent);
            container.attachChildNode(footerComponent);
            return container.component;
        }
        return null;
    }

    /**
     * Every instance starts with shouldRender true; the holder's null check cannot skip, since
     * true was just set.
     */
    public final void initState(final ComponentContext componentContext) {
        final StateHolder5 shouldRender = new StateHolderImpl();
        shouldRender.set(true);
        if (shouldRender.value != null) {
            this.state.shouldRender = (Boolean) shouldRender.value;
        }
    }

    /**
     * Moves shouldRender from the old container to the new one.
     */
    public final void copyState(final StateContainer stateContainer, final StateContainer stateContainer2) {
        final ShouldRenderState shouldRenderState = (ShouldRenderState)stateContainer;
        final ShouldRenderState shouldRenderState2 = (ShouldRenderState)stateContainer2;
        shouldRenderState2.shouldRender = shouldRenderState.shouldRender;
    }

    public final boolean isCacheable() {
        return true;
    }

    /**
     * The copy gets its own new ShouldRenderState instead of sharing the original's.
     */
    @Override
    public final Component makeCopy() {
        final MultiPhotoClusterUnitComponent multiPhotoClusterUnitComponent = (MultiPhotoClusterUnitComponent)super.makeCopy();
        multiPhotoClusterUnitComponent.state = new ShouldRenderState();
        return multiPhotoClusterUnitComponent;
    }

    public final StateContainer getState() {
        return this.state;
    }

    /**
     * Routes clicks by handler id. Unknown ids, and contexts without a component scope, return
     * null with no effect.
     */
    public final Object dispatchEvent(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            // Footer: calls logAndOpenComposer with the FOOTER placement on the footerListener of
            // the component that created the handler.
            case -1351902487: {
                ((MultiPhotoClusterUnitComponent) (Object) eventHandler.holder).footerListener.logAndOpenComposer(Placement.FOOTER);
                return null;
            }
            // Error events go to ComponentUtils.handleClick, together with the context from
            // params[0].
            case -1048037474: {
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            }
            // Header button: queues update 0 carrying false, only when the context has a component
            // scope.
            case 607338403: {
                final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                final Boolean visible = false;
                if (componentContext.componentScope != null) {
                    componentContext.updateState(new StateUpdate(0, new Object[] { visible }), "updateState:MultiPhotoClusterUnitComponent.updateState");
                    return null;
                }
                break;
            }
            default: {
                break;
            }
        }
        return null;
    }

    static {
        // Runs once per class load and creates the shared view factory and the unit's preference
        // key.
        viewFactory = new CollageViewFactory();
        multiPhotoClusterKey = (PrefKey) ((PrefKeyFactory)CreativeLabPrefKeys.creativeLabPrefix).child(CreativeLabUnitType.MULTIPHOTO_CLUSTER.toString());
    }
}
