/*
 * Mount component that renders a static map in a ParallaxStaticMapView and, given a scroll source,
 * makes the map's image follow scrolling through a ParallaxScrollListener. Bind pushes the
 * frame-rate flag and map options into the view, creates a listener for it and adds it to the
 * source unless the source reports it is already attached; unbind removes the stored listener. The
 * listener lives in a ParallaxScrollListenerHolder in the state container, created in
 * onCreateInitialState and passed between instances by transferState. onBind and onUnbind forward
 * to the mount-content methods, so each bind and unbind repeats this work.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.android.maps.StaticMapView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class FbParallaxStaticMapComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StaticMapView.StaticMapOptions mapOptions;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ScrollEventSource scrollSource;
    /**
     * When true the view redraws only on every other scroll event rather than on each one, through
     * the toggle kept on ParallaxStaticMapView.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean lowerFrameRate;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int mapType;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private ParallaxStaticMapState stateContainer;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int zoomLevel;

    public void onBindMountContent(ComponentContext componentContext, Object obj) {
        ParallaxStaticMapView parallaxStaticMapView = (ParallaxStaticMapView) obj;
        StaticMapView.StaticMapOptions staticMapOptions = this.mapOptions;
        ScrollEventSource scrollEventSource = this.scrollSource;
        boolean z = this.lowerFrameRate;
        ParallaxScrollListenerHolder parallaxScrollListenerHolder = this.stateContainer.scrollListenerHolder;
        // The flag is set before a listener exists, so the first scroll event after this bind
        // already uses the chosen rate.
        parallaxStaticMapView.setUseLowerFrameRateParallaxEffect(z);
        parallaxStaticMapView.setMapOptions(staticMapOptions);
        if (scrollEventSource != null) {
            // Each bind with a source stores a new listener in the holder before the attach check,
            // so the holder always refers to this bind's listener, whether it was added or not.
            parallaxScrollListenerHolder.listener = new ParallaxScrollListener(parallaxStaticMapView);
            if (!scrollEventSource.isScrollAttached()) {
                scrollEventSource.addScrollListener(parallaxScrollListenerHolder.listener);
            }
        }
    }

    public void onUnbindMountContent(ComponentContext componentContext, Object obj) {
        ScrollEventSource scrollEventSource = this.scrollSource;
        ParallaxScrollListenerHolder parallaxScrollListenerHolder = this.stateContainer.scrollListenerHolder;
        // Removal needs both a source and a stored listener; the holder still refers to the
        // listener afterwards.
        if (scrollEventSource != null && parallaxScrollListenerHolder.listener != null) {
            scrollEventSource.removeScrollListener(parallaxScrollListenerHolder.listener);
        }
    }

    @Override
    public void onBind(ComponentContext componentContext, Object obj) {
        onBindMountContent(componentContext, obj);
    }

    @Override
    public void onUnbind(ComponentContext componentContext, Object obj) {
        onUnbindMountContent(componentContext, obj);
    }

    public void onMeasure(ComponentContext componentContext, SizeSpec sizeSpec, int i, int i2, MeasureOutput measureOutput) {
        // Size depends on the width and height specs plus zoomLevel and mapType, both 0 unless
        // set.
        LayoutHelper.measure(i, i2, this.zoomLevel, this.mapType, measureOutput);
    }

    /**
     * Unlike the image component, the holder field is assigned only when the state holder returns
     * a non-null value.
     */
    public void onCreateInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolder5 = new StateHolderImpl();
        stateHolder5.set(new ParallaxScrollListenerHolder());
        Object obj = stateHolder5.value;
        if (obj != null) {
            this.stateContainer.scrollListenerHolder = (ParallaxScrollListenerHolder) obj;
        }
    }

    /**
     * Copies the holder reference, so old and new instances share one holder and the listener it
     * holds.
     */
    public void transferState(StateContainer stateContainer2, StateContainer stateContainer3) {
        ((ParallaxStaticMapState) stateContainer3).scrollListenerHolder = ((ParallaxStaticMapState) stateContainer2).scrollListenerHolder;
    }

    public Integer getMountType() {
        return VisibilityState2.MAP_PARALLAX;
    }

    /**
     * Returning true allows a ParallaxStaticMapView to be created ahead of time, before its first
     * bind.
     */
    public boolean canPreallocate() {
        return true;
    }

    public boolean isMountSpec() {
        return true;
    }

    public Object onCreateMountContent(Context context) {
        return new ParallaxStaticMapView(context);
    }

    public int getType() {
        return 3;
    }

    public boolean hasState() {
        return true;
    }

    public StateContainer getStateContainer() {
        return this.stateContainer;
    }

    public boolean isEquivalentTo(Object obj) {
        return isEquivalentTo((Component) obj);
    }

    public FbParallaxStaticMapComponent() {
        super("FbParallaxStaticMapComponent");
        this.mapType = 0;
        this.zoomLevel = 0;
        this.stateContainer = new ParallaxStaticMapState();
    }

    @Override
    public boolean isEquivalentTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (super.id == other.id) {
            return true;
        }
        FbParallaxStaticMapComponent fbParallaxStaticMapComponent = (FbParallaxStaticMapComponent) other;
        ScrollEventSource scrollEventSource = this.scrollSource;
        if (!(scrollEventSource != null ? scrollEventSource.equals(fbParallaxStaticMapComponent.scrollSource) : fbParallaxStaticMapComponent.scrollSource == null) || this.mapType != fbParallaxStaticMapComponent.mapType) {
            return false;
        }
        StaticMapView.StaticMapOptions staticMapOptions = this.mapOptions;
        if (!(staticMapOptions != null ? staticMapOptions.equals(fbParallaxStaticMapComponent.mapOptions) : fbParallaxStaticMapComponent.mapOptions == null) || this.lowerFrameRate != fbParallaxStaticMapComponent.lowerFrameRate || this.zoomLevel != fbParallaxStaticMapComponent.zoomLevel) {
            return false;
        }
        ParallaxScrollListenerHolder parallaxScrollListenerHolder = this.stateContainer.scrollListenerHolder;
        return parallaxScrollListenerHolder != null ? parallaxScrollListenerHolder.equals(fbParallaxStaticMapComponent.stateContainer.scrollListenerHolder) : fbParallaxStaticMapComponent.stateContainer.scrollListenerHolder == null;
    }
}
