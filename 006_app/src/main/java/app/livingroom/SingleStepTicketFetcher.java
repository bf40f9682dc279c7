/*
 * Fetches one event's ticket model. fetch builds a ConfigFetchTask from eventId and loggingInfo
 * only when no task exists or the caller forces a new one, then attaches a SingleStepFetchCallback
 * holding this fetcher. For example, fetch(true) twice builds one task and adds two observers,
 * while fetch(false) always builds a fresh task.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;

import java.util.concurrent.Executor;

public final class SingleStepTicketFetcher {
	private final BuyTicketsLoggingInfo loggingInfo;
	public final ModelFetchListener listener;
	private final String eventId;
	public ConfigFetchTask fetchController;

	private final Context context;
	public final Executor executor;

	public SingleStepTicketFetcher(
			InjectorContext context,
			String eventId,
			BuyTicketsLoggingInfo loggingInfo,
			ModelFetchListener listener) {
		this.context = ContextProvider.getContext(context);
		this.executor = ExecutorProvider.getExecutor(context);
		this.eventId = eventId;
		this.loggingInfo = loggingInfo;
		this.listener = listener;
	}

	public final void fetch(final boolean useCachedControllerIfPossible) {
		if (this.fetchController == null || !useCachedControllerIfPossible) {
			Context context2 = this.context;
			BuyTicketModelPropsBuilder builder = BuyTicketModelProps
					.create(new ComponentContext2(context2));
			String eventId = this.eventId;
			builder.props.eventId = eventId;
			// Bits 0 and 1 record that eventId and loggingInfo were set, and checkRequiredProps is
			// given the count 2 along with those bits.
			builder.setProps.set(0);
			BuyTicketsLoggingInfo loggingInfo1 = this.loggingInfo;
			builder.props.loggingInfo = loggingInfo1;
			builder.setProps.set(1);
			PropsBase.checkRequiredProps(2, builder.setProps, builder.propNames);
			this.fetchController = ActivityLauncher.create(context2, null, builder.props);
		}
		this.fetchController.observe(new SingleStepFetchCallback(this));
	}
}
