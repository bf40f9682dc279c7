package app.livingroom;

import com.facebook.litho.sections.Section;

/** The root section of the groups tab surface, made for its props in the surface's context. */
public final class GroupsTabSpec extends Section {
    public final QueryKeyHolder context;
    public final GroupsTabComponent props;

    private GroupsTabSpec(QueryKeyHolder context, GroupsTabComponent props) {
        super("GroupsTabSpec");
        this.context = context;
        this.props = props;
    }

    public static GroupsTabSpec create(QueryKeyHolder context, GroupsTabComponent props) {
        return new GroupsTabSpec(context, props);
    }
}
