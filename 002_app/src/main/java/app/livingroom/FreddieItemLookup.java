/*
 * Finds the item for a set of logger params. It reuses the registry's cached item for the logger
 * id, or creates one when the cache has none. On a miss, the first factory whose type name equals
 * the params' logger type name creates the item, which is then cached under the logger id.
 */
package app.livingroom;

import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

import java.util.Iterator;

public final class FreddieItemLookup extends FreddieItem {
    public final FreddieItem item;
    public ScopeSnapshot injector;
    public final FreddieLoggerParams params;

    public FreddieItemLookup(InjectorContext injectorContext, FreddieLoggerParams params) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.params = params;
        FreddieItemRegistry itemRegistry = (FreddieItemRegistry) ServiceLocator.get(0, 25598, this.injector);
        FreddieItem item = (FreddieItem) itemRegistry.itemCache.get(params.getLoggerId());
        if (item == null) {
            String itemType = params.getLoggerTypeName();
            Iterator it = itemRegistry.itemFactories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // No factory matched, so the item stays null and nothing is cached. A later
                    // lookup for the same id will search the factories again, and clear does
                    // nothing for this lookup.
                    item = null;
                    break;
                }
                FreddieItemFactory freddieItemFactory = (FreddieItemFactory) it.next();
                if (freddieItemFactory.getTypeName().equals(itemType)) {
                    item = freddieItemFactory.get(params);
                    itemRegistry.itemCache.put(params.getLoggerId(), item);
                    break;
                }
            }
        }
        this.item = item;
    }

    @Override
    public void clear() {
        if (this.item != null) {
            this.item.clear();
        }
    }
}
