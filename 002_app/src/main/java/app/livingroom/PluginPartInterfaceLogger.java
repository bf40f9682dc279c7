/*
 * Logging hooks that come in start/end pairs around interface calls, implementation calls, needed
 * checks and kill-switch reads. Each end call also receives an Exception, which GemstoneKillSwitch
 * passes as null on success.
 */
package app.livingroom;

public interface PluginPartInterfaceLogger {
    void interfaceMethodEnd(String str, String str2, Exception exc, int i);

    void interfaceMethodStart(String str, String str2, int i);
    void killSwitchEnd(String str, Boolean bool, Exception exc);
    void killSwitchStart(String str);
    void implementationMethodEnd(String str, String str2, String str3, Exception exc, int i);
    void implementationMethodStart(String str, String str2, String str3, int i);
    void isImplementationNeededEnd(String str, String str2, boolean z, Exception exc, int i);
    void isImplementationNeededStart(String str, String str2, int i);
}
