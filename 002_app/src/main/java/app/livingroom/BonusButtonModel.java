package app.livingroom;

import com.facebook.graphql.enums.GraphQLFlexibleBonusButtonAllowedOrientation;
import com.facebook.graphql.enums.GraphQLFlexibleBonusButtonType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * One flexible bonus button of a live video: its type, the orientations it shows in (all when
 * null), its placement (0 puts it in the bottom sheet) and what it carries for its controller.
 */
public class BonusButtonModel {
    public GraphQLFlexibleBonusButtonType type;
    public List<GraphQLFlexibleBonusButtonAllowedOrientation> allowedOrientations;
    public Object payload;
    public GSTModelShape1S0000000 shape;
    public String label;
    public Object extra;
    public Integer placement;
}
