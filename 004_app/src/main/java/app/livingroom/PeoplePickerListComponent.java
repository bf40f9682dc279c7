/*
 * Lays out one row per person in the query result and keeps, as shared Litho state, the user ids
 * whose add has been requested but not yet answered. onCreateLayout reads people through
 * queryHelper, builds rows with createRow and records its context. Taps come back through
 * dispatchOnEvent, where onAction picks the outgoing handler. A gated add marks the id pending and
 * sends an AddMemberRequestEvent naming this component as listener, and either answer later clears
 * the mark.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.StateContainer;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

/**
 * The people of the picker's current query, one row each: the name, with the search text in bold,
 * and the row's action. In group creation ("nt_mobile_group_create") people are only selected and
 * unselected. Otherwise a suggested person is added to the group at once (after the add gate
 * allows it; the row shows it pending until the add is answered), and a person found by search is
 * selected; a selected person's action takes them out again. Tapping a name selects the person.
 */
public final class PeoplePickerListComponent extends Component implements MemberRequestListener {
    /**
     * dispatchOnEvent tells a row's two click handlers apart by these ids, so the values must stay
     * distinct.
     */
    private static final int ACTION_CLICK = -823466329;
    private static final int NAME_CLICK = 1116548101;
    // The shape's id and name fields, as the page rows and PeoplePickerRow read them.
    private static final int ID_KEY = 231;
    private static final int NAME_KEY = 76;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeSelectorResponse query;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String entryPoint;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String searchText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PeoplePickerQueryHelper queryHelper;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler addMemberRequestHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler addMemberGateHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler positionedAddHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler positionedRemoveHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler addHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler removeHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler memberSelectedHandler;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler rowEventHandler;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showingDefaultSuggestions;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableSet selectedMembers;
    public PendingState state = new PendingState();
    /**
     * Holds the context of the latest layout so that add answers, which arrive outside any event,
     * can queue the update that clears a mark. Before the first layout it is null, and answers are
     * dropped.
     */
    private ComponentContext layoutContext;

    /** The people whose add to the group is under way. */
    public static final class PendingState extends StateContainer {
        /**
         * Holds the ids of users with an add in flight; only applyStateUpdate fills and empties
         * it.
         */
        public final Set<String> pending = new HashSet<>();

        @Override
        public void applyStateUpdate(StateUpdate stateUpdate) {
            String userId = (String) stateUpdate.params[0];
            // Update type 0 marks the id and any other type clears it; removing an absent id does
            // nothing, so a repeated answer for the same user is harmless.
            if (stateUpdate.type == 0) {
                this.pending.add(userId);
            } else {
                this.pending.remove(userId);
            }
        }
    }

    public PeoplePickerListComponent() {
        super("PeoplePickerListComponent");
    }

    @Override
    public boolean supportsStateSharing() {
        return true;
    }

    @Override
    public StateContainer getState() {
        return this.state;
    }

    /**
     * Pending ids carry over into the next container, so an add in flight stays marked when Litho
     * moves state to a new container.
     */
    @Override
    public void copyState(StateContainer previous, StateContainer next) {
        ((PendingState) next).pending.addAll(((PendingState) previous).pending);
    }

    @Override
    public Component makeShallowCopy() {
        // The copy gets its own set holding the same ids, so later updates on one instance do not
        // change the other's marks.
        PeoplePickerListComponent copy = (PeoplePickerListComponent) super.makeShallowCopy();
        copy.state = new PendingState();
        copy.state.pending.addAll(this.state.pending);
        return copy;
    }

