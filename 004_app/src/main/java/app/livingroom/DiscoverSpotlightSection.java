/*
 * Builds a vertical layout for one spotlight unit: a header with a "see all" action, an image, a
 * title and an optional description. It returns nothing when the unit lacks the image field, a
 * non-empty header text or a non-empty title text. A0a registers two event handlers, and Ak4
 * dispatches on their ids: visibility logs an impression at most once, and a header click logs and
 * launches an Intent. A0n creates the AtomicBoolean flag, A13 hands the same flag object from an
 * old state container to a new one, and A1O returns the container, so the once-only check keeps
 * reading one shared flag.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import X.GTS;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscoverSpotlightSection extends Component {

    /**
     * Holds the AtomicBoolean that guards impression logging; it is replaced with a fresh false
     * flag in A0n and shared across containers by A13.
     */
    @Comparable(type = 14)
    public ImpressionStateContainer impressionState;
    /**
     * Built once per instance from the constructor's context; Ak4 passes it to
     * ServiceLocator.lookup to get the impression logger, viewer context holder and funnel logger.
     */
    public ScopeSnapshot scopedProvider;
    /**
     * Zero turns on the header divider; the value is also sent with every logged event.
     */
    @Comparable(type = 3)
    public int position;
    /**
     * Passed as the first argument of every impressionLogger.logEvent call in Ak4.
     */
    @Comparable(type = 13)
    public EngageRequest tabStyle;
    /**
     * Read in A0a for the layout and in Ak4 for the ids logged with each event.
     */
    @Comparable(type = 13)
    public GSTModelShape1S0000000 unit;

    public DiscoverSpotlightSection(Context context) {
        super("GroupsTabDiscoverSpotlightUnit");
        this.scopedProvider = new ScopeSnapshot(3, ServiceLocator.get(context));
        this.impressionState = new ImpressionStateContainer();
    }

    /**
     * Returns null unless hasContent is true; for example, a unit with an image but an empty
     * header text yields null and no layout.
     */
    public final Component A0a(ComponentContext componentContext) {
        int position = this.position;
        GSTModelShape1S0000000 unit = this.unit;
        GmA column = null;
        boolean hasContent;
        // All three checks must pass: unit.A8h(116) non-null, and non-empty text from both
        // A8R(1594) and A8R(1601); the builder code below dereferences those models without null
        // checks and relies on this gate.
        if (unit != null && unit.A8h(116) != null) {
            GSTModelShape1S0000000 headerModel = unit.A8R(1594);
            if (headerModel != null && !TextUtils.isEmpty(headerModel.A8i(508))) {
                GSTModelShape1S0000000 titleModel = unit.A8R(1601);
                hasContent = titleModel != null && !TextUtils.isEmpty(titleModel.A8i(508));
            } else {
                hasContent = false;
            }
        } else {
            hasContent = false;
        }
        if (hasContent) {
            GTS columnBuilder = GmA.A00(componentContext);
            ((LayoutBuilder2) columnBuilder).A0G(0.0F);
            columnBuilder.A1l(YogaAlign.A05);
            ((LayoutBuilder2) columnBuilder).A1F(YogaEdge.BOTTOM, 16.0F);
            // Logs the impression once the unit becomes visible.
            ((LayoutBuilder2) columnBuilder).A0z(Component.A0S(componentContext, -315481926, new Object[]{componentContext}));
            DiscoverSectionHeaderComponent header = new DiscoverSectionHeaderComponent();
            Component scope = componentContext.A04;
            if (scope != null) {
                ((Component) header).A08 = scope.A06;
            }
            // Only the unit at position 0 draws the divider above its header.
            header.showDivider = position == 0;
            header.text = unit.A8R(1594).A8i(508);
            // The event ids given to Component.A0S here must match the case labels in Ak4. An unmatched
            // id falls to default and does nothing.
            header.headerAction = Component.A0S(componentContext, 1287642747, new Object[]{componentContext});
            header.actionText = componentContext.A0B(2131826439);
            columnBuilder.A1k(header);
            ComponentBuilderCBuilderShape1_0S0300000 imageBuilder = ComponentBuilderFactory2.create(componentContext);
            imageBuilder.A1g(unit.A8h(116));
            ((LayoutBuilder2) imageBuilder).A1F(YogaEdge.HORIZONTAL, 16.0F);
            columnBuilder.A1j(imageBuilder);
            ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(componentContext);
            titleText.A2l(unit.A8R(1601).A8i(508), 6);
            titleText.A29(2130969516, 50);
            titleText.A28(17.0F, 24);
            titleText.A29(1, 30);
            titleText.A2D(FontResolver.resolve(componentContext.A09, FontFamily.PRIMARY, 3, null));
            titleText.A2J(TextUtils.TruncateAt.END, 2);
            titleText.A1F(YogaEdge.TOP, 12.0F);
            titleText.A1F(YogaEdge.HORIZONTAL, 16.0F);
            columnBuilder.A1k(titleText.A21());
            ComponentBuilderCBuilderShape0_0S0300000 descriptionText = TextComponent.create(componentContext);
            // The description is optional: a missing model passes null text instead of failing,
            // unlike the header and title, which the gate guarantees.
            GSTModelShape1S0000000 descriptionModel = unit.A8R(1507);
            descriptionText.A2l(descriptionModel != null ? descriptionModel.A8i(508) : null, 6);
            descriptionText.A29(2130969537, 50);
            descriptionText.A28(15.0F, 24);
            descriptionText.A29(2, 30);
            descriptionText.A2D(FontResolver.resolve(componentContext.A09, FontFamily.PRIMARY, 1, null));
            descriptionText.A2J(TextUtils.TruncateAt.END, 2);
            descriptionText.A1F(YogaEdge.HORIZONTAL, 16.0F);
            columnBuilder.A1k(descriptionText.A21());
            // Set only in the content branch, so the method returns null whenever hasContent is
            // false.
            column = columnBuilder.A00;
        }
        return column;
    }

    /**
     * Starts each instance with an unset flag, so the first visibility event is the one that logs.
     */
    public final void A0n(ComponentContext componentContext) {
        StateValue stateValue = new StateValue();
        stateValue.A00(new AtomicBoolean(false));
        this.impressionState.hasLoggedImpression = (AtomicBoolean) stateValue.A00;
    }

    /**
     * Copies the reference, not the value, so old and new containers share one AtomicBoolean and
     * an impression logged once stays logged.
     */
    public final void A13(StateContainer stateContainer, StateContainer stateContainer2) {
        ImpressionStateContainer previous = (ImpressionStateContainer) stateContainer;
        ((ImpressionStateContainer) stateContainer2).hasLoggedImpression = previous.hasLoggedImpression;
    }

    public final boolean A1C() {
        return true;
    }

    public final StateContainer A1O() {
        return this.impressionState;
    }

    /**
     * Dispatches on the handler id in eventHandler.A01; each case reads the section from
     * eventHandler.A00 and the context from A02[0], and every path returns null.
     */
    public final Object Ak4(EventHandler eventHandler, Object obj) {
        switch (eventHandler.A01) {
            // Error events are passed with their context to Component.A0U.
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            case -315481926: {
                // Visibility event: log the impression only once.
                DiscoverSpotlightSection discoverSpotlightSection = (DiscoverSpotlightSection) (Object) eventHandler.A00;
                int position = discoverSpotlightSection.position;
                EngageRequest engageRequest = discoverSpotlightSection.tabStyle;
                GSTModelShape1S0000000 unit = discoverSpotlightSection.unit;
                // The logger is looked up before the flag check, so the lookup happens even for
                // events that end up logging nothing.
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.lookup(1, 8774, this.scopedProvider);
                // getAndSet(true) flips the flag and returns the old value in one atomic step, so
                // exactly one caller sees false and logs; every later visibility event sees true
                // and breaks out.
                if (!discoverSpotlightSection.impressionState.hasLoggedImpression.getAndSet(true)) {
                    impressionLogger.logEvent(engageRequest, unit.A8i(534), position, unit.A8i(548), "impression");
                    return null;
                }
                break;
            }
            case 1287642747: {
                // "See all" click on the header.
                HasEventDispatcher dispatcher = eventHandler.A00;
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                DiscoverSpotlightSection discoverSpotlightSection = (DiscoverSpotlightSection) (Object) dispatcher;
                int position = discoverSpotlightSection.position;
                EngageRequest engageRequest = discoverSpotlightSection.tabStyle;
                GSTModelShape1S0000000 unit = discoverSpotlightSection.unit;
                ScopeSnapshot scope = this.scopedProvider;
                ViewerContextHolder viewerContextHolder = (ViewerContextHolder) ServiceLocator.lookup(2, 8765, scope);
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.lookup(1, 8774, scope);
                FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.lookup(0, 49375, scope);
                // Unlike impressions, this logs "see_all_click" on every click, then records the
                // funnel action before navigating.
                impressionLogger.logEvent(engageRequest, unit.A8i(534), position, unit.A8i(548), "see_all_click");
                funnelLogger.logAction(AnalyticsEvent5.GROUPS_DISCOVER_FUNNEL, EventKey.SEE_ALL_CLICK);
                Context context = componentContext.A09;
                // The target component comes from a lookup in the viewer context holder's
                // injection scope; the Intent carries target_fragment 606 and is started with the
                // context taken from A02[0].
                Intent intent = new Intent().setComponent((ComponentName) ServiceLocator.lookup(0, 33825, viewerContextHolder.injectionScope));
                intent.putExtra("target_fragment", 606);
                IntentLauncher.launch(intent, context);
                return null;
            }
            default:
                break;
        }
        return null;
    }
}
