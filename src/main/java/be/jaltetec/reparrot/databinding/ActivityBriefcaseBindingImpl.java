/*
 * Binds the default version of the briefcase layout, which has a tab strip and a view pager. The
 * four address and document views are passed to the base class as null. Setting the view model or
 * handler sets a dirty bit and requests a rebind. executeBindings then pushes the briefcase date
 * into the date field, links the tabs to the pager and gives the handler to the pager adapter
 * binder. Edits in the date field flow back through an inverse listener into the current briefcase
 * value. Dirty bits are 0x1 briefcase LiveData, 0x2 handler, 0x8 view model and 0x10 full rebind.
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

public class ActivityBriefcaseBindingImpl extends ActivityBriefcaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views need an id but no expression. The numbers are their slots in the bindings
        // array, after root 0 and the bound views 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apb, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cvTop, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener dteVisitDatemandatoryTextAttrChanged = new InverseBindingListener() {
        // Runs when the date field reports a change. It mutates the BriefcaseFilled already held
        // by the LiveData rather than setting a new value, and does nothing if the view model, the
        // LiveData or its value is null.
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

    public ActivityBriefcaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 date field, 2 tabs, 3 pager, and 4 to 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBriefcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , null
            , (androidx.cardview.widget.CardView) bindings[6]
            , (be.jaltetec.reparrot.utils.views.DateTimeEditText) bindings[1]
            , null
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , null
            , (be.jaltetec.reparrot.utils.views.NonSwipableViewPager) bindings[3]
            );
        this.dteVisitDate.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlTabs.setTag(null);
        this.vpBriefcase.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, but this call overwrites the flags with 0x10, so
        // the first pass runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is included in every guard in executeBindings, so
                // all blocks run.
                mDirtyFlags = 0x10L;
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
        // Ids 3, 4 and 6 select handler, manager and view model. Any other id returns false to
        // tell the caller the variable is not used here.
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
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Bit 0x2 is tested only by the 0x12 guard, so a new handler rebinds the pager adapter and
        // nothing else.
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable androidx.fragment.app.FragmentManager Manager) {
        // Only stores the manager. No dirty bit or rebind follows.
        this.mManager = Manager;
    }
    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.briefcase.BriefcaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        // Example: dirty 0x8 passes the 0x19 guard, so the briefcase date is re-read and the
        // LiveData re-registered. It fails the 0x10 and 0x12 guards.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings. Returning true lets
                // the base class schedule a rebind.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.jaltetec.reparrot.briefcase.BriefcaseActivity handler = mHandler;
        java.util.Date viewModelBriefcaseGetDate = null;
        // Passed as false on every pass.
        java.lang.Boolean viewModelIsDisabled = false;
        be.jaltetec.reparrot.briefcase.BriefcaseViewModel viewModel = mViewModel;
        be.jaltetec.kraken.objects.briefcases.BriefcaseFilled viewModelBriefcaseGetValue = null;
        androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled> viewModelBriefcase = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.briefcase
                    viewModelBriefcase = viewModel.getBriefcase();
                }
                // Registering null, when there is no view model, drops observation of any earlier
                // LiveData.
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

            // Runs only under 0x10, so the listener and the tab link are attached once per full
            // invalidation, not on each date change.
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.dteVisitDate, dteVisitDatemandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.bindViewPagerTabs(this.tlTabs, this.vpBriefcase);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.dteVisitDate, viewModelBriefcaseGetDate, viewModelIsDisabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs again whenever the handler changes, passing null if the handler was cleared.
            be.jaltetec.reparrot.briefcase.BriefcaseActivity.bindViewPagerAdapter(this.vpBriefcase, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.briefcase
        flag 1 (0x2L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
