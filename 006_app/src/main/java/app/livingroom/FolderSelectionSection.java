/*
 * Builds the folder list's children: an optional header row first, then one Text row for each
 * entry of folderData, in the list's order. Each row label takes its count from folderMetadata by
 * folder name, and the row whose name matches folderName is bold. initialFolder, mediaType and
 * folderSelectedListener are not read while building rows.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The media picker's list of folders to pick from: its header, then one row a folder (FolderInfo)
 * with the count of its media when known, the folder shown in bold.
 */
public final class FolderSelectionSection extends BaseSection {
    @Comparable(type = 13)
    public ImmutableList folderData;
    @Comparable(type = 13)
    public ImmutableMap folderMetadata;
    @Comparable(type = 13)
    public String folderName;
    @Comparable(type = 13)
    public String initialFolder;
    @Comparable(type = 13)
    public MediaQueryType mediaType;
    @Comparable(type = 13)
    public FolderSelectedListener folderSelectedListener;
    @Comparable(type = 13)
    public Component headerComponent;

    public FolderSelectionSection() {
        super("FolderSelectionSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        // With no header component, the list starts straight with the folder rows.
        if (headerComponent != null) {
            SectionBuilderFactory2 header = new SectionBuilderFactory2();
            header.component = headerComponent;
            children.child(header);
        }
        // A null folderData yields only the header, or no children at all.
        if (folderData != null) {
            for (Object folder : folderData) {
                String name = folder instanceof FolderInfo ? ((FolderInfo) folder).name : String.valueOf(folder);
                // A null map and a missing name both drop the count; a count of 12 for "Camera"
                // gives the label "Camera (12)".
                Object count = folderMetadata == null ? null : folderMetadata.get(name);
                Text row = new Text();
                row.text = count == null ? name : name + " (" + count + ")";
                // Case-sensitive equals; a null folderName bolds no row.
                row.textStyle = name.equals(folderName) ? Typeface.BOLD : Typeface.NORMAL;
                SectionBuilderFactory2 rowSection = new SectionBuilderFactory2();
                rowSection.component = row;
                children.child(rowSection);
            }
        }
        return children.build();
    }
}
