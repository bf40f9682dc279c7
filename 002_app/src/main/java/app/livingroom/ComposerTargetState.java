/*
 * Holds composer target data taken from a TargetBuilder and compares instances by value. The field
 * names the builder recorded as set decide whether getTargetData returns the builder's value or a
 * shared default. equals and hashCode both read the target through getTargetData rather than the
 * field, so an unset target is compared by the default.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.interception.ComposerPagesInterceptionInfo;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

import java.util.Collections;
import java.util.Set;

public final class ComposerTargetState implements TargetDataSupplier, PageTargetDataProvider {
    
    /**
     * Shared across all instances and filled with the default on first use by double-checked
     * locking; volatile makes the write visible to other threads.
     */
    private static volatile ComposerTargetData cachedTargetData;
    public final ViewerContext viewerContext;
    private final ComposerPageTargetData pageTargetData;
    private final ComposerTargetData targetData;
    private final Set<String> setFields;
    
    public ComposerTargetState(TargetBuilder builder){
        this.viewerContext = builder.pagesRoleSource;
        this.pageTargetData = builder.pageTargetData;
        this.targetData = builder.value;
        // Only a read-only view of the builder's set is kept. getTargetData checks it for the
        // literal name targetData.
        this.setFields = Collections.unmodifiableSet(builder.setFields);
    }
    
    @Override
    public final ComposerPageTargetData getPageTargetData() {
        return pageTargetData;
    }

    /**
     * The target state carries no pages interception decision.
     */
    @Override
    public final ComposerPagesInterceptionInfo getPagesInterceptionInfo() {
        return null;
    }
    
    @Override
    public final ComposerTargetData getTargetData() {
        // A target marked as set is returned even when it is null, because membership in the set
        // decides, not the value.
        if (setFields.contains("targetData")) {
            return targetData;
        }
        
        if (cachedTargetData == null) {
            synchronized (this) {
                if (cachedTargetData == null) {
                    cachedTargetData = ComposerTargetDataDefault.DEFAULT;
                }
            }
        }
        
        return cachedTargetData;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ComposerTargetState) {
            ComposerTargetState other = (ComposerTargetState) obj;
            return ArgumentChecks.equal(viewerContext, other.viewerContext)
                && ArgumentChecks.equal(pageTargetData, other.pageTargetData)
                && ArgumentChecks.equal(getTargetData(), other.getTargetData());
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, viewerContext);
        ComposerPageTargetData localPageTargetData = pageTargetData;
        hash = ArgumentChecks.hash(hash, localPageTargetData);
        ComposerTargetData localTargetData = getTargetData();
        hash = ArgumentChecks.hash(hash, localTargetData);
        return hash;
    }
}
