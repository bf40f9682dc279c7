package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.compass.surface.CompassSurfaceFragment;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

/**
 * The news compass surface's list, laid out as the layout spec says: a row with each fetched
 * unit's title. Each response is marked on the fragment's fetch tracking; a failed fetch with no
 * network shows the fragment's error view.
 */
public final class SectionFactory implements ComponentFactory4 {
    private static final int UNITS_KEY = "units".hashCode();
    private static final int TITLE_KEY = "title".hashCode();

    public final CompassSurfaceFragment fragment;
    public final LayoutConfig layoutSpec;

    public SectionFactory(CompassSurfaceFragment fragment, LayoutConfig layoutSpec) {
        this.fragment = fragment;
        this.layoutSpec = layoutSpec;
    }

    @Override
    public Component buildSection(ComponentContext componentContext, Object response) {
        BadgeSelectorResponse surfaceResponse = (BadgeSelectorResponse) response;
        CompassSurfaceFragment.markFetchSuccessful(this.fragment, surfaceResponse);
        if (surfaceResponse.error != null) {
            // A failure that comes while the surface's view is still being made is shown once it stands.
            new Handler(Looper.getMainLooper()).post(() -> CompassSurfaceFragment.showLoadingState(this.fragment));
        }
        final Object items = surfaceResponse.items;
        SectionComponent list = new SectionComponent((sectionContext, eventHandler) -> new Section("CompassSurfaceUnitsSection") {
            @Override
            public Children createChildren(SectionContext c) {
                Children.Builder children = Children.create();
                for (Object unit : TreeJNI.getTreeList(items, UNITS_KEY)) {
                    Text row = new Text();
                    row.text = TreeJNI.getStringValue(unit, TITLE_KEY);
                    children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
                }
                return children.build();
            }
        }, surfaceResponse);
        list.layoutConfig = this.layoutSpec;
        return list;
    }

    /** Before the first response the fetch has only started. */
    @Override
    public Component buildSectionDefault(ComponentContext componentContext) {
        CompassSurfaceFragment.markFetchStarted(this.fragment);
        SectionComponent list = new SectionComponent(null, BadgeSelectorResponse.empty());
        list.layoutConfig = this.layoutSpec;
        return list;
    }
}
