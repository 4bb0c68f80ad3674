/*
 * Concrete binding for the visits layout that keeps the swipe-to-refresh spinner in step with the
 * view model's refreshing LiveData. Setting the view model or invalidating raises a dirty bit and
 * schedules a rebind. executeBindings then reads viewModel.refreshing, registers it as watched
 * field 0 and hands its unboxed value to srBriefcases.setRefreshing. Later changes of that
 * LiveData return through onFieldChange, raise bit 0x1 and run the same path again. The bit field
 * is the state these methods share, and it is only touched under the object's lock.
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
 * Binds fragment_briefcases: the refresh spinner of srBriefcases follows viewModel.refreshing,
 * which syncBriefcases sets while it runs.
 */
public class FragmentBriefcasesBindingImpl extends FragmentBriefcasesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No <include> layouts carry their own bindings here.
        sIncludes = null;
        // Only the list and the empty-state block are located by id; srBriefcases carries a bound
        // expression and is found through its binding tag, which is why it gets slot 1 without
        // appearing here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBriefcases, 2);
        sViewsWithIds.put(R.id.llNoContent, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBriefcasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, srBriefcases at 1, the list at 2 and the empty-state block at 3, as
        // the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBriefcasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one listener slot, filled with viewModel.refreshing at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings find the refresh container, now that it is
        // held in srBriefcases.
        this.srBriefcases.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still passes the 0x7 mask in executeBindings, so a full
                // invalidation re-reads refreshing even if the view model did not change.
                mDirtyFlags = 0x4L;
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
        if (be.jaltetec.reparrot.BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.overview.OverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.overview.OverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raising 0x2 makes the next executeBindings read refreshing from the new model, so
            // swapping models moves both the spinner state and the watched LiveData.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so listeners registered on it learn that BR.viewModel
        // changed.
        notifyPropertyChanged(be.jaltetec.reparrot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, by updateLiveDataRegistration(0, ...) in
                // executeBindings; any other slot id falls through to false.
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // LiveData reports its changes with field id 0; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        be.jaltetec.reparrot.overview.OverviewViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so each of them leads to the same full re-read; after
        // setViewModel, for example, flags 0x2 give 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Runs even when viewModel is null: registering null drops the observer on any
                // earlier LiveData, and a new LiveData is only observed once a lifecycle owner is
                // set on the binding.
                updateLiveDataRegistration(0, viewModelRefreshing);

                // A null view model, a null LiveData or a null value all leave the Boolean null,
                // and safeUnbox then yields false, so the spinner stops instead of the unboxing
                // throwing.
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: refreshing holding true starts the spinner; a later change to false raises
            // 0x1 through onChangeViewModelRefreshing, and the next pass here stops it.
            this.srBriefcases.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
