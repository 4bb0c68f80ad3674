/*
 * Concrete binding for the cart layout. It shows the total price and chooses between two VAT text
 * views according to the view model. The constructor maps fourteen slots, passes the named views
 * to the parent and schedules a first pass. The totalPriceExcl LiveData is observed as local field
 * 0, while vatIncluded is a plain int that is read only when the view model is set or everything
 * is invalidated. Bits in mDirtyFlags, set by setViewModel, invalidateAll and onFieldChange, tell
 * executeBindings which reads and view updates to repeat.
 */
package be.jaltetec.reparrot.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;

public class ActivityCartBindingImpl extends ActivityCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 have no id entry: the root and three text views are found by binding tag.
        sViewsWithIds.put(R.id.apb, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rvCartContent, 6);
        sViewsWithIds.put(R.id.cvTotal, 7);
        sViewsWithIds.put(R.id.tvTotalTitle, 8);
        sViewsWithIds.put(R.id.mbCartAdd, 9);
        sViewsWithIds.put(R.id.clLoading, 10);
        sViewsWithIds.put(R.id.tvLoading, 11);
        sViewsWithIds.put(R.id.cvLoading, 12);
        sViewsWithIds.put(R.id.tvLoadingText, 13);
    }
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;



    public ActivityCartBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: 0 is the root, 1 to 3 are the tagged text views, and 4 to 13 are the
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for totalPriceExcl. The null arguments are views this layout
        // variant does not contain, so those fields stay null. clCart is the root itself, taken
        // from slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) null
            , (androidx.constraintlayout.widget.Barrier) null
            , (androidx.constraintlayout.widget.Barrier) null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) null
            );
        // Clears the binding tags on the views that were found by tag.
        this.clCart.setTag(null);
        // Slot 2 is a text view with no id and no public field; it is kept here so that the
        // vatIncluded == 1 visibility can be applied to it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalVatExcl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass and falls inside both masks, 0x6 and 0x7, in
                // executeBindings.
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
        // Only id 6, the view model, is handled; any other id returns false.
        if (6 == variableId) {
            setViewModel((be.jaltetec.reparrot.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.cart.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means a new view model, so executeBindings re-reads vatIncluded and
            // re-registers totalPriceExcl.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the totalPriceExcl LiveData registered during executeBindings.
                return onChangeViewModelTotalPriceExcl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceExcl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPriceExcl, int fieldId) {
        // A value change sets bit 0x1 and returns true, and the resulting rebind refreshes only
        // the total text.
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
            // Snapshot and clear under the lock, so bits set while this pass runs wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.vatIncluded == 1
        boolean viewModelVatIncludedEOne = false;
        // viewModel.vatIncluded == 0
        boolean viewModelVatIncludedEZero = false;
        // viewModel.totalPriceExcl.getValue()
        java.lang.String viewModelTotalPriceExcl = null;
        // viewModel
        be.jaltetec.reparrot.cart.CartViewModel viewModel = mViewModel;
        // viewModel.vatIncluded
        int viewModelVatIncluded = 0;
        // viewModel.totalPriceExcl
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPriceExcl1 = null;

        // Mask 0x7 covers all three bits. Example: when only totalPriceExcl changes, dirtyFlags is
        // 0x1. This block runs but the inner 0x6 block is skipped, so only the final setText runs
        // and the visibilities are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {


                    // vatIncluded is not observed, so a later change to it shows only after
                    // setViewModel or invalidateAll.
                    viewModelVatIncluded = viewModel.getVatIncluded();
                }


                    // read viewModel.vatIncluded == 1
                    viewModelVatIncludedEOne = (viewModelVatIncluded) == (1);
                    // read viewModel.vatIncluded == 0
                    viewModelVatIncludedEZero = (viewModelVatIncluded) == (0);
            }

            if (viewModel != null) {
                // read viewModel.totalPriceExcl
                viewModelTotalPriceExcl1 = viewModel.getTotalPriceExcl();
            }

            // Registers the LiveData as slot 0, replacing any earlier one. A null view model
            // passes null, which clears the slot.
            updateLiveDataRegistration(0, viewModelTotalPriceExcl1);


            // A null LiveData or a null value sets the total text to null.
            if (viewModelTotalPriceExcl1 != null) {
                // read viewModel.totalPriceExcl.getValue()
                viewModelTotalPriceExcl = viewModelTotalPriceExcl1.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.mboundView2, viewModelVatIncludedEOne);
            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.tvTotalVatExcl, viewModelVatIncludedEZero);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The amount shown is always totalPriceExcl, whatever vatIncluded is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, viewModelTotalPriceExcl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
