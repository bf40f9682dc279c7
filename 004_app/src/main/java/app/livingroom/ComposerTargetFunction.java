/*
 * Guava Function that takes a viewer context, builds composer target data for the page in
 * pageModel and launches the composer with it. It always returns null, so its only effect is the
 * launch.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.base.Function;

public final class ComposerTargetFunction implements Function {
    public final ComposerLauncher2 launcher;
    public final Object pageModel;

    public ComposerTargetFunction(ComposerLauncher2 launcher, Object pageModel) {
        this.launcher = launcher;
        this.pageModel = pageModel;
    }

    @Override
    public final Object apply(Object obj) {
        ViewerContext context = (ViewerContext) obj;
        // A null context, or a page with no tree value at 18, ends the call without launching.
        if (context != null) {
            Object profileNode = GSTModelShape1S0000000.getTreeValue((PrivacyOptionSource) this.pageModel, 18);
            if (profileNode != null) {
                // Long.parseLong on the string at 27 throws NumberFormatException if that string
                // is null or not a decimal number; for example "12345" becomes 12345L.
                ComposerTargetDataBuilder targetBuilder = ComposerTargetData.newBuilder(Long.parseLong(GSTModelShape1S0000000.getStringValue((PrivacyOptionSource) this.pageModel, 27)), ComposerTargetType.PAGE);
                String pageName = GSTModelShape1S0000000.getStringValue((PrivacyOptionSource) this.pageModel, 68);
                targetBuilder.setTargetName(pageName);
                String pageImageUrl = GSTModelShape1S0000000.readUri(profileNode);
                targetBuilder.setTargetProfilePicture(pageImageUrl);
                ComposerTargetData targetData = targetBuilder.build();
                // The page target data repeats the name and picture URL already set on the general
                // target data.
                ComposerPageTargetDataBuilder pageBuilder = ComposerPageTargetData.A00();
                pageBuilder.setTargetName(pageName);
                pageBuilder.setProfilePicture(pageImageUrl);
                ComposerPageTargetData pageTargetData = pageBuilder.build();
                ComposerLauncher2.launchComposer(this.launcher, targetData, pageTargetData, context);
            }
        }
        return null;
    }
}
