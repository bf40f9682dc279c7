/*
 * Builds a row that holds one search field. The field has a start icon, gray text of size 16, a
 * hint read from resources, at most one line and the caller's editor action handler. The row grows
 * to fill free space and has horizontal and bottom margins of 16. onPrepare does nothing, so all
 * the work happens in onCreateLayout.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class SocalListItemSearchBoxComponent extends Component {

    /**
     * Handed to the search field as its actionHandler.
     */
    @Comparable(type = 12)
    public EventHandler editorActionHandler;

    public ScopeSnapshot injectorScope;

    @Override
    public final void onPrepare(ComponentContext componentContext) {
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        EventHandler eventHandler = this.editorActionHandler;

        // Index 0 of the injector scope supplies the drawable resolver for the start icon.
        DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.getInstance(0, 33698, this.injectorScope);

        FlexLayoutBuilder row = RowFactory.create(componentContext);

        ComponentBuilderCBuilderShape0_0S0200000 searchBuilder = SearchEditText3.create(componentContext);
        searchBuilder.A0X(2132151031);
        Context context = componentContext.context;
        // The same gray token colors both the start icon and the text.
        ColorToken colorToken = ColorToken.GRAY_30_FIX_ME;
        Drawable drawable = drawableResolver.getDrawable(2131233140, ColorResolver2.resolve(context, colorToken));
        ((SearchEditText3) searchBuilder.A01).startDrawable = drawable;
        int textColor = ColorResolver2.resolve(componentContext.context, colorToken);
        SearchEditText3 searchEditText = (SearchEditText3) searchBuilder.A01;
        searchEditText.textColor = textColor;
        searchEditText.textSize = 16;
        searchBuilder.A1F(YogaEdge.HORIZONTAL, 12.0F);
        ((SearchEditText3) searchBuilder.A01).actionHandler = eventHandler;

        // The hint is resolved as a plain string on each layout pass.
        String hint = componentContext.getResources().getString(2131827289);

        SearchEditText3 hintedSearchEditText = (SearchEditText3) searchBuilder.A01;
        hintedSearchEditText.hintText = hint;
        hintedSearchEditText.maxLines = 1;

        searchBuilder.A0F(1.0F);
        // The field is the row's only child.
        row.attachChild(searchBuilder);

        ((LayoutBuilder2) row).setFlexGrow(1.0F);

        ((LayoutBuilder2) row).setMargin(YogaEdge.HORIZONTAL, 16.0F);
        ((LayoutBuilder2) row).setMargin(YogaEdge.BOTTOM, 16.0F);

        return row.node;
    }

    public SocalListItemSearchBoxComponent(Context context) {
        super("SocalListItemSearchBox");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The scope must exist before onCreateLayout runs, since the drawable lookup reads it.
        this.injectorScope = new ScopeSnapshot(1, serviceLocator);
    }
}
