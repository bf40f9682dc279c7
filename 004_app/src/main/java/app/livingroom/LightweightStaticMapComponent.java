/*
 * Mount component that shows a static map in a StaticMapHostView, with an optional pin drawable
 * placed at given anchor fractions. Each bind pushes the map options and either sets the pin with
 * its anchors or clears it when there is no drawable. The drawable is not a compared prop:
 * onPrepare loads it from resources only when lowerFrameRate is true, makeShallowCopy drops it,
 * and transferState, called from copyInterStageImpl, carries it from another instance, so copies
 * get it from the instance that ran onPrepare.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.android.maps.StaticMapView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class LightweightStaticMapComponent extends Component {
    /**
     * Anchor fractions passed with the pin drawable to the view; both default to 0.5, the middle
     * of the 0-to-1 range.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float anchorX = 0.5f;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float anchorY = 0.5f;
    /**
     * Not annotated as comparable and not checked in isEquivalentTo, so two instances differing
     * only here count as equivalent.
     */
    public Drawable drawable;
    /**
     * Here the flag only decides whether onPrepare loads the pin drawable, and it also takes part
     * in equivalence.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean lowerFrameRate = false;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StaticMapView.StaticMapOptions mapOptions;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int mapType = 0;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int zoomLevel = 0;

    public final void onBindMountContent(ComponentContext componentContext, Object obj) {
        StaticMapHost staticMapHost = (StaticMapHostView) obj;
        StaticMapView.StaticMapOptions staticMapOptions = this.mapOptions;
        float f = this.anchorX;
        float f2 = this.anchorY;
        Drawable drawable2 = this.drawable;
        staticMapHost.setMapOptions(staticMapOptions);
        // With no drawable the pin is reset through the one-argument call, with a null drawable
        // and no anchors.
        if (drawable2 != null) {
            staticMapHost.setCenteredMapPinDrawable(drawable2, f, f2);
            return;
        }
        staticMapHost.setCenteredMapPinDrawable(null);
    }

    @Override
    public final void onBind(ComponentContext componentContext, Object obj) {
        onBindMountContent(componentContext, obj);
    }

    public final void onMeasure(ComponentContext componentContext, SizeSpec sizeSpec, int i, int i2, MeasureOutput measureOutput) {
        // Size depends on the width and height specs plus mapType and zoomLevel, both 0 unless
        // set.
        LayoutHelper.measure(i, i2, this.mapType, this.zoomLevel, measureOutput);
    }

    public final void onPrepare(ComponentContext componentContext) {
        // The state holder starts empty, so when the flag is false its value stays null and
        // drawable becomes null.
        StateHolder5 stateHolder5 = new StateHolder5();
        if (this.lowerFrameRate) {
            stateHolder5.set(componentContext.getResources().getDrawable(2131234669));
        }
        this.drawable = (Drawable) stateHolder5.value;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy shares every field except drawable, which is set to null; transferState is what
        // moves a prepared drawable into another instance.
        LightweightStaticMapComponent lightweightStaticMapComponent = (LightweightStaticMapComponent) super.makeShallowCopy();
        lightweightStaticMapComponent.drawable = null;
        return lightweightStaticMapComponent;
    }

    public final Integer getMountType() {
        return VisibilityState2.MAP_PARALLAX;
    }

    public final boolean canPreallocate() {
        return false;
    }

    public final boolean isMountSpec() {
        return true;
    }

    public final Object onCreateMountContent(Context context) {
        return new StaticMapHostView(context);
    }

    public final int getType() {
        return 3;
    }

    /**
     * Takes the drawable prepared by the given instance; an argument of any other class makes the
     * cast throw ClassCastException.
     */
    public final void transferState(Component component) {
        this.drawable = ((LightweightStaticMapComponent) component).drawable;
    }

    @Override
    protected final void copyInterStageImpl(Component component) {
        transferState(component);
    }

    public final boolean isEquivalentTo(Object obj) {
        return isEquivalentTo((Component) obj);
    }

    public LightweightStaticMapComponent() {
        super("LightweightFbStaticMapComponent");
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        if (super.id == component.id) {
            return true;
        }
        LightweightStaticMapComponent lightweightStaticMapComponent = (LightweightStaticMapComponent) component;
        if (Float.compare(this.anchorX, lightweightStaticMapComponent.anchorX) == 0 && Float.compare(this.anchorY, lightweightStaticMapComponent.anchorY) == 0 && this.zoomLevel == lightweightStaticMapComponent.zoomLevel && this.lowerFrameRate == lightweightStaticMapComponent.lowerFrameRate) {
            StaticMapView.StaticMapOptions staticMapOptions = this.mapOptions;
            if ((staticMapOptions != null ? staticMapOptions.equals(lightweightStaticMapComponent.mapOptions) : lightweightStaticMapComponent.mapOptions == null) && this.mapType == lightweightStaticMapComponent.mapType) {
                return true;
            }
        }
        return false;
    }
}
