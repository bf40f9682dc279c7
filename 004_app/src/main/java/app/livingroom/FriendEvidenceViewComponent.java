/*
 * Shows a friend selection list and keeps the selected friend's id in a FriendEvidenceState, which
 * starts as an empty string. When the list reports a tapped friend, dispatchOnEvent toggles the
 * selection and queues a state update. It then writes a non-empty id to the model and runs one of
 * two actions from props, chosen by whether a friend is now selected. Copies get fresh state, and
 * copyStateTo carries the id across.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import com.facebook.litho.Component;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class FriendEvidenceViewComponent extends BaseComponent {

	@Comparable(type = 13)
	public TemplateContext treeState;
	
	@Comparable(type = 13)
	public ComponentProps2 props;
	
	@Comparable(type = 14)
	public FriendEvidenceState state = new FriendEvidenceState();
	
	public FriendEvidenceViewComponent() {
		super("FBFrxFriendEvidenceViewComponent");
	}
	
	public final Component onCreateLayout(ComponentContext c) {
		ComponentProps2 props = this.props;
		
		final String selectedFriendIdState = state.selectedFriendId;
		final String title = props.getString(44);
		final float marginStart = props.getFloat(45, 0.0F);
		final float marginEnd = props.getFloat(46, 0.0F);
		final float marginTop = props.getFloat(78, 0.0F);
		final float marginBottom = props.getFloat(81, 0.0F);
		final int evidenceNo = props.getInt(82, 0);
		final String cellIdStr = props.getString(56);
		final String rowIdStr = props.getString(62);
		final String evidenceIdStr = props.getString(54);
		final String evidenceName = props.getString(58);
		final float height = props.getFloat(59, 0.0F);
		final int selectedFriendIndex = props.getInt(61, 1);
		final String noEvidenceTitle = props.getString(74);
		final String noEvidenceStyle = props.getString(75);
		
		FriendSelectionEvidenceComponent fi = 
				new FriendSelectionEvidenceComponent(c.androidContext);
		Component scope = c.componentScope;
		// Links the list to the component that owns this layout, when there is one.
		if (scope != null) {
			((Component) fi).ownerGlobalKey = scope.globalKey;
		}
		fi.selectedFriendId = selectedFriendIdState;
		// The list reports the tapped friend through its event handler, as a FriendSelectedEvent.
		fi.eventRef = ComponentUtils.newEventHandler(c, 1992723224, new Object[]{c});
		
		return fi;
	}
	
	/**
	 * The empty string stands for no friend selected; a null holder value would leave the field as
	 * it is.
	 */
	public final void loadUsers(ComponentContext c) {
		StateHolder5 holder = new StateHolderImpl();
		holder.set("");
		final Object newValue = holder.value;
		if (newValue != null) {
			state.selectedFriendId = (String) newValue;
		}
	}
	
	public final void copyStateTo(ComponentState from, ComponentState to) {
		final FriendEvidenceState ffntd = (FriendEvidenceState) from;
		final FriendEvidenceState ttntd = (FriendEvidenceState) to;
		ttntd.selectedFriendId = ffntd.selectedFriendId;
	}
	
	public final boolean hasStateTransfer() {
		return true;
	}
	
	@Override
	public final BaseComponent makeShallowCopy() {
		final FriendEvidenceViewComponent c = 
				(FriendEvidenceViewComponent) super.makeShallowCopy();
		c.state = new FriendEvidenceState();
		return c;
	}
	
	public final ComponentState getStateContainer() {
		return state;
	}
	
	public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
		switch (eventHandler.id) {
			case -1048037474:
				ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
				return null;
			case 1992723224: {
				// The event's friendId must not be null, because equals is called on it.
				FriendSelectedEvent fs = (FriendSelectedEvent) event;
				ComponentContext c = (ComponentContext) eventHandler.params[0];
				String newFriendId = fs.friendId;
				FriendEvidenceViewComponent com = (FriendEvidenceViewComponent) eventHandler.holder;
				final ComponentProps2 props = com.props;
				TemplateContext tc = com.treeState;
				
				// Selecting the already selected friend clears the selection
				if (newFriendId.equals(com.state.selectedFriendId)) {
					newFriendId = "";
				}
				
				// The update is skipped without a component scope, but the model write and the
				// action below still use the new id.
				if (c.componentScope != null) {
					c.updateState(new PendingStateUpdate(0, (Object) newFriendId), 
							"updateState:FBFrxFriendEvidenceViewComponent.selectedFriendIdUpdated");
				}
				
				// Key 72 names the action for a cleared selection and 73 the one for a new
				// selection; tapping id "7" twice runs 73's action and then 72's.
				int actionKey = newFriendId.equals("") ? 72: 73;
				// A cleared selection is not written to the model, so the model keeps the last
				// non-empty id.
				if (!newFriendId.equals("")) {
					ModelRef model = ModelTreeUtil.getModel(props, tc);
					ModelTreeUtil.setValue(model, newFriendId);
				}
				
				// If there is no action under the chosen key, this step is skipped.
				ComponentProps2 action = props.getProps(actionKey);
				if (action != null) {
					tc.getAction(action).run();
				}
				return null;
			}
			default:
				return null;
		}
	}

}
