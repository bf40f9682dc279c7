/*
 * A Mapbox map view that overlays a faded location icon and a my-location button on the map and
 * prepares its options before the map starts. The constructor resolves a default button position
 * and queues an OptionsInitializer first. It then builds the icon and button, copies the
 * foreground color and a preference flag into the options, and may swap the default style URI for
 * bundled style JSON, queueing a MapInitializer last. onLayout puts the icon in the corner chosen
 * by myLocationButtonPosition, inset by the map's padding. setupPoliticalViews switches boundary
 * line layers from the neutral set to a configured view.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.maps.mapbox.FbMapboxMapOptions;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.io.Closeables;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class MapboxMapView extends MapEventDispatcher {
    /**
     * Static, so one logger set through setAnalyticsLogger is shared by every instance.
     */
    public static AnalyticsLogger sAnalyticsLogger;
    public static ExternalLinkLauncher sExternalLinkLauncher;

    public boolean getMyLocationButtonEnabled() {
        return mMyLocationButtonEnabled;
    }

    /**
     * The attach work is deferred through queueAction, like the other map-dependent setters below.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.queueAction(new WindowAttachedAction(this));
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Without a map all margins are zero; otherwise the visible-region padding, ordered left,
        // top, right, bottom, insets the icon from the two edges of its corner. For example,
        // bottom-right with padding {10, 20, 30, 40} gives a right margin of 30 and a bottom
        // margin of 40.
        final int[] margin = null == mapboxMap ? new int[] {0, 0, 0, 0} : this.mapboxMap.visibleRegionCalculator.padding;
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.locationIconView.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // Ordinals 0, 1 and 2 give top-left, top-right and bottom-left; every other ordinal falls
        // through to bottom-right.
        switch (this.myLocationButtonPosition.ordinal()) {
            case 0:
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.setMargins(margin[0], margin[1], 0, 0);
                break;
            case 1:
                layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                layoutParams.setMargins(0, margin[1], margin[2], 0);
                break;
            case 2:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                layoutParams.setMargins(margin[0], 0, 0, margin[3]);
                break;
            default:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.setMargins(0, 0, margin[2], margin[3]);
                break;
        }

        // The params are changed before super.onLayout, so this same layout pass places the icon
        // with the new gravity and margins.
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED, so the icon is measured at its minimum size
        // regardless of the parent's constraints.
        this.locationIconView.measure(MeasureSpec.makeMeasureSpec(this.locationIconView.getMinimumWidth(), 0), MeasureSpec.makeMeasureSpec(this.locationIconView.getMinimumHeight(), 0));
    }

    public void setMapEventHandler(final MapEventHandler mapEventHandler) {
        this.mapEventHandler = mapEventHandler;
        // The button gets the same handler, so both share it.
        this.myLocationButton.mapEventHandler = mapEventHandler;
    }

    public void setMyLocationButtonEnabled(final boolean myLocationButtonEnabled) {
        // The flag is stored at once so the getter reflects it immediately, while the map-side
        // change is queued.
        this.mMyLocationButtonEnabled = myLocationButtonEnabled;
        this.queueAction(new LocationButtonEnabler(this, myLocationButtonEnabled));
    }

    public void setMyLocationEnabled(final boolean myLocationEnabled) {
        this.queueAction(new LocationEnabler(myLocationEnabled));
    }

    public void setOnMyLocationButtonClickListener(final OnClickListener onClickListener) {
        this.myLocationButton.setOnClickListener(onClickListener);
    }

    @Override
    public MapCamera getMapboxMap() {
        return this.mapboxMap;
    }

    public static void setAnalyticsLogger(final AnalyticsLogger sAnalyticsLogger) {
        MapboxMapView.sAnalyticsLogger = sAnalyticsLogger;
    }

    public static void setExternalLinkLauncher(final ExternalLinkLauncher sExternalLinkLauncher) {
        MapboxMapView.sExternalLinkLauncher = sExternalLinkLauncher;
    }

    public MapboxMapView(final Context context, final FbMapboxMapOptions fbMapboxMapOptions, final ButtonPosition myLocationButtonPosition) {
        super(context, fbMapboxMapOptions);
        this.mapEventHandler = MapEventHandler.DEFAULT;
        final ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.componentHolder = new ScopeSnapshot(0, serviceLocator);
        this.sharedPreferences = PrefsProvider.get(serviceLocator);
        ButtonPosition myLocationButtonPosition2;
        if (myLocationButtonPosition == null) {
            myLocationButtonPosition2 = ButtonPosition.DEFAULT;
        }
        else {
            myLocationButtonPosition2 = myLocationButtonPosition;
        }
        this.myLocationButtonPosition = myLocationButtonPosition2;
        this.queueAction(new OptionsInitializer(this, fbMapboxMapOptions));
        // n is the vertical and n2 the horizontal padding; both are used for the icon padding and
        // for the background insets.
        final int n = (int)this.getResources().getDimension(2132082690);
        final int n2 = (int)this.getResources().getDimension(2132082696);
        final Context viewContext = this.getContext();
        final ViewHelper viewHelper = new ImageViewHelper(new ImageView(viewContext));
        ((ImageView) viewHelper.view).setImageResource(2131232952);
        final View helperView = viewHelper.view;
        helperView.setContentDescription(helperView.getContext().getText(2131827709));
        // Padding is set one side at a time (left n2, top n, right n2, bottom n), matching the
        // InsetDrawable insets below so the background lines up with the content.
        viewHelper.paddingLeft(n2);
        final View paddedView = viewHelper.view;
        paddedView.setPadding(paddedView.getPaddingLeft(), n, paddedView.getPaddingRight(), paddedView.getPaddingBottom());
        viewHelper.paddingRight(n2);
        viewHelper.paddingBottom(n);
        final ImageView iconView = (ImageView) viewHelper.view;
        // The icon drawable is set to alpha 76 out of 255 and the background to 178 out of 255.
        iconView.getDrawable().setAlpha(76);
        final Drawable backgroundDrawable = DrawableLoader.getDrawable(viewContext.getResources(), 2132150265, null);
        final InsetDrawable background = new InsetDrawable(backgroundDrawable, n2, n, n2, n);
        background.setAlpha(178);
        ViewBackgrounds.setBackground(iconView, background);
        this.locationIconView = iconView;
        this.addView(iconView);
        this.setUpMyLocationButton(fbMapboxMapOptions);
        // The foreground color is also copied into the options as foregroundColor, so both use one
        // value.
        this.setForeground(new ColorDrawable(ColorResolver.getColor(this.getContext(), 2131100425)));
        if (fbMapboxMapOptions != null) {
            fbMapboxMapOptions.foregroundColor = ColorResolver.getColor(context, 2131100425);
            // Read from shared preferences, defaulting to false when unset.
            fbMapboxMapOptions.mapboxFlag = this.sharedPreferences.Arc(PrefKeys.MAPBOX_FLAG, false);
            this.styleUrl = fbMapboxMapOptions.facebookStyleUrl;
        // Replace the default style URL with the bundled, gzipped style JSON.
        if (fbMapboxMapOptions.styleJson == null && fbMapboxMapOptions.styleUri.equals("mapbox://styles/fbmaps/cjdyopc9g12c12qmmaduetb8o")) {
            // styleUri is cleared so the inline JSON in styleJson is used instead.
            fbMapboxMapOptions.styleUri = null;
            // Both streams start null so the finally block closes whatever was opened before a
            // failure.
            GZIPInputStream rawResource = null;
            InputStreamReader reader = null;
            try {
                rawResource = new GZIPInputStream(MapLibrary.getContext().getResources().openRawResource(2132344865));
                final StringWriter stringWriter = new StringWriter();
                reader = new InputStreamReader(rawResource);
                // The decompressed text is copied 4096 chars at a time until read returns -1.
                final char[] array = new char[4096];
                while (true) {
                    int read = reader.read(array);
                    if (read == -1) {
                        break;
                    }
                    stringWriter.write(array, 0, read);
                }

                fbMapboxMapOptions.styleJson = stringWriter.toString();
            }
            catch (final IOException ex) {
                // A read failure aborts construction of the view with an unchecked exception.
                throw new RuntimeException(ex);
            }
            finally {
                Closeables.closeQuietly(rawResource);
                try {
                    // With swallowIOException true, Guava logs a close failure instead of
                    // throwing, so the AssertionError branch is not expected to run.
                    Closeables.close(reader, true);
                }
                catch (final IOException cause) {
                    throw new AssertionError(cause);
                }
            }
        }
        }
        // Queued last, after the options, including any inline style JSON, have been filled in.
        this.queueAction(new MapInitializer(this));
    }

    /**
     * The button starts at top-right, with equal top and right margins from one dimension
     * resource; onLayout repositions locationIconView, not this button.
     */
    private void setUpMyLocationButton(final FbMapboxMapOptions fbMapboxMapOptions) {
        this.myLocationButton = new MyLocationButton(this.getContext());
        final FrameLayout.LayoutParams layoutParams = this.generateDefaultLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        final int dimensionPixelSize = this.getResources().getDimensionPixelSize(2132082719);
        layoutParams.setMargins(0, dimensionPixelSize, dimensionPixelSize, 0);
        this.myLocationButton.setLayoutParams(layoutParams);
        this.addView(this.myLocationButton);
    }

    // Hides the neutral boundary layers and shows the ones of the configured political view.
    public static void setupPoliticalViews(final MapboxMapView mapboxMapView, final StyleState state) {
        // A "neutral" value from the store leaves the style as it is; any other value swaps the
        // boundary layers.
        final String politicalView = ((GatekeeperStore)ServiceLocator.getInstance(41425, mapboxMapView.componentHolder)).getString(849200933765786L);
        if ("neutral".equals(politicalView)) {
            return;
        }
        final HashSet<String> set = new HashSet<String>();
        set.add("neutral_view_disputed_boundaries");
        set.add("neutral_view_state_level");
        set.add("neutral_view_country_level");
        final HashSet<String> set2 = new HashSet<String>();
        // The target names join the view name with the same three suffixes used by the neutral
        // set.
        set2.add(StringUtil2.concat(politicalView, "_view_disputed_boundaries"));
        set2.add(StringUtil2.concat(politicalView, "_view_state_level"));
        set2.add(StringUtil2.concat(politicalView, "_view_country_level"));
        StyleState.checkValid(state, "getLayers");
        // Only line layers are touched; a line layer in neither set keeps its current visibility.
        for (final Layer layer : state.nativeMap.getLayers()) {
            if (layer instanceof LineLayer) {
                Tracer.checkThread("Mbgl-Layer");
                if (set.contains(layer.nativeGetId())) {
                    layer.setProperties(new LayoutProperty("visibility", "none"));
                }
                Tracer.checkThread("Mbgl-Layer");
                if (!set2.contains(layer.nativeGetId())) {
                    continue;
                }
                layer.setProperties(new LayoutProperty("visibility", "visible"));
            }
        }
    }
    
    public MapEventHub eventDispatcher;
    public CameraPosition cameraPosition;
    /**
     * Cached so getMyLocationButtonEnabled answers without waiting for the queued update.
     */
    private boolean mMyLocationButtonEnabled;
    public FbSharedPreferences sharedPreferences;
    public ScopeSnapshot componentHolder;
    public ImageView locationIconView;
    public String styleUrl;
    public MapEventHandler mapEventHandler;
    /**
     * While null, onLayout falls back to zero margins.
     */
    public MapCamera mapboxMap;
    /**
     * Non-null after construction, because a null argument is replaced by ButtonPosition.DEFAULT.
     */
    public ButtonPosition myLocationButtonPosition;
    public MyLocationButton myLocationButton;
}
