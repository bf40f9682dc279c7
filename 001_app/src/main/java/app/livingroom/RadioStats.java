package app.livingroom;

/** Radio time (whole seconds) and traffic of MQTT, of liger HTTP and of the network stack in all. */
public final class RadioStats extends SampleStats {
    public int mqttFullPowerTimeS;
    public int mqttLowPowerTimeS;
    public long mqttTxBytes;
    public long mqttRxBytes;
    public int mqttRequestCount;
    public int mqttWakeupCount;
    public int ligerFullPowerTimeS;
    public int ligerLowPowerTimeS;
    public long ligerTxBytes;
    public long ligerRxBytes;
    public int ligerRequestCount;
    public int ligerWakeupCount;
    public int proxygenActiveRadioTimeS;
    public int proxygenTailRadioTimeS;
}
