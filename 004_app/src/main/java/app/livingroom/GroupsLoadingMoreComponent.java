/*
 * Lays out the loading-more footer: a padded container holding a spinner 24dip tall. The
 * background comes from GroupsLoadingMoreConfig. When the config's boolean is on, the colour int
 * from getMaxCount is used directly; otherwise a theme attribute supplies the background.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GroupsLoadingMoreComponent extends Component {
    public ScopeSnapshot injector;

    public GroupsLoadingMoreComponent(final Context context) {
        super("GroupsLoadingMoreComponent");
        final ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        final GroupsLoadingMoreConfig groupsLoadingMoreConfig = (GroupsLoadingMoreConfig) ServiceLocator.lookup(0, 8807, injector);
        final FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder) flexBoxBuilder).flexShrink(0.0f);
        flexBoxBuilder.alignItems(YogaAlign.A05);
        flexBoxBuilder.alignContent(YogaAlign.A03);
        ((LayoutBuilder) flexBoxBuilder).paddingDip(YogaEdge.TOP, 12.0f);
        ((LayoutBuilder) flexBoxBuilder).paddingDip(YogaEdge.BOTTOM, 18.0f);
        final LayoutBuilder2 spinner = SpinnerComponent.create(componentContext);
        // Both the container and the spinner get a flex shrink of 0, so neither is squeezed below
        // its set size. Only the spinner's height is fixed.
        spinner.flexShrink(0.0f);
        spinner.heightDip(24.0f);
        flexBoxBuilder.attachChild(spinner);
        // The config caches both values after their first read, so repeated checks on the same
        // config object read the experiment store only once.
        if (groupsLoadingMoreConfig.isFeatureEnabled()) {
            ((LayoutBuilder) flexBoxBuilder).backgroundColor(groupsLoadingMoreConfig.getMaxCount());
        }
        else {
            ((LayoutBuilder) flexBoxBuilder).backgroundAttr(2130968742);
        }
        return flexBoxBuilder.node;
    }
}
