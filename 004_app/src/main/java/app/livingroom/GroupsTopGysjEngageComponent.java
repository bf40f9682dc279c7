package app.livingroom;

import com.facebook.graphql.model.GraphQLGroupsTopGYSJUnit;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The top groups-you-should-join unit as the engage feed shows it, from the unit's tree model: its
 * title over a suggestion row for each group it suggests, logged against engageRequest.
 */
public final class GroupsTopGysjEngageComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @Comparable(type = 13)
    public EngageRequest engageRequest;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public String sectionId;
    @Comparable(type = 13)
    public String sourceName;

    public GroupsTopGysjEngageComponent() {
        super("GroupsTopGysjEngageComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GraphQLGroupsTopGYSJUnit unit = UnitHelper.getContent(this.model);
        if (unit == null) {
            return null;
        }
        GraphQLTextWithEntities title = unit.getHeaderTitle();
        return GroupsTopGysjComponent.suggestions(c, title == null ? null : title.getText(), unit.getItems(), this.engageRequest);
    }
}
