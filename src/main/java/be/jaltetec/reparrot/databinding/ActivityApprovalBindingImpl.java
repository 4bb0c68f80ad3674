/*
 * Concrete binding for the approval layout. No view carries a binding expression, so every view is
 * located by ID and executeBindings has nothing to write. The view model setter only stores its
 * argument without marking anything dirty. invalidateAll sets bit 0x2 and requests a rebind, and
 * hasPendingBindings reports true until the next executeBindings clears the mask.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.BR;
import be.jaltetec.reparrot.R;

public class ActivityApprovalBindingImpl extends ActivityApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the fourteen IDs maps to its own slot, 1 through 14, in the bindings array. Slot
        // 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cvDocumentApproval, 3);
        sViewsWithIds.put(R.id.tilDocumentRemark, 4);
        sViewsWithIds.put(R.id.tieDocumentRemark, 5);
        sViewsWithIds.put(R.id.ivDocumentSignature, 6);
        sViewsWithIds.put(R.id.tvDocumentAgreement, 7);
        sViewsWithIds.put(R.id.tvDocumentPriceLabel, 8);
        sViewsWithIds.put(R.id.tvDocumentPrice, 9);
        sViewsWithIds.put(R.id.rvDocumentParts, 10);
        sViewsWithIds.put(R.id.clLoading, 11);
        sViewsWithIds.put(R.id.tvLoading, 12);
        sViewsWithIds.put(R.id.cvLoading, 13);
        sViewsWithIds.put(R.id.tvLoadingText, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root at 0 plus the fourteen mapped views. Giving an ID a slot above 14
        // without enlarging this size would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is watched. Each cast takes the slot
        // assigned to that view's ID above; for example, the signature view comes from slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (be.jaltetec.reparrot.utils.views.sketch.ImageSketchView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass. Since executeBindings binds nothing, that pass only clears bit
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.document.approval.ApprovalViewModel) variable);
        }
        else {
            // Any ID other than viewModel, including handler, returns false and leaves the state
            // untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.document.approval.ApprovalViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so changing the view model never updates
        // any view through this binding.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
