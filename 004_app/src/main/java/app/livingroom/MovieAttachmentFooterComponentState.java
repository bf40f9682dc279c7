package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/** State for MovieAttachmentFooterComponent: only the derived LogContext, set in initState and carried by transferState. */
public final class MovieAttachmentFooterComponentState extends StateContainer {
	@Comparable(type = 13)
	public LogContext logContext;

	public void applyStateUpdate(StateUpdate update) {
	}
}
