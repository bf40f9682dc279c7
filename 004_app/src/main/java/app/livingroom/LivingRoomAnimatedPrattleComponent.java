/*
 * Measures and binds a PrattleView that shows a story's prattle users. Both steps depend on the
 * ANIMATED_PRATTLE_GK check, made against the gatekeeper store looked up through serviceScope.
 * When the check is off, A0u reports a 0 by 0 size and A0x leaves the mounted view's users alone.
 * When it is on, A0u measures a temporary PrattleView and reports its size, and A0x hands
 * prattleUsers to the mounted view. A1a treats two components as equal when story and then
 * prattleUsers match, and a null on both sides counts as a match.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class LivingRoomAnimatedPrattleComponent extends Component {
    /**
     * LivingRoomFeedOverlayComponent runs the same check to decide whether it builds this
     * component or PrattleComponent.
     */
    static final long ANIMATED_PRATTLE_GK = 284571653771449L;
    @Comparable(type = 5)
    public ImmutableList prattleUsers;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 story;
    /**
     * Built in the constructor from the context's ServiceLocator. Both gatekeeper lookups in this
     * class, in A0u and A0x, go through it.
     */
    public ScopeSnapshot serviceScope;

    public LivingRoomAnimatedPrattleComponent(Context context) {
        super("LivingRoomAnimatedPrattleComponent");
        serviceScope = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    public final int A0Y() {
        return 3;
    }

    public final Integer A0i() {
        return VisibilityState2.VISIBLE;
    }

    public final boolean A18() {
        return true;
    }

    public final boolean A19() {
        return false;
    }

    /**
     * A0x later receives this instance as obj and casts it to PrattleView.
     */
    public final Object A0k(Context context) {
        return new PrattleView(context, null, 0);
    }

    public final void A0q(ComponentContext componentContext) {
    }

    public final void A0u(ComponentContext componentContext, SizeSpec measureContext, int i, int i2, MeasureOutput measureOutput) {
        if (!((GatekeeperStoreImpl) ServiceLocator.getScoped(1, 41425, serviceScope)).isEnabled(ANIMATED_PRATTLE_GK)) {
            measureOutput.width = 0;
            measureOutput.height = 0;
            return;
        }
        // The view built here is used only to measure. It is not the one A0x binds.
        PrattleView prattleView = new PrattleView(componentContext.A09, null, 0);
        // The width is forced to EXACTLY at the incoming size, whatever mode it arrived in, while
        // the height spec i2 passes through unchanged. For example, an AT_MOST 720 width spec
        // becomes EXACTLY 720.
        prattleView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(i), View.MeasureSpec.EXACTLY), i2);
        measureOutput.width = prattleView.getMeasuredWidth();
        measureOutput.height = prattleView.getMeasuredHeight();
    }

    public final void A0x(ComponentContext componentContext, Object obj) {
        PrattleView prattleView = (PrattleView) obj;
        ImmutableList immutableList = prattleUsers;
        // Users are set only when the gate is on. When it is off, A0u has already given the view a
        // 0 by 0 size.
        if (((GatekeeperStoreImpl) ServiceLocator.getScoped(1, 41425, serviceScope)).isEnabled(ANIMATED_PRATTLE_GK)) {
            prattleView.setPrattleUsers(immutableList);
        }
    }

    @Override
    public final boolean A1a(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        // Matching A00 values return equal before any field is compared.
        if (super.A00 == component.A00) {
            return true;
        }
        LivingRoomAnimatedPrattleComponent livingRoomAnimatedPrattleComponent = (LivingRoomAnimatedPrattleComponent) component;
        if (this.story != null) {
            if (!this.story.equals(livingRoomAnimatedPrattleComponent.story)) {
                return false;
            }
        } else if (livingRoomAnimatedPrattleComponent.story != null) {
            return false;
        }
        // This is reached only when the stories match or are both null. The result then depends on
        // prattleUsers alone, and two nulls count as equal.
        if (this.prattleUsers != null) {
            if (this.prattleUsers.equals(livingRoomAnimatedPrattleComponent.prattleUsers)) {
                return true;
            }
        } else if (livingRoomAnimatedPrattleComponent.prattleUsers == null) {
            return true;
        }
        return false;
    }

    public final boolean BUY(Object obj) {
        // obj must be a Component, or the cast throws ClassCastException.
        return ((Component) this).A1a((Component) obj);
    }
}
