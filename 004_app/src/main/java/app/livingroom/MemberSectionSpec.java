package app.livingroom;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * One member row of a see-all member list section (admins, friends, other members or pages): the
 * member's name and the meta line; count is the number of members in the section, read out with
 * the row.
 */
public final class MemberSectionSpec extends BaseComponent {
    private static final int FIELD_NAME = 310;
    private static final int FIELD_SECONDARY_TEXT = "secondary_text".hashCode();

    public GSTModelShape1S0000000 model;
    public GroupsMemberListMemberSectionType sectionType;
    public Resources2 resources;
    public int count;

    public MemberSectionSpec() {
        super("MemberSectionSpec");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Component row = memberRow(c, this.model, this.resources, null);
        if (this.model != null && this.count > 0) {
            getOrCreateCommonProps(row).contentDescription(this.model.A8i(FIELD_NAME) + ", " + this.count);
        }
        return row;
    }

    /** The member's name in bold over its meta line; nothing for a row without a model. */
    static Component memberRow(ComponentContext c, GSTModelShape1S0000000 model, Resources2 resources, Long joinTime) {
        Column.Builder column = Column.create(c);
        if (model == null) {
            return column.build();
        }
        Text name = new Text();
        name.text = model.A8i(FIELD_NAME);
        name.textStyle = Typeface.BOLD;
        name.isSingleLine = true;
        name.ellipsize = TextUtils.TruncateAt.END;
        column.child(name);
        String meta = Resources2.formatMeta(resources, model, true, joinTime != null, false, false, joinTime,
                ((GraphQLModel) model).getString(FIELD_SECONDARY_TEXT), null);
        if (!meta.isEmpty()) {
            Text metaLine = new Text();
            metaLine.text = meta;
            metaLine.isSingleLine = true;
            metaLine.ellipsize = TextUtils.TruncateAt.END;
            column.child(metaLine);
        }
        Component layout = column.build();
        getOrCreateCommonProps(layout).paddingDip(YogaEdge.ALL, 12.0f);
        return layout;
    }
}
