package app.livingroom;

/**
 * The RtlUtil that the injector binds (17786), under the name some callers use.
 */
public class DeviceCapabilities2 extends RtlUtil {
    public DeviceCapabilities2(InjectorLike injector) {
        super(injector);
    }
}
