/*
 * Keeps the loading overlay of the default history screen layout in step with a HistoryViewModel,
 * one LiveData deciding whether it shows and another supplying its text. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and changes to either LiveData set
 * their own bit through onFieldChange. executeBindings takes and clears the bits under the lock,
 * re-reads only what the bits mark, moves the observers to the current LiveData objects and
 * updates the overlay container and its text view.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;

/**
 * Default variant of activity_history: the toolbar above flHistory, which shows the categories or
 * the documents of one type. It has no rvNavigation or tvTitle. The loading overlay follows
 * viewModel.loading and shows viewModel.loadingResource. handler and manager are only held.
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views have ids; the root, the overlay container and its text are found by
        // layout tag in slots 0 to 2.
        sViewsWithIds.put(R.id.apb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.flHistory, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for loading, 1 for loadingResource. The explicit nulls leave
        // rvNavigation and tvTitle empty because this layout has no such views.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) null
            );
        // Clears the layout tags by which these three views were located.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so the next pass recomputes the overlay's
                // visibility and text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognizes the three variable ids; anything else returns false and leaves the binding
        // unchanged.
        if (be.jaltetec.reparrot.BR.handler == variableId) {
            setHandler((be.jaltetec.reparrot.history.HistoryActivity) variable);
        }
        else if (be.jaltetec.reparrot.BR.manager == variableId) {
            setManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (be.jaltetec.reparrot.BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable be.jaltetec.reparrot.history.HistoryActivity Handler) {
        // handler and manager are stored without setting a bit, so changing them causes no pass,
        // and no view reads them.
        this.mHandler = Handler;
    }
    @Override
    public void setManager(@Nullable androidx.fragment.app.FragmentManager Manager) {
        this.mManager = Manager;
    }
    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.history.HistoryViewModel ViewModel) {
        // Stored first so the requested pass sees the new model; bit 0x4 lies in both masks, so
        // both LiveData fields are fetched again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration; a true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingResource((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData reports any change with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingResource(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoadingResource, int fieldId) {
        // Same rule for loadingResource, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so a change during this pass sets a new bit and brings
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        // Defaults to false, the value used when the view model or its loading LiveData is absent.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelLoadingResourceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoadingResource = null;
        be.jaltetec.reparrot.history.HistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = loading (0x1) | viewModel (0x4) | invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves observer slot 0 to the current loading LiveData, or empties it when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0xe = loadingResource (0x2) | viewModel (0x4) | invalidateAll (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingResource
                        viewModelLoadingResource = viewModel.getLoadingResource();
                    }
                    // Same for slot 1 and loadingResource.
                    updateLiveDataRegistration(1, viewModelLoadingResource);

                    if (viewModelLoadingResource != null) {
                        // read viewModel.loadingResource.getValue()
                        viewModelLoadingResourceGetValue = viewModelLoadingResource.getValue();
                    }
            }
        }
        // The overlay covers the screen while loading is true; null counts as false.
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after setViewModel the flags are 0x4; 0x4 & 0xd is 4, so the visibility is
            // set here, and 0x4 & 0xe is 4, so the text below is set too.
            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no view model or LiveData the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoadingResourceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadingResource
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
