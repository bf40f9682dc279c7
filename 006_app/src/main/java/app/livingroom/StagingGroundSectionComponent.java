/*
 * A Litho section whose public fields are set by whoever builds it: the image, caption, flags,
 * session and callbacks of the staging screen. createChildren builds its one child, a Fresco image
 * row, from imageUri alone.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The staging ground's section: the picture being staged, with the settings and callbacks of the
 * controls around it.
 */
public final class StagingGroundSectionComponent extends Section {
    public Uri imageUri;
    public TextSpanBuilder textSpec;
    public int titleResId;
    public boolean showBottomBar;
    public Object editingState;
    public boolean hasStickerParams;
    public boolean showDefaultFrames;
    public boolean showTitleBar;
    public boolean frameEnabled;
    public boolean showFrameOptions;
    public boolean showTextOverlay;
    public boolean showShareOption;
    public boolean showBadge;
    public StagingSession stagingSession;
    public PreviewBinder previewBinder;
    public FrameAction frameAction;
    public ProfileFrameAction actionSpec;
    public StagingGroundDoneListener clickListener;
    public ChangeListener changeListener;
    public FrameActions frameActions;
    public StagingPreviewRenderer previewRenderer;
    public StagingDismissListener dismissListener;

    public StagingGroundSectionComponent() {
        super("StagingGroundSectionComponent");
    }

    @Override
    public Children createChildren(SectionContext c) {
        // Each call builds a new children list from the fields as they are at that moment, so
        // imageUri must be set before the section creates its children for the preview to show it.
        Children.Builder children = Children.create();
        FrescoImageComponent preview = new FrescoImageComponent(c.getAndroidContext());
        preview.imageUri = this.imageUri;
        // The image component goes into the list through a row holder, whose component field
        // carries it, rather than being added directly.
        SectionBuilderFactory2 row = new SectionBuilderFactory2();
        row.component = preview;
        children.child(row);
        return children.build();
    }
}
