/*
 * Bundles four collaborators taken from an injector context: a file helper, a language pack
 * manager, version info and the Android context. create builds a new instance on every call;
 * OtherVersionPredicate reads provider to get the current version.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.file.FileModule;

public final class PackStorage {

    public static final PackStorage create(InjectorContext injectorContext) {
        return new PackStorage(injectorContext);
    }

    private PackStorage(InjectorContext injectorContext) {
        this.fileHelper = FileModule.A00(injectorContext);
        this.pathResolver = LanguagePackManager.getInstance(injectorContext);
        this.provider = AppVersionInfo.getInstance(injectorContext);
        this.context = ContextProvider.getInstance(injectorContext);
    }

    public final AppVersionInfo provider;
    public final Context context;
    public final FileHelper fileHelper;
    public final LanguagePackManager pathResolver;
}
