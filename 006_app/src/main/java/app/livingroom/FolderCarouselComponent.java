/*
 * Lays out the picker's folders as one horizontal row of text labels, each padded 24 px on both
 * horizontal sides, in the order the folders list gives them. Only folders and folderName are read
 * while building the layout.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** The media picker's folders in a row, by name (FolderInfo), the one shown in bold. */
public final class FolderCarouselComponent extends BaseComponent {
    @Comparable(type = 13)
    public String folderName;
    @Comparable(type = 13)
    public MediaQueryType mediaType;
    @Comparable(type = 13)
    public FolderSelectedListener folderSelectedListener;
    @Comparable(type = 5)
    public List folders;
    @Comparable(type = 3)
    public int maxFolderCount;

    public FolderCarouselComponent(Context context) {
        super("FolderCarouselComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        for (Object folder : folders) {
            // Items that are not FolderInfo show their String.valueOf text, so a plain String
            // folder shows as it is.
            String name = folder instanceof FolderInfo ? ((FolderInfo) folder).name : String.valueOf(folder);
            Text label = new Text();
            label.text = name;
            // Exact, case-sensitive match, so "camera" does not bold "Camera"; with folderName
            // null no label is bold.
            label.textStyle = name.equals(folderName) ? Typeface.BOLD : Typeface.NORMAL;
            Component.getOrCreateCommonProps(label).paddingPx(YogaEdge.HORIZONTAL, 24);
            row.attachChildNode(label);
        }
        return row.getYogaNode();
    }
}
