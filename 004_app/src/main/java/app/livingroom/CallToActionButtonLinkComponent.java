/*
 * Chooses and builds the call-to-action child for a story attachment. onCreateLayout resolves a
 * URL through AttachmentLinkResolver.resolveCtaUrl. With no URL it returns a plain wrapper around
 * prevComponent; otherwise it returns a ThirdPartyAttachmentComponent,
 * CallToActionAttachmentComponent or WatchAndMoreAttachmentComponent whose label is the URL. A
 * LogContext is kept in state: readLogContext stores the parent's context in trackingContext,
 * createInitialState derives this component's own context from it, and attachLogContext hands it
 * on to descendants. readLogContext must therefore run before createInitialState for the parent's
 * context to be used.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;

import java.util.Map;
import java.util.Set;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class CallToActionButtonLinkComponent extends Component {
    /**
     * Shared by every instance. onCreateLayout copies its entries into the LogContext and passes
     * the map to the child only for the CTA_BUTTON placement.
     */
    public static final Map clickLogExtras = ActionPayloadBuilder.create("cta_click", true);
    @Comparable(type = 13)
    public LogContext trackingContext;
    @Comparable(type = 14)
    private CallToActionButtonState2 state;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 10)
    public Component prevComponent;
    @Comparable(type = 13)
    public ActionHandler3 attachmentInfo;
    @Comparable(type = 13)
    public StoryAttachmentHolder item;
    @Comparable(type = 13)
    public ComponentSlot overlay;
    @Comparable(type = 13)
    public StoryAttachmentKind placement;
    @Comparable(type = 13)
    public AttachmentViewBinder binder;
    /**
     * The indices 0 to 3 passed to ServiceLocator.getScoped in onCreateLayout select services from
     * this snapshot.
     */
    public ScopeSnapshot providers;

    public CallToActionButtonLinkComponent(Context context) {
        super("AttachmentCallToActionButtonLinkComponent");
        this.providers = new ScopeSnapshot(4, ServiceLocator.get(context));
        this.state = new CallToActionButtonState2();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Component component = prevComponent;
        StoryAttachmentHolder item = this.item;
        ActionHandler3 attachmentInfo = this.attachmentInfo;
        StoryAttachmentKind placement = this.placement;
        AttachmentViewBinder binder = this.binder;
        View.OnClickListener clickListener = this.clickListener;
        ComponentSlot overlay = this.overlay;
        ExperimentConfigs checker = (ExperimentConfigs) ServiceLocator.getScoped(3, 33122, this.providers);
        AttachmentExperiments experiments = (AttachmentExperiments) ServiceLocator.getScoped(2, 33117, this.providers);
        PopoverFactory resolver = (PopoverFactory) ServiceLocator.getScoped(1, 9604, this.providers);
        APAProviderShape0S0000000 binderProvider = (APAProviderShape0S0000000) ServiceLocator.getScoped(0, 26512, this.providers);
        // This is null until createInitialState stores a value. The non-empty URL branch writes to
        // it without a check, so state must be initialized before layout.
        LogContext logContext = state.logContext;
        String url = AttachmentLinkResolver.resolveCtaUrl(item, resolver);
        // With no URL, only prevComponent is rendered, in a builder that does not grow, so no
        // call-to-action appears.
        if (url == null) {
            ComponentBuilder6 builder = CallToActionBuilders.create(componentContext);
            builder.addChildNode(component);
            ((LayoutBuilder2) builder).setFlexGrow(0.0f);
            return builder.build();
        }
        boolean isCallToAction = placement == StoryAttachmentKind.CTA_BUTTON;
        if (StringUtils.isNotEmpty(url)) {
            // Only the CTA_BUTTON placement sends extras to the child. Other placements pass null,
            // so the child adds nothing at click time.
            Map logExtras = isCallToAction ? clickLogExtras : null;
            // The flag is written for every placement, false for the others, so the key is present
            // either way.
            logContext.putBoolean("cta_click", isCallToAction);
            if (isCallToAction) {
                for (String key : (Set<String>) clickLogExtras.keySet()) {
                    logContext.put(key, clickLogExtras.get(key));
                }
            }
            ThirdPartyAttachmentComponent component2 = new ThirdPartyAttachmentComponent(componentContext.context);
            Component parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                ((Component) component2).ownerGlobalKey = parentComponent.globalKey;
            }
            // The child gets its own shallow copy, so the instance held by this component is not
            // shared with it.
            component2.prevComponent = component == null ? null : component.makeShallowCopy();
            component2.item = item;
            component2.attachmentInfo = attachmentInfo;
            component2.label = url;
            component2.logExtras = logExtras;
            CommonProps layoutBuilder = Component.getCommonProps(component2);
            layoutBuilder.setFlexGrow(0.0f);
            layoutBuilder.setAlignSelf(YogaAlign.A08);
            return component2;
        }
        // Watch-and-more is chosen only when all three hold: the item has a primary CTA, the
        // experiment is enabled for it, and the config flag is on. If any one fails, the plain CTA
        // component is used.
        if (!CallToActionUtil.hasPrimaryCta(item) || !experiments.isWatchAndMoreEnabled(item) || !((ExperimentConfig3) checker.configProvider).isEnabled(283364762323552L)) {
            // A binder passed in is preferred; otherwise one is created for the CTA_BUTTON kind.
            AttachmentViewBinder binder2 = binder != null ? binder : binderProvider.createBinder(StoryAttachmentKind.CTA_BUTTON);
            CallToActionAttachmentComponent ctaComponent = new CallToActionAttachmentComponent(componentContext.context);
            Component parentComponent2 = componentContext.parentComponent;
            if (parentComponent2 != null) {
                ((Component) ctaComponent).ownerGlobalKey = parentComponent2.globalKey;
            }
            ctaComponent.prevComponent = component == null ? null : component.makeShallowCopy();
            ctaComponent.item = item;
            ctaComponent.attachmentInfo = attachmentInfo;
            ctaComponent.label = url;
            ctaComponent.binder = binder2;
            ctaComponent.clickListener = clickListener;
            CommonProps layoutBuilder2 = Component.getCommonProps(ctaComponent);
            layoutBuilder2.setFlexGrow(0.0f);
            layoutBuilder2.setAlignSelf(YogaAlign.A08);
            ctaComponent.overlay = overlay;
            return ctaComponent;
        }
        // Unlike the other children, this one receives only the item and the URL; attachmentInfo,
        // binder, clickListener and overlay are not forwarded.
        WatchAndMoreAttachmentComponent watchAndMoreComponent = new WatchAndMoreAttachmentComponent(componentContext.context);
        Component parentComponent3 = componentContext.parentComponent;
        if (parentComponent3 != null) {
            ((Component) watchAndMoreComponent).ownerGlobalKey = parentComponent3.globalKey;
        }
        watchAndMoreComponent.prevComponent = component == null ? null : component.makeShallowCopy();
        watchAndMoreComponent.item = item;
        watchAndMoreComponent.label = url;
        CommonProps layoutBuilder3 = Component.getCommonProps(watchAndMoreComponent);
        layoutBuilder3.setFlexGrow(0.0f);
        layoutBuilder3.setAlignSelf(YogaAlign.A08);
        return watchAndMoreComponent;
    }

    /**
     * Copies the previous container and adds this component's LogContext under LogContext.class,
     * where a descendant's readLogContext finds it.
     */
    public final StateContainer2 attachLogContext(ComponentContext componentContext, StateContainer2 previousStateContainer) {
        StateContainer2 newContainer = StateContainer2.copy(previousStateContainer);
        newContainer.put(LogContext.class, state.logContext);
        return newContainer;
    }

    /**
     * The holder value may be null, in which case state keeps whatever LogContext it already had.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 holder = new StateHolderImpl();
        holder.set(LogContext.create(trackingContext, "AttachmentCallToActionButtonLinkComponent"));
        LogContext value = (LogContext) holder.value;
        if (value != null) {
            state.logContext = value;
        }
    }

    /**
     * Hands the same LogContext object to the new state container instead of creating another.
     */
    public final void copyState(StateContainer fromState, StateContainer toState) {
        ((CallToActionButtonState2) toState).logContext = ((CallToActionButtonState2) fromState).logContext;
    }

    /**
     * A null container leaves trackingContext unchanged.
     */
    public final void readLogContext(StateContainer2 stateContainer) {
        if (stateContainer != null) {
            trackingContext = (LogContext) stateContainer.get(LogContext.class);
        }
    }

    public final boolean isReusable() {
        return true;
    }

    /**
     * The copy receives its own copy of prevComponent and an empty state, so its logContext is
     * null until copyState or createInitialState fills it.
     */
    @Override
    public final Component makeShallowCopy() {
        CallToActionButtonLinkComponent copy = (CallToActionButtonLinkComponent) super.makeShallowCopy();
        copy.prevComponent = copy.prevComponent == null ? null : copy.prevComponent.makeShallowCopy();
        copy.state = new CallToActionButtonState2();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return state;
    }
}
