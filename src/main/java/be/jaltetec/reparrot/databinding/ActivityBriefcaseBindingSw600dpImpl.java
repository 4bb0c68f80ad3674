/*
 * Binds the Sw600dp version of the briefcase layout, which lays out the same views as the Land
 * version: address and document containers with cards and a documents title, but no tabs or pager,
 * which arrive as null. Changes to the view model, and emissions of its briefcase LiveData, set
 * dirty bits. executeBindings turns those bits into an update of the date field. An inverse
 * listener copies user edits of that field back into the held briefcase. The handler and manager
 * are stored without triggering any binding. Dirty bits are 0x1 briefcase LiveData, 0x8 view model
 * and 0x10 full rebind.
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

public class ActivityBriefcaseBindingSw600dpImpl extends ActivityBriefcaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the id-only views slots 2 to 8 in the bindings array, after root 0 and date field
        // 1.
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
        // Writes the field's date into the current BriefcaseFilled in place. No new value is set
        // on the LiveData, and the write is skipped when any link in the chain is null.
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

    public ActivityBriefcaseBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the date field and the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBriefcaseBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the root and the date field take part in expression bindings. The other views keep
        // only their ids.
        this.dteVisitDate.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 satisfies both the 0x10 and 0x19 guards, so the pass after this call
                // rebuilds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind is still queued or running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The handler and manager ids are accepted and stored, but only id 6 changes what is
        // displayed.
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
        // No dirty bit is set, because no binding in this layout reads the handler.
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
        // Example: with dirty 0x8, the 0x19 test succeeds and the 0x10 test fails. The date is
        // refreshed, and the existing listener is kept.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field other than 0 is unknown here and returns false.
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
            // The lock makes reading and clearing one step, so no bit set during the pass is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelBriefcaseGetDate = null;
        // Always false on each pass.
        java.lang.Boolean viewModelIsDisabled = false;
        be.jaltetec.reparrot.briefcase.BriefcaseViewModel viewModel = mViewModel;
        be.jaltetec.kraken.objects.briefcases.BriefcaseFilled viewModelBriefcaseGetValue = null;
        androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled> viewModelBriefcase = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.briefcase
                    viewModelBriefcase = viewModel.getBriefcase();
                }
                // Moves observation to the current view model's LiveData, or drops it when there
                // is none.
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

            // Done only on full passes, so the listener is set once rather than on every date
            // refresh.
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.dteVisitDate, dteVisitDatemandatoryTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null as the date when the view model, the LiveData or its value is missing.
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
