/*
 * handleSuccess reads the category list from the query result. An empty list ends with a status
 * message; otherwise a pager is built with one page per category. Pages are made only when the
 * pager asks for them: each becomes a three-column grid whose cells are built as they scroll in.
 * The nodes helper turns every missing level of the result into an empty list, so neither callback
 * checks for null. handleFailure stops the loading indicator and, while the fragment is attached,
 * reports the failure in the title bar and a toast.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.localcontent.photos.PhotosByCategoryTabPagerFragment;
import com.google.common.collect.ImmutableList;

/**
 * Shows a profile's photos by category once loaded: one tab a category, each a grid of its
 * photos. With no categories the status bar says so; a failed load also shows a toast.
 */
public final class CategoryLoadCallback extends FailureHandler {
    /**
     * The keys are the hash codes of the field names and are passed to getTree and getModelList to
     * find those fields.
     */
    private static final int CATEGORIES_KEY = "photos_by_category".hashCode();
    private static final int NODES_KEY = "nodes".hashCode();
    private static final int NAME_KEY = "name".hashCode();
    private static final int PHOTOS_KEY = "photos".hashCode();
    private static final int IMAGE_KEY = "image".hashCode();
    private static final int URI_KEY = "uri".hashCode();
    /**
     * Each grid row holds three photos.
     */
    private static final int COLUMNS = 3;

    public final PhotosByCategoryTabPagerFragment fragment;

    public CategoryLoadCallback(PhotosByCategoryTabPagerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns an empty list when the model is not a GST model, lacks the child tree, or lacks its
     * nodes list. For example, a category with no photos yields an empty grid.
     */
    private static ImmutableList nodes(Object model, int key) {
        GSTModelShape1S0000000 connection = model instanceof GSTModelShape1S0000000
                ? ((GSTModelShape1S0000000) model).getTree(key, GSTModelShape1S0000000.class, 0) : null;
        ImmutableList nodes = connection == null ? null : connection.getModelList(NODES_KEY);
        return nodes == null ? ImmutableList.of() : nodes;
    }

    @Override
    public final void handleSuccess(Object result) {
        // A null result is treated as having no categories and shows the empty message.
        final ImmutableList categories = nodes(result == null ? null : ((GraphQLResult) result).value, CATEGORIES_KEY);
        final PhotosByCategoryTabPagerFragment fragment = this.fragment;
        if (categories.isEmpty()) {
            fragment.titleBar.setLoading(false);
            // The loading indicator stops whether or not the fragment is attached. getString needs
            // an attached fragment, so the message is set only then.
            if (fragment.isAdded()) {
                fragment.titleBar.setMessage(fragment.getString(R.string.photos_by_category_empty));
            }
            return;
        }
        fragment.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return GSTModelShape1S0000000.A3O(categories.get(position), NAME_KEY);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Photos are read when the page is built. Each page's grid adapter keeps its own
                // list.
                final ImmutableList photos = nodes(categories.get(position), PHOTOS_KEY);
                GridView grid = new GridView(container.getContext());
                grid.setNumColumns(COLUMNS);
                grid.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return photos.size();
                    }

                    @Override
                    public Object getItem(int index) {
                        return photos.get(index);
                    }

                    @Override
                    public long getItemId(int index) {
                        return index;
                    }

                    @Override
                    public View getView(int index, View convertView, ViewGroup parent) {
                        // A recycled cell is reused only when it is already a DraweeImageView; any
                        // other view is replaced.
                        DraweeImageView photoView = convertView instanceof DraweeImageView ? (DraweeImageView) convertView : new DraweeImageView(parent.getContext());
                        // Aspect ratio 1 makes each cell square.
                        photoView.setAspectRatio(1f);
                        // Every photo node must be a GST model or this cast throws.
                        GSTModelShape1S0000000 image = ((GSTModelShape1S0000000) photos.get(index)).getTree(IMAGE_KEY, GSTModelShape1S0000000.class, 0);
                        String uri = GSTModelShape1S0000000.A3O(image, URI_KEY);
                        // A photo without a uri gets a null image instead of a parse error.
                        photoView.setImageURI(uri == null ? null : Uri.parse(uri), PhotosByCategoryTabPagerFragment.callerContext);
                        return photoView;
                    }
                });
                // The grid is added and also returned as the page's key. isViewFromObject then
                // matches by identity, and destroyItem removes that same view.
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // The tab bar is linked after the adapter is set, so it sees one tab per category.
        fragment.tabBar.setViewPager(fragment.viewPager);
        // The title bar is hidden only once categories are shown. The empty and failure paths keep
        // it up to carry their message.
        fragment.titleBar.setVisible(false);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        PhotosByCategoryTabPagerFragment fragment = this.fragment;
        fragment.titleBar.setLoading(false);
        // Both the message and the toast need the fragment's context, so they are skipped once it
        // is detached.
        if (fragment.isAdded()) {
            fragment.titleBar.setMessage(fragment.getString(R.string.photos_by_category_load_failed));
            Toaster.getInstance(ServiceLocator.get(fragment.getContext())).show(new ToastMessage(R.string.photos_by_category_load_failed));
        }
    }
}
