/*
 * Answers experiment parameter lookups by name, using the device readings of the owning adaptive
 * supplier.
 */
package app.livingroom;

public final class MemoryConfigValueProvider implements ConfigValueProvider {
    public final AdaptiveCacheParamsSupplier owner;

    public MemoryConfigValueProvider(AdaptiveCacheParamsSupplier adaptiveCacheParamsSupplier) {
        this.owner = adaptiveCacheParamsSupplier;
    }

    /**
     * For java_heap_limit it returns the memory class in megabytes. For the other known key it
     * returns total memory in bytes, capped at 2147483647. Any other name gets null.
     */
    public final ConfigParamValue getValue(String str) {
        if ("java_heap_limit".equals(str)) {
            return new ConfigParamValue(Math.min(this.owner.activityManager.getMemoryClass(), Integer.MAX_VALUE));
        }
        if (ConstantStrings.getString(57).equals(str)) {
            return new ConfigParamValue(Math.min(this.owner.totalMemory, 2147483647L));
        }
        return null;
    }
}
