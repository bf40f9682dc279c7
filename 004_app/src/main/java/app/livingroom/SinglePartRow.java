package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One row: a part prepared for its model when the row is made, together with the child parts it
 * bound through the registrar (each prepared the same way) and the composite parts whose rows it
 * belongs to. Binding binds the children to the row's view, or to the view with their id inside
 * it, then the part itself, then the composites; unbinding goes the other way.
 */
public final class SinglePartRow implements ComponentRegistrar, PreparingMultiRowPart {
    private final int viewId;
    private final PartDefinition part;
    private final Object model;
    private final ComponentContext3 environment;
    private final List<SinglePartRow> children = new ArrayList<>();
    private final List<Object[]> groups = new ArrayList<>();
    private final Object state;
    private View view;

    public SinglePartRow(PartDefinition part, MultiRowPartCollector collector, Object model) {
        this(0, part, collector.mPartContext, model);
    }

    public SinglePartRow(PartDefinition part, ComponentContext3 environment, Object model) {
        this(0, part, environment, model);
    }

    private SinglePartRow(int viewId, PartDefinition part, ComponentContext3 environment, Object model) {
        this.viewId = viewId;
        this.part = part;
        this.environment = environment;
        this.model = model;
        this.state = part.prepare(this, model, environment);
    }

    @Override
    public void bindPart(PartDefinition partDefinition, Object model) {
        children.add(new SinglePartRow(0, partDefinition, environment, model));
    }

    @Override
    public void bindPartWithId(int id, PartDefinition partDefinition, Object model) {
        children.add(new SinglePartRow(id, partDefinition, environment, model));
    }

    void addGroup(CompositeRowPart group, Object groupModel, Object groupState) {
        groups.add(new Object[] {group, groupModel, groupState});
    }

    public void bind(View rowView) {
        view = rowView;
        for (SinglePartRow child : children) {
            View target = child.viewId == 0 ? rowView : rowView.findViewById(child.viewId);
            if (target != null) {
                child.bind(target);
            }
        }
        part.bind(model, state, environment, rowView);
        for (Object[] group : groups) {
            ((CompositeRowPart) group[0]).bind(group[1], group[2], environment, this);
        }
    }

    public void unbind() {
        if (view == null) {
            return;
        }
        for (int i = groups.size() - 1; i >= 0; i--) {
            Object[] group = groups.get(i);
            ((CompositeRowPart) group[0]).adjustHeight(group[1], group[2], environment, this);
        }
        part.unbind(model, state, environment, view);
        for (int i = children.size() - 1; i >= 0; i--) {
            children.get(i).unbind();
        }
        view = null;
    }

    @Override
    public View getView() {
        return view;
    }
}
