package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.google.common.collect.ImmutableList;

/**
 * A list of attachments, a row each. The rows come from renderEventHandler, which gets a
 * StateBundle of the attachment and its index and answers the component holder to show.
 */
public class AttachmentListSection extends BaseSection {
    @Comparable(type = 5)
    public ImmutableList data;
    @Comparable(type = 13)
    public EventHandler renderEventHandler;

    public AttachmentListSection() {
        super("AttachmentListSection");
    }

    protected AttachmentListSection(String name) {
        super(name);
    }

    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder builder = SectionTree.newBuilder();
        if (this.data == null || this.renderEventHandler == null) {
            return builder.tree;
        }
        for (int i = 0; i < this.data.size(); i++) {
            Object rendered = this.renderEventHandler.dispatchEvent(new StateBundle(this.data.get(i), i));
            if (rendered instanceof BuiltComponentHolder && !((BuiltComponentHolder) rendered).isEmpty()) {
                builder.addChildBuilder(SectionBuilderFactory2.create(c).setComponent(((BuiltComponentHolder) rendered).getComponent()));
            }
        }
        return builder.tree;
    }
}
