/*
 * Binds the overview layout to an OverviewViewModel. Two MutableLiveData values from the model,
 * syncing and syncingText, are observed in local field slots 0 and 1. A change sets a bit in
 * mDirtyFlags, and executeBindings takes and clears the bits and then updates the visibility of
 * the syncing panel and the text of its label. The constructor runs invalidateAll last, so the
 * first pass writes both views. Reads and writes of mDirtyFlags after construction happen under
 * synchronized(this).
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;

public class ActivityOverviewBindingImpl extends ActivityOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3–10 of the bindings array. These views are passed to the base
        // class but are never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvSaving, 5);
        sViewsWithIds.put(R.id.pbSyncing, 6);
        sViewsWithIds.put(R.id.flContent, 7);
        sViewsWithIds.put(R.id.fabSearch, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
        sViewsWithIds.put(R.id.nvNavigation, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots (0–10). Slots 0–2 hold the drawer, the syncing panel and its
        // label, which take part in binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots that executeBindings registers (0 for syncing, 1
        // for syncingText).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cvSyncing.setTag(null);
        this.dlNavigation.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must come after all fields are assigned, because the rebind it schedules writes to
        // cvSyncing and mboundView2.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. Both update masks (0xd and 0xe) include it, so both views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 6; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((be.jaltetec.reparrot.overview.OverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so the next pass re-reads both LiveData from the new model and
     * moves the observers onto them.
     */
    public void setViewModel(@Nullable be.jaltetec.reparrot.overview.OverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSyncing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSyncingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSyncing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSyncing, int fieldId) {
        // Only fieldId 0 marks a change. The syncingText handler below does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyncingText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSyncingText, int fieldId) {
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
        // The flags are copied and cleared together under the lock, so bits set during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSyncing = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSyncingText = null;
        java.lang.Boolean viewModelSyncingGetValue = null;
        be.jaltetec.reparrot.overview.OverviewViewModel viewModel = mViewModel;
        java.lang.String viewModelSyncingTextGetValue = null;
        boolean viewModelSyncingGetValueJavaLangBooleanFalse = false;

        // 0xf covers all four bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is syncing (0x1), model (0x4) and invalidate (0x8). safeUnbox turns a null
            // Boolean into false, so a missing model or value passes false to setVisible.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncing
                        viewModelSyncing = viewModel.getSyncing();
                    }
                    updateLiveDataRegistration(0, viewModelSyncing);


                    if (viewModelSyncing != null) {
                        // read viewModel.syncing.getValue()
                        viewModelSyncingGetValue = viewModelSyncing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.syncing.getValue())
                    viewModelSyncingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSyncingGetValue);
            }
            // 0xe is syncingText (0x2), model and invalidate. A change to syncing alone (0x1)
            // skips this read and leaves the label untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncingText
                        viewModelSyncingText = viewModel.getSyncingText();
                    }
                    updateLiveDataRegistration(1, viewModelSyncingText);


                    if (viewModelSyncingText != null) {
                        // read viewModel.syncingText.getValue()
                        viewModelSyncingTextGetValue = viewModelSyncingText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the unboxed syncing value directly, with no negation, unlike the login screen's
            // visibility flags.
            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.cvSyncing, viewModelSyncingGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or its LiveData is null, the label is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSyncingTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.syncing
        flag 1 (0x2L): viewModel.syncingText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
