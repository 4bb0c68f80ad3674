/*
 * Keeps one grid cell's title and click tag in step with the part held by its view model.
 * setViewModel and the view model's change notices set bits in mDirtyFlags and ask for a rebind,
 * and executeBindings later clears those bits and writes the part's description and mobile id to
 * the views. Views with only an id are handed to the superclass, while mboundView0, mboundView1
 * and tvPartTitle stay bound here. Every flag read and write holds the instance lock.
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
 * Binds item_parts_grid. The view model is an Observable registered in slot 0:
 * notifyPropertyChanged(BR.part) after a new part rebinds the title and the part id tag of the
 * clickable area (mboundView1).
 */
public class ItemPartsGridBindingImpl extends ItemPartsGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings array index of each view that has an id but no expression. Indices 3
        // to 9 follow the bound views 0 to 2, so fabAddPart, for example, lands in bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPartImage, 3);
        sViewsWithIds.put(R.id.ivWholesale, 4);
        sViewsWithIds.put(R.id.tvPartPrice, 5);
        sViewsWithIds.put(R.id.cvPartAmount, 6);
        sViewsWithIds.put(R.id.tieAmount, 7);
        sViewsWithIds.put(R.id.fabRemovePart, 8);
        sViewsWithIds.put(R.id.fabAddPart, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemPartsGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: one slot for each of the views indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPartsGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the view model. Each cast must
        // match the index put in sViewsWithIds, or the wrong view or a ClassCastException results.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that mapBindings found this view by, so the tag is free for the
        // part id set in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPartTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single invalidateAll bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. 0x4 alone
                // still passes the 0x7 test, so everything is rebound anyway.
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
        // Only viewModel belongs to this layout; returning false tells the caller the id is
        // unknown here.
        if (be.jaltetec.reparrot.BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.parts.PartsAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.parts.PartsAdapter.ViewModel ViewModel) {
        // Moves the change listener from the old view model to this one in slot 0, so a later
        // BR.part notice reaches onFieldChange. A null view model just removes the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.jaltetec.reparrot.parts.PartsAdapter.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(be.jaltetec.reparrot.parts.PartsAdapter.ViewModel ViewModel, int fieldId) {
        // BR._all arrives when every property changes at once. Returning true asks for a rebind;
        // any other field returns false and causes none.
        if (fieldId == be.jaltetec.reparrot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == be.jaltetec.reparrot.BR.part) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.jaltetec.kraken.objects.parts.Part viewModelPart = null;
        java.lang.String viewModelPartDescription = null;
        long viewModelPartMobileId = 0;
        be.jaltetec.reparrot.parts.PartsAdapter.ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.part
                    viewModelPart = viewModel.getPart();
                }

                // With no view model or no part, the defaults stay: a null title and id 0. For
                // example, a part with description "Oil filter" and mobileId 42 gives the title
                // "Oil filter" and the tag 42L.
                if (viewModelPart != null) {
                    // read viewModel.part.description
                    viewModelPartDescription = viewModelPart.getDescription();
                    // read viewModel.part.mobileId
                    viewModelPartMobileId = viewModelPart.getMobileId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // PartsActivity.onItemClick opens the part whose id this tag holds; 0 opens nothing.
            this.mboundView1.setTag(viewModelPartMobileId);
            // A null description empties the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartTitle, viewModelPartDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.part
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
