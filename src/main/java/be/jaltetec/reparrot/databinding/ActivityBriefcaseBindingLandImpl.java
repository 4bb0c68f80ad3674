/*
 * Binds the Land version of the briefcase layout. It holds the address and document fragment
 * containers with their cards and a documents title, and passes the tabs and view pager to the
 * base class as null. Only the view model and its briefcase LiveData drive rebinds here.
 * executeBindings shows the current briefcase date and, on a full pass, attaches the listener that
 * writes field edits back into that briefcase. setHandler and setManager only store their
 * arguments. Dirty bits are 0x1 briefcase LiveData, 0x8 view model and 0x10 full rebind.
 */
package be.jaltetec.reparrot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.jaltetec.kraken.objects.briefcases.BriefcaseFilled;
import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.briefcase.BriefcaseViewModel;
import be.jaltetec.reparrot.utils.BindingAdapters;

import java.util.Date;

public class ActivityBriefcaseBindingLandImpl extends ActivityBriefcaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers in the bindings array for views that need only an id. Slot 0 is the root
        // and slot 1 the date field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cvTop, 4);
        sViewsWithIds.put(R.id.fcAddresses, 5);
        sViewsWithIds.put(R.id.cvBot, 6);
        sViewsWithIds.put(R.id.tvBriefcaseDocuments, 7);
        sViewsWithIds.put(R.id.fcDocuments, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener dteVisitDatemandatoryTextAttrChanged = new InverseBindingListener() {
        // Reads the date from the field and stores it in the briefcase value currently held by the
        // LiveData. It skips silently when the view model, the LiveData or the value is null, so
        // an edit made before the view model is set is dropped.
        @Override
        public void onChange() {
            // write the entered date back into viewModel.briefcase.getValue().date
            Date visitDate = BindingAdapters.getMandatoryTextInt(dteVisitDate);
            BriefcaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<BriefcaseFilled> briefcase = viewModel.getBriefcase();
                if (briefcase != null) {
                    BriefcaseFilled briefcaseValue = briefcase.getValue();
                    if (briefcaseValue != null) {
                        briefcaseValue.setDate(visitDate);
                    }
                }
            }
        }
    };

    public ActivityBriefcaseBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the root, the date field and the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBriefcaseBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (be.jaltetec.reparrot.utils.views.DateTimeEditText) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , null
            );
        // Only the root and the date field are bound through expressions. The other views are
        // reached through their ids alone.
        this.dteVisitDate.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is part of both guards in executeBindings,
                // so the next pass runs everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are accepted even though neither value reaches a binding in this layout.
        if (3 == variableId) {
            setHandler((be.jaltetec.reparrot.briefcase.BriefcaseActivity) variable);
        }
        else if (4 == variableId) {
            setManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (6 == variableId) {
            setViewModel((be.jaltetec.reparrot.briefcase.BriefcaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable be.jaltetec.reparrot.briefcase.BriefcaseActivity Handler) {
        // Stores only. This executeBindings never reads the handler, so no dirty bit is needed.
        this.mHandler = Handler;
    }
    @Override
    public void setManager(@Nullable androidx.fragment.app.FragmentManager Manager) {
        this.mManager = Manager;
    }
    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.briefcase.BriefcaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        // Bit 0x8 passes only the 0x19 guard, so a new view model re-reads the date and moves the
        // LiveData registration without reattaching the listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the briefcase LiveData registered in executeBindings. Any other
                // id is ignored.
                return onChangeViewModelBriefcase((androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBriefcase(androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled> ViewModelBriefcase, int fieldId) {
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
            // Snapshot and clear in one locked step, so bits set by concurrent setters survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelBriefcaseGetDate = null;
        // Always false here.
        java.lang.Boolean viewModelIsDisabled = false;
        be.jaltetec.reparrot.briefcase.BriefcaseViewModel viewModel = mViewModel;
        be.jaltetec.kraken.objects.briefcases.BriefcaseFilled viewModelBriefcaseGetValue = null;
        androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled> viewModelBriefcase = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.briefcase
                    viewModelBriefcase = viewModel.getBriefcase();
                }
                // Passing null drops the previous registration when the view model is absent.
                updateLiveDataRegistration(0, viewModelBriefcase);


                if (viewModelBriefcase != null) {
                    // read viewModel.briefcase.getValue()
                    viewModelBriefcaseGetValue = viewModelBriefcase.getValue();
                }


                if (viewModelBriefcaseGetValue != null) {
                    // read viewModel.briefcase.getValue().getDate()
                    viewModelBriefcaseGetDate = viewModelBriefcaseGetValue.getDate();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once per full invalidation, before the date is written, so later date
            // writes reuse the same listener.
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.dteVisitDate, dteVisitDatemandatoryTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: when the LiveData emits, onChangeViewModelBriefcase sets 0x1, which passes
            // 0x19 and pushes the new date, or null if the value is missing.
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.dteVisitDate, viewModelBriefcaseGetDate, viewModelIsDisabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.briefcase
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
