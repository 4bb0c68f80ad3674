/*
 * Binds the wide landscape briefcase layout to a BriefcaseViewModel and keeps the visit-date field
 * and the briefcase's date in step in both directions. The constructor maps the view tree into
 * slots, hands the named views to the parent and schedules a first pass. Setters and LiveData
 * changes set bits in mDirtyFlags, and executeBindings consumes those bits to decide which reads
 * and view updates to redo. The LiveData returned by getBriefcase is observed as local field 0, so
 * its changes arrive through onFieldChange. Edits in the date field flow back through
 * dteVisitDatemandatoryTextAttrChanged into the briefcase object.
 */
package be.jaltetec.reparrot.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.utils.BindingAdapters;

public class ActivityBriefcaseBindingSw600dpLandImpl extends ActivityBriefcaseBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
        // entry because the root and the date field are found by their binding tags, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cvTop, 4);
        sViewsWithIds.put(R.id.fcAddresses, 5);
        sViewsWithIds.put(R.id.cvBot, 6);
        sViewsWithIds.put(R.id.tvBriefcaseDocuments, 7);
        sViewsWithIds.put(R.id.fcDocuments, 8);
    }
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Inverse listener attached to the date field. When the field changes, it reads the Date back
     * through BindingAdapters.getMandatoryTextInt and calls setDate on the object returned by
     * getBriefcase().getValue(). If the view model, the LiveData or its current value is null, the
     * read value is dropped.
     */
    private InverseBindingListener dteVisitDatemandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BindingAdapters.getMandatoryTextInt(dteVisitDate)
            //         is viewModel.getBriefcase().getValue().setDate((java.util.Date) callbackArg_0)
            java.util.Date callbackArg_0 = BindingAdapters.getMandatoryTextInt(dteVisitDate);
            // viewModel.getBriefcase().getValue()
            be.jaltetec.kraken.objects.briefcases.BriefcaseFilled viewModelBriefcaseValue = null;
            // viewModel
            be.jaltetec.reparrot.briefcase.BriefcaseViewModel viewModel = mViewModel;
            // viewModel.getBriefcase()
            androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled> viewModelBriefcase = null;
            // viewModel.getBriefcase().getValue() != null
            boolean viewModelBriefcaseValueJavaLangObjectNull = false;



            if ((viewModel) != null) {
                viewModelBriefcase = viewModel.getBriefcase();

                viewModelBriefcaseValueJavaLangObjectNull = (viewModelBriefcase) != (null);
                if (viewModelBriefcaseValueJavaLangObjectNull) {


                    viewModelBriefcaseValue = viewModelBriefcase.getValue();

                    viewModelBriefcaseValueJavaLangObjectNull = (viewModelBriefcaseValue) != (null);
                    if (viewModelBriefcaseValueJavaLangObjectNull) {



                        viewModelBriefcaseValue.setDate(((java.util.Date) callbackArg_0));
                    }
                }
            }
        }
    };



    public ActivityBriefcaseBindingSw600dpLandImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: index 0 is the root CoordinatorLayout, 1 is the date field, and 2 to 8 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBriefcaseBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the briefcase
        // LiveData. The two null arguments are view fields for which this layout variant has no
        // view, so they stay null.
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
        // Clears the tags that mapBindings used to locate the date field and the root, before
        // setRootTag marks the root as belonging to this binding.
        this.dteVisitDate.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the date value and its change listener get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full pass. It is the only bit that reattaches the change
                // listener, and because it is inside mask 0x19 as well, it makes every block in
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 4 and 6 go to the typed setters. Any other id returns false so the
        // caller knows this binding does not hold it.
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
        // Only stores the handler: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mHandler = Handler;
    }
    @Override
    public void setManager(@Nullable androidx.fragment.app.FragmentManager Manager) {
        // Like setHandler, only stored; the binding pass does not read it.
        this.mManager = Manager;
    }
    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.briefcase.BriefcaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model, which makes executeBindings call getBriefcase again
            // and move the observation to the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that bindable property 6, the view model, has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the briefcase LiveData registered in executeBindings. No other slot
                // exists here, so any other id reports no change.
                return onChangeViewModelBriefcase((androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBriefcase(androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled> ViewModelBriefcase, int fieldId) {
        // On fieldId 0 it sets bit 0x1 and returns true, so a rebind re-reads the briefcase value
        // and its date.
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
            // Snapshot and clear under the lock, so bits set while this pass runs stay for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.jaltetec.kraken.objects.briefcases.BriefcaseFilled viewModelBriefcaseValue = null;
        // viewModel
        be.jaltetec.reparrot.briefcase.BriefcaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getBriefcase().getValue().getDate()
        java.util.Date viewModelBriefcaseDate = null;
        // viewModel.getBriefcase()
        androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.briefcases.BriefcaseFilled> viewModelBriefcase = null;
        // viewModel.getBriefcase().getValue() != null
        boolean viewModelBriefcaseValueJavaLangObjectNull = false;



        // Mask 0x19 combines a LiveData change (0x1), a new view model (0x8) and a full pass
        // (0x10). Example: after setViewModel only 0x8 is set; 0x8 & 0x19 is 0x8, so the LiveData
        // is fetched and re-registered, but the 0x10 listener block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    // read viewModel.getBriefcase()
                    viewModelBriefcase = viewModel.getBriefcase();
            }
            // Registers the LiveData as local field 0, replacing any earlier one. With a null view
            // model the argument is null and the slot is cleared.
            updateLiveDataRegistration(0, viewModelBriefcase);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelBriefcase != null) {
                // read viewModel.getBriefcase().getValue()
                viewModelBriefcaseValue = viewModelBriefcase.getValue();
            }


                // read viewModel.getBriefcase().getValue() != null
                viewModelBriefcaseValueJavaLangObjectNull = (viewModelBriefcaseValue) != (null);
            // A null LiveData or a null current value leaves the date null, and that null is still
            // passed to the view below.
            if (viewModelBriefcaseValueJavaLangObjectNull) {


                    // read viewModel.getBriefcase().getValue().getDate()
                    viewModelBriefcaseDate = viewModelBriefcaseValue.getDate();
            }
        }
        // The listener is attached only on a full pass; it never changes, so later passes skip it.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setMandatoryTextChanged(this.dteVisitDate, (androidx.databinding.InverseBindingListener) dteVisitDatemandatoryTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setMandatoryText(this.dteVisitDate, (java.util.Date) viewModelBriefcaseDate, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
