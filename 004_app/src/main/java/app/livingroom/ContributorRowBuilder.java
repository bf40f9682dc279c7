/*
 * Builds a horizontal Litho row, centred across its height, with 12 dip padding at each side. It
 * holds the actor's component if there is one, then a flexible column with the single-line name,
 * then the pilter's component if there is one. Callers set name, actor and pilter before
 * buildComponent. A holder that is null, or whose content is null, is left out of the row.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * A contributor row: the contributor's picture at the start, the name taking the rest of the row,
 * and the toggle (pilter) at the end.
 */
public final class ContributorRowBuilder extends ComponentBuilder3 {
    public String name;
    public PilterHolder actor;
    public PilterHolder pilter;

    public ContributorRowBuilder(ComponentContext context) {
        super(context);
    }

    public ContributorRowBuilder setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        FlexLayoutBuilder row = RowFactory.create(this.componentContext);
        row.setAlignItems(YogaAlign.CENTER);
        row.paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        if (this.actor != null && this.actor.content != null) {
            // Both optional children are built with the theme passed to buildComponent.
            row.attachChildNode(this.actor.content.buildComponent(theme).build());
        }
        Text nameText = new Text();
        nameText.text = this.name;
        nameText.isSingleLine = true;
        ColumnBuilder texts = ColumnLayout.create(this.componentContext);
        // Flex 1 gives the name column all the width the two end children leave. This pushes the
        // pilter to the row's end even when the name is short.
        texts.setFlex(1.0f);
        texts.paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        texts.child(nameText);
        row.attachChildNode(texts.build());
        if (this.pilter != null && this.pilter.content != null) {
            row.attachChildNode(this.pilter.content.build(theme).build());
        }
        return row;
    }
}
