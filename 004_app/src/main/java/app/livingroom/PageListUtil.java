/*
 * Walks a holder's page list and keeps the entries whose node at 10 is present, has type name
 * "Page" and passes AlbumPermissionSet.isAllowed on its list at 21. countPages counts those
 * entries, getPages collects them in list order and getFirstPage takes the first of them.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PageListUtil {
    public static int countPages(PageListHolder pageListHolder) {
        int pageCount = 0;
        // A null holder or a null page list gives 0.
        if (pageListHolder != null) {
            Object pageList = pageListHolder.getPageList();
            if (pageList != null) {
                Iterator iterator = GSTModelShape1S0000000.getTreeList((PrivacyOptionSource) pageList, 4).iterator();
                while (iterator.hasNext()) {
                    Object pageNode = GSTModelShape1S0000000.getTreeValue((PrivacyOptionSource) iterator.next(), 10);
                    if (pageNode != null) {
                        // The type name is checked for null before equals, so a node with no type
                        // name is skipped rather than throwing.
                        boolean isPage = pageNode != null && TreeJNI.typeNameOf((PrivacyOptionSource) pageNode) != null && TreeJNI.typeNameOf((PrivacyOptionSource) pageNode).equals("Page");
                        if (isPage && AlbumPermissionSet.isAllowed(GSTModelShape1S0000000.getTreeList((PrivacyOptionSource) pageNode, 21))) {
                            // Example: three entries, one with no node, one typed "User" and one
                            // allowed "Page", give a count of 1.
                            pageCount++;
                        }
                    }
                }
            }
        }
        return pageCount;
    }

    public static ImmutableList getPages(PageListHolder pageListHolder) {
        // Unlike countPages, this needs a non-null holder; only a null page list is handled.
        Object pageList = pageListHolder.getPageList();
        if (pageList == null) {
            // When the holder has no list, ImmutableList.of() is returned instead of an empty list built
            // here.
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator iterator = GSTModelShape1S0000000.getTreeList((PrivacyOptionSource) pageList, 4).iterator();
        while (iterator.hasNext()) {
            Object pageNode = GSTModelShape1S0000000.getTreeValue((PrivacyOptionSource) iterator.next(), 10);
            if (pageNode != null) {
                boolean isPage = pageNode != null && TreeJNI.typeNameOf((PrivacyOptionSource) pageNode) != null && TreeJNI.typeNameOf((PrivacyOptionSource) pageNode).equals("Page");
                if (isPage && AlbumPermissionSet.isAllowed(GSTModelShape1S0000000.getTreeList((PrivacyOptionSource) pageNode, 21))) {
                    builder.add(pageNode);
                }
            }
        }
        return builder.build();
    }

    public static Object getFirstPage(PageListHolder pageListHolder) {
        ImmutableList pages = getPages(pageListHolder);
        // Returns null when no entry passes the filter, including when the page list is null.
        if (pages.isEmpty()) {
            return null;
        }
        return pages.get(0);
    }
}
