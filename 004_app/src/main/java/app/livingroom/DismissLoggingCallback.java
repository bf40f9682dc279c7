/*
 * Handles the result of a dismiss confirmation. On success it logs an "xout" event for the group
 * and then tells the controller to dismiss that group at the stored position. Failures are
 * ignored.
 */
package app.livingroom;

public final class DismissLoggingCallback implements ResultCallback6 {
	public final ImpressionLogger4 logger;
	public final EngageRequest loggingInfo;
	public final String unitId;
	public final int position;
	public final ContextMenuController dismissHandler;

	public DismissLoggingCallback(ImpressionLogger4 logger, EngageRequest loggingInfo, String unitId, int position, ContextMenuController dismissHandler) {
		this.logger = logger;
		this.loggingInfo = loggingInfo;
		this.unitId = unitId;
		this.position = position;
		this.dismissHandler = dismissHandler;
	}

	@Override
	public final void onSuccess(Object result) {
		// The result must be a Boolean, or the cast throws before anything is logged.
		Boolean isDismissed = (Boolean) result;
		this.logger.logEvent(this.loggingInfo, this.unitId, null, this.position, "xout", "group", null);
		this.dismissHandler.dismissGroup(this.unitId, null, this.position, this.loggingInfo, isDismissed);
	}

	@Override
	public final void onFailure(Throwable t) {
	}
}
