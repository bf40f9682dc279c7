/*
 * Chains sources lazily: each source is queried only once the previous iterator runs dry, and
 * every iterator opened is kept. close shuts them all, so the result must be closed even when
 * reading stops early.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Runs a contacts query over each of its data sources in turn and hands the rows back as one
 * iterator, stopping at the query's limit. A disabled query or one with no sources gives null.
 */
public final class UserQueryExecutor {
    public CloseableIterator execute(QueryParams params) {
        if (!params.enabled || params.dataSources == null || params.dataSources.isEmpty()) {
            return null;
        }
        return new ChainedIterator(params);
    }

    private static final class ChainedIterator implements CloseableIterator {
        private final QueryParams params;
        private final Iterator sources;
        private final List opened = new ArrayList();
        private CloseableIterator current;
        private int returned;

        ChainedIterator(QueryParams params) {
            this.params = params;
            this.sources = params.dataSources.iterator();
        }

        @Override
        public boolean hasNext() {
            // A negative limit means no limit. With a limit of 3 and sources yielding 2 and 5
            // rows, rows 1 and 2 come from the first source, row 3 comes from the second, and
            // hasNext then answers false.
            if (this.params.limit >= 0 && this.returned >= this.params.limit) {
                return false;
            }
            while (this.current == null || !this.current.hasNext()) {
                if (!this.sources.hasNext()) {
                    return false;
                }
                // A source may answer null; current then stays null and the loop moves on.
                // Iterators that turn out empty are still kept, so close shuts them too.
                this.current = ((UserDataSource) this.sources.next()).query(this.params);
                if (this.current != null) {
                    this.opened.add(this.current);
                }
            }
            return true;
        }

        @Override
        public Object next() {
            // hasNext also advances to the next source, so next works without a prior call to
            // hasNext.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.returned++;
            return this.current.next();
        }

        @Override
        public void close() {
            for (Object iterator : this.opened) {
                ((CloseableIterator) iterator).close();
            }
            this.opened.clear();
        }
    }
}
