/*
 * Keeps the two total text views of the wide landscape cart screen in step with a CartViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind. Changes to the two
 * observed LiveData fields reach onFieldChange, which sets the bit for that field. executeBindings
 * then takes and clears the bits under the lock, re-reads only the totals whose bits are set,
 * moves each LiveData observer to the current object and writes the strings into the views.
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
 * layout-sw600dp-land variant of activity_cart: the totals card shows both totals, tvTotalAmount
 * from viewModel.totalPriceExcl and tvTotalAmountIncl from viewModel.totalPriceIncl, with the VAT
 * breakdown in rvVatRates.
 */
public class ActivityCartBindingSw600dpLandImpl extends ActivityCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array filled by mapBindings; slots 0 to 2
        // are absent because the root and the two bound total views are found by their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rvCartContent, 5);
        sViewsWithIds.put(R.id.cvTotal, 6);
        sViewsWithIds.put(R.id.tvTotalTitle, 7);
        sViewsWithIds.put(R.id.tvTotalVatExcl, 8);
        sViewsWithIds.put(R.id.bVatExcl, 9);
        sViewsWithIds.put(R.id.tvTotalTitleIncl, 10);
        sViewsWithIds.put(R.id.tvTotalVatIncl, 11);
        sViewsWithIds.put(R.id.bVatIncl, 12);
        sViewsWithIds.put(R.id.bVatInclEnd, 13);
        sViewsWithIds.put(R.id.rvVatRates, 14);
        sViewsWithIds.put(R.id.mbCartAdd, 15);
        sViewsWithIds.put(R.id.clLoading, 16);
        sViewsWithIds.put(R.id.tvLoading, 17);
        sViewsWithIds.put(R.id.cvLoading, 18);
        sViewsWithIds.put(R.id.tvLoadingText, 19);
    }
    // views

    public ActivityCartBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one slot for each index 0 to 19 used in the map and by the tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, 0 for totalPriceExcl and 1 for
        // totalPriceIncl, matching the cases in onFieldChange. Each cast reads the slot given in
        // sViewsWithIds, so the two must be changed together or a view is cast to the wrong type.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags by which these views were located.
        this.clCart.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalAmountIncl.setTag(null);
        setRootTag(root);
        // Starts with the invalidateAll bit so the first pass reads and shows both totals.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in both masks 0xd and 0xe, so it alone makes
                // the next pass re-read and rewrite both totals.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a binding counts as pending until its first pass
            // clears it.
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
            setViewModel((be.jaltetec.reparrot.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.cart.CartViewModel ViewModel) {
        // The model is stored before the bit is set, so a pass triggered by the rebind request
        // already sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model, or null, makes both totals be fetched
            // again and their observers moved.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a true
        // result makes the base class request a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPriceExcl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPriceIncl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceExcl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPriceExcl, int fieldId) {
        // A LiveData reports its changes with field id 0; only that marks totalPriceExcl dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceIncl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPriceIncl, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalPriceExclGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPriceExcl = null;
        java.lang.String viewModelTotalPriceInclGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPriceIncl = null;
        be.jaltetec.reparrot.cart.CartViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = totalPriceExcl (0x1) | viewModel (0x4) | invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPriceExcl
                        viewModelTotalPriceExcl = viewModel.getTotalPriceExcl();
                    }
                    // Moves observer slot 0 to the current LiveData; with no view model the slot
                    // gets null, so a former model's total no longer triggers passes.
                    updateLiveDataRegistration(0, viewModelTotalPriceExcl);

                    // Without a LiveData the value stays null and is passed on to the view as
                    // null.
                    if (viewModelTotalPriceExcl != null) {
                        // read viewModel.totalPriceExcl.getValue()
                        viewModelTotalPriceExclGetValue = viewModelTotalPriceExcl.getValue();
                    }
            }
            // 0xe = totalPriceIncl (0x2) | viewModel (0x4) | invalidateAll (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPriceIncl
                        viewModelTotalPriceIncl = viewModel.getTotalPriceIncl();
                    }
                    updateLiveDataRegistration(1, viewModelTotalPriceIncl);

                    if (viewModelTotalPriceIncl != null) {
                        // read viewModel.totalPriceIncl.getValue()
                        viewModelTotalPriceInclGetValue = viewModelTotalPriceIncl.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: if only totalPriceIncl changed, the flags are 0x2; 0x2 & 0xd is 0, so
            // tvTotalAmount keeps its text, and only the branch below runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, viewModelTotalPriceExclGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reached for bits 0x2, 0x4 or 0x8, the cases in which the inclusive total was read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmountIncl, viewModelTotalPriceInclGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPriceExcl
        flag 1 (0x2L): viewModel.totalPriceIncl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
