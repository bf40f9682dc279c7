package app.livingroom;

/** How the runtime compiles the app: VM safe mode, JIT and JIT profiles, background dexopt mode. */
public final class JitInfo {
    public boolean hasFlag;
    public boolean usesJit;
    public boolean usesJitProfiles;
    public String dexoptMode;
}