    private boolean isSelectionOnly() {
        return "nt_mobile_group_create".equals(this.entryPoint);
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        this.layoutContext = c;
        Column.Builder column = Column.create(c);
        Object result = this.query == null ? null : this.query.result;
        Object data = result instanceof ResultBase ? ((ResultBase) result).data : null;
        int position = 0;
        // position counts only rows that are built. A person that is not a model or has no id is
        // skipped without advancing it, so for people [A, no-id, B] B gets position 1.
        for (Object person : this.queryHelper.people(data)) {
            if (!(person instanceof GraphQLModel)) {
                continue;
            }
            String userId = ((GraphQLModel) person).getStringField(ID_KEY);
            if (userId == null) {
                continue;
            }
            column.child(createRow(c, userId, ((GraphQLModel) person).getStringField(NAME_KEY), position));
            position++;
        }
        // The empty-search message needs non-null data, a non-empty search text and no built rows,
        // so it is never shown for the default suggestions with no text.
        if (position == 0 && this.searchText != null && !this.searchText.isEmpty() && data != null) {
            Text empty = new Text();
            empty.text = c.androidContext.getString(R.string.search_empty_title_text);
            empty.textColor = ColorResolver2.getColor(c.androidContext, ColorToken.SECONDARY_TEXT);
            Component.getCommonProps(empty).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(16.0f));
            column.child(empty);
        }
        return column.build();
    }

    private Component createRow(ComponentContext c, String userId, String name, int position) {
        boolean selected = this.selectedMembers != null && this.selectedMembers.contains(userId);
        boolean pending = this.state.pending.contains(userId);
        Row.Builder row = Row.create(c);
        row.alignItems(YogaAlign.CENTER);
        Text nameText = new Text();
        nameText.text = highlight(name == null ? "" : name, this.searchText);
        nameText.textSizePx = c.resources.spToPixels(16.0f);
        nameText.maxLines = 1;
        Component.getCommonProps(nameText).flexGrow(1.0f);
        Component.getCommonProps(nameText).clickHandler(new EventHandler(this, NAME_CLICK, new Object[]{c, userId, position}));
        row.child(nameText);
        Text action = new Text();
        int label;
        // Labels are chosen in this order. In group creation the label is remove or select, by
        // selection. Otherwise a selected person shows the added label even while pending, a
        // pending one shows adding, and the rest show add.
        if (isSelectionOnly()) {
            label = selected ? R.string.people_picker_remove : R.string.people_picker_select;
        } else if (selected) {
            label = R.string.people_picker_added_label;
        } else if (pending) {
            label = R.string.people_picker_adding;
        } else {
            label = R.string.people_picker_add;
        }
        action.text = c.androidContext.getString(label);
        action.textSizePx = c.resources.spToPixels(14.0f);
        // A pending row is greyed and gets no click handler, so a second add for the same user
        // cannot start until the answer clears the mark.
        action.textColor = ColorResolver2.getColor(c.androidContext, pending ? ColorToken.SECONDARY_TEXT : ColorToken.ACCENT);
        if (!pending) {
            // The click carries whether the person was selected when the row was laid out, and
            // onAction acts on that value, not on the current selection.
            Component.getCommonProps(action).clickHandler(new EventHandler(this, ACTION_CLICK, new Object[]{c, userId, position, selected}));
        }
        Component.getCommonProps(action).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(8.0f));
        row.child(action);
        Component layout = row.build();
        Component.getCommonProps(layout).paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(16.0f));
        Component.getCommonProps(layout).paddingPx(YogaEdge.VERTICAL, c.resources.dipsToPixels(6.0f));
        return layout;
    }

    /** The name with the first match of the search text, ignoring case, in bold. */
    private static CharSequence highlight(String name, String searchText) {
        if (searchText == null || searchText.isEmpty()) {
            return name;
        }
        int start = -1;
        for (int i = 0; i + searchText.length() <= name.length(); i++) {
            if (name.regionMatches(true, i, searchText, 0, searchText.length())) {
                start = i;
                break;
            }
        }
        if (start == -1) {
            return name;
        }
        SpannableString text = new SpannableString(name);
        // For example, name "Anna Bell" with search "bel" matches at index 5, so characters 5 to
        // 7, "Bel", are bold.
        text.setSpan(new StyleSpan(Typeface.BOLD), start, start + searchText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case NAME_CLICK: {
                String userId = (String) eventHandler.params[1];
                if (this.memberSelectedHandler != null) {
                    this.memberSelectedHandler.dispatchEvent(new MemberSelectedEvent(userId));
                }
                return null;
            }
            case ACTION_CLICK: {
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                String userId = (String) eventHandler.params[1];
                int position = (Integer) eventHandler.params[2];
                boolean selected = (Boolean) eventHandler.params[3];
                onAction(c, userId, position, selected);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Cases are checked in this order. Group creation toggles through removeHandler or addHandler
     * without positions. Otherwise a selected person goes to positionedRemoveHandler and a search
     * result goes to positionedAddHandler. Only a default suggestion passes the gate and becomes a
     * pending add request.
     */
    private void onAction(ComponentContext c, String userId, int position, boolean selected) {
        if (isSelectionOnly()) {
            send(selected ? this.removeHandler : this.addHandler, selected ? new MemberRemovedEvent(userId) : new MemberAddedEvent(userId));
        } else if (selected) {
            send(this.positionedRemoveHandler, new PositionedMemberRemovedEvent(position, userId));
        } else if (!this.showingDefaultSuggestions) {
            send(this.positionedAddHandler, new PositionedMemberAddedEvent(position, userId));
        } else if (this.addMemberGateHandler == null || Boolean.TRUE.equals(this.addMemberGateHandler.dispatchEvent(null))) {
            // The mark is queued asynchronously, so the row turns to adding on a later layout and
            // not during this tap.
            c.updateStateAsync(new StateContainer.StateUpdate(0, userId), "PeoplePickerListComponent.addMember");
            send(this.addMemberRequestHandler, new AddMemberRequestEvent(position, userId, this));
        }
    }

    private static void send(EventHandler handler, Object event) {
        if (handler != null) {
            handler.dispatchEvent(event);
        }
    }

    /**
     * Success and failure both just clear the mark. The row then shows the added label if the
     * person is in selectedMembers, and add again otherwise.
     */
    @Override
    public final void onMemberAdded(String userId, int position) {
        finishPending(userId);
    }

    @Override
    public final void onMemberAddFailed(String userId, int position) {
        finishPending(userId);
    }

    private void finishPending(String userId) {
        if (this.layoutContext != null) {
            this.layoutContext.updateStateAsync(new StateContainer.StateUpdate(1, userId), "PeoplePickerListComponent.addAnswered");
        }
    }
}
