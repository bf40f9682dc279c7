package app.livingroom;


import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * One member row of an admin's filtered member list: the member's name, with the meta line that
 * resources makes from the member's secondary text.
 */
public final class FilteredMemberSectionSpec extends BaseComponent {
    public GSTModelShape1S0000000 model;
    public Resources2 resources;
    public GroupsMemberListForAdminFilterType filterType;

    public FilteredMemberSectionSpec() {
        super("FilteredMemberSectionSpec");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return MemberSectionSpec.memberRow(c, this.model, this.resources, null);
    }
}
