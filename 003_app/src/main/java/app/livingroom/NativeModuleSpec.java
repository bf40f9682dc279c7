/*
 * Description of a native module; every field except className is final.
 */
package app.livingroom;

public final class NativeModuleSpec {
    public String className;
    public final boolean canOverrideExisting;
    public final boolean hasConstants;
    public final boolean isCxxModule;
    public final boolean isTurboModule;
    public final String name;
    public final boolean needsEagerInit;

    /**
     * Arguments run name, className, canOverrideExisting, hasConstants, needsEagerInit,
     * isCxxModule, isTurboModule, so needsEagerInit comes third, unlike the field order.
     */
    public NativeModuleSpec(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.name = str;
        this.className = str2;
        this.canOverrideExisting = z;
        this.hasConstants = z2;
        this.needsEagerInit = z3;
        this.isCxxModule = z4;
        this.isTurboModule = z5;
    }
}
