package app.livingroom;

/** Builds a JSI module for a runtime when the runtime asks for it. */
public interface ModuleManagerProvider {
    JsiModuleHandle get();
}
