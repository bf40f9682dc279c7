package app.livingroom;

/** The device's cores and their frequencies, as the device state signals read them (service 27301). */
public final class CpuInfoHolder {
    public final CpuFrequencyInfo frequencyInfo = CpuFrequencyInfo.coreCounter;
}
