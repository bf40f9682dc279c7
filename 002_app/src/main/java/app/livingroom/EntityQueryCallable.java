/*
 * Packages one queryEntities call as a Callable. The filter list is taken from the supplier only
 * when call runs, not when the callable is built. The query runs inside a trace section that is
 * ended in finally, even if the query throws.
 */
package app.livingroom;

import com.google.common.base.Supplier;

import java.util.List;
import java.util.concurrent.Callable;

public final class EntityQueryCallable implements Callable {
	public final BootstrapSuggestionResolver resolver;
	public final String query;
	public final int limit;
	public final Supplier supplier;
	public final String filter;

	public EntityQueryCallable(BootstrapSuggestionResolver resolver, String query, int limit, Supplier supplier, String filter) {
		this.resolver = resolver;
		this.query = query;
		this.limit = limit;
		this.supplier = supplier;
		this.filter = filter;
	}

	@Override
	public final Object call() {
		TraceSection.begin("%s:load-bem-results", "BootstrapSuggestionResolver");
		try {
			// The result is the raw query list, with no name filtering such as resolve applies.
			return BootstrapSuggestionResolver.queryEntities(this.resolver, this.query, this.limit, (List) this.supplier.get(), this.filter);
		} finally {
			TraceSection.end();
		}
	}
}
