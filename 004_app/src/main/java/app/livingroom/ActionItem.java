/*
 * Mutation task whose success and failure action keys are fixed at 35 and 42; its mutate reads
 * string props 38, 36 and 40.
 */
package app.livingroom;

public final class ActionItem extends AbstractMutationTask {

	public ActionItem(ComponentProps2 params, TemplateContext context) {
		super(params, context);
	}

	@Override
	public final int getSuccessActionKey() {
		return 35;
	}

	@Override
	public final int getFailureActionKey() {
		return 42;
	}

	@Override
	public final void mutate(final Runnable completion) {
		super.props.getString(38);
		super.props.getString(36);
		super.props.getString(40);
	}
}
