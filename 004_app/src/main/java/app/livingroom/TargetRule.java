/*
 * Immutable rule tying a composer target type to a version range, a limit and a handler class;
 * ComposerTargetSelector2 indexes rules by targetType.
 */
package app.livingroom;

public final class TargetRule {

	public final int limit;
	public final int maxVersion;
	public final int minVersion;
	public final ComposerTargetType targetType;
	public final Class handlerClass;

	/**
	 * Arguments come as type, minimum version, maximum version, limit and handler, an order that
	 * differs from the field order.
	 */
	public TargetRule(ComposerTargetType targetType_in, int minVersion_in, int maxVersion_in, int limit_in, Class handlerClass_in) {
		this.targetType = targetType_in;
		this.minVersion = minVersion_in;
		this.maxVersion = maxVersion_in;
		this.limit = limit_in;
		this.handlerClass = handlerClass_in;
	}

}
