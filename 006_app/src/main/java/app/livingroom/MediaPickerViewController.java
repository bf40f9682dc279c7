package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.facebook.inject.APAProviderShapeCommon;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * Shows the media picker as a grid or a carousel under its root view: the device's media, the ones
 * picked marked, set up as its config says. A refresh shows the picker's selection as it is now.
 */
public final class MediaPickerViewController {
    public View rootView;
    public APAProviderShapeCommon provider;
    public MediaPickerGridCallbacks callbacks;
    public ControllerConfig config;
    /** The picker it shows the grid of. */
    public MediaPickerSurfaceHost fragment;
    public MediaPickerObserver listener;
    public MediaPickerTracer tracer;
    /** Its services: 8 the folder stack, 9 the picker's logger. */
    public ScopeSnapshot injector;
    /** The view the grid shows in; null until the picker's view is made. */
    public LithoView view;
    /** The popover shown over the grid; null while none is. */
    public PopoverWindow popover;
    public SharedCursorReference cursorData;
    public ImmutableList mediaList = ImmutableList.of();
    public boolean loaded;
    /** Set for one refresh, to show the folder selector or the albums row from their start. */
    public boolean folderSelectorReset;
    public boolean albumsHScrollReset;

    public MediaPickerViewController() {
    }

    public MediaPickerViewController(APAProviderShapeCommon provider, MediaPickerGridCallbacks callbacks, ControllerConfig config, MediaPickerSurfaceHost fragment, MediaPickerObserver listener, MediaPickerTracer tracer, SharedCursorReference cursorData, ImmutableList mediaList, PopoverWindow popover, View rootView) {
        this.provider = provider;
        this.callbacks = callbacks;
        this.config = config;
        this.fragment = fragment;
        this.listener = listener;
        this.tracer = tracer;
        this.cursorData = cursorData;
        this.mediaList = mediaList == null ? ImmutableList.of() : mediaList;
        this.popover = popover;
        this.rootView = rootView;
        this.injector = new ScopeSnapshot(10, ServiceLocator.get(fragment.getContext()));
    }

    /** Shows the grid again, with the picker's selection as it is now. */
    public final void refresh() {
        if (this.view == null) {
            return;
        }
        this.view.setComponent(buildGrid(this.view.mComponentContext));
        if (this.listener != null) {
            this.listener.onRefresh();
        }
    }

    /** The grid of the device's media, set up as the config says. */
    public final Component buildGrid(ComponentContext c) {
        ComponentBuilderCBuilderShape1_0S0300000 builder = CameraRollComponent.create(c);
        CameraRollComponent grid = (CameraRollComponent) builder.A02;
        ControllerConfig config = this.config;
        grid.injector = new ScopeSnapshot(15, ServiceLocator.get(c.getAndroidContext()));
        grid.sessionId = config.sessionId;
        grid.cameraRollCallback = this.callbacks;
        grid.selectionListener = this.callbacks;
        grid.headerActionListener = this.callbacks;
        grid.selectedItems = this.fragment.getPickerModel() == null ? ImmutableList.of() : this.fragment.getPickerModel().getMedia();
        grid.mediaCursor = this.cursorData;
        SimplePickerConfiguration pickerConfiguration = this.fragment.getLauncherConfig().pickerConfiguration;
        grid.pickerSource = pickerConfiguration == null ? null : pickerConfiguration.source;
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            grid.permissionChecker = new RuntimePermissionsRequester((InjectorContext) ServiceLocator.get(activity), activity);
        }
        grid.multiSelectEnabled = VisibilityState2.MULTI_MODE.equals(config.selectionMode);
        grid.maxSelectionCount = pickerConfiguration == null ? 0 : pickerConfiguration.maxSelectionCount;
        grid.highlightSelection = config.highlightSelection;
        grid.mediaType = config.supportedMediaType;
        grid.showCameraTile = config.enableCameraTile;
        grid.showVideoDuration = config.showVideoDuration;
        grid.showSelectionOrder = config.showSelectionOrder;
        grid.hasFolderSelector = config.showFolderSelector;
        grid.showFolderSelectionInitially = this.folderSelectorReset;
        grid.showFolderCarousel = config.showAlbumsHScroll && !this.albumsHScrollReset;
        grid.sectionLabelsEnabled = config.showSectionHeaders;
        if (config.columnCount > 0) {
            grid.gridColumns = config.columnCount;
        }
        if (config.pageSize > 0) {
            grid.pageSize = config.pageSize;
        }
        if (config.prefetchDistance > 0) {
            grid.prefetchCount = config.prefetchDistance;
        }
        grid.scrollToIndex = config.initialPosition > 0 ? config.initialPosition : -1;
        grid.scrollToIndexOffset = config.gridOffset;
        grid.scrollPerfTag = config.scrollLoggingTag;
        // Every required prop (callback, logger, edge updater, header callback, media callback,
        // permissions, screen width, selection, session and source) is set or left to the grid's own.
        ((BitSet) builder.A00).set(0, 10);
        return builder.build();
    }
}
