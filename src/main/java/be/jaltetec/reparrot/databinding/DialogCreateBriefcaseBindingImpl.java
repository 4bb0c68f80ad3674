/*
 * Two-way binds the briefcase creation form to CreateBriefcaseViewModel. executeBindings reads
 * name, street, number, date, postal code, city and regexNotEmpty from the view model and pushes
 * them into the views through BindingAdapters, along with the value of its check LiveData. Four
 * inverse listeners, attached on a full invalidation, copy user edits in the name, street, number
 * and date views back through the view model's setters. Postal code and city flow one way only.
 * Dirty bits 0x1 (check changed), 0x2 (view model replaced) and 0x4 (full invalidation) are set
 * under the instance lock and consumed by executeBindings.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.overview.briefcases.create.CreateBriefcaseViewModel;
import be.jaltetec.reparrot.utils.BindingAdapters;

import java.util.Date;

public class DialogCreateBriefcaseBindingImpl extends DialogCreateBriefcaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 are layouts reached only by id and bound to no data; slots 1 to 6 are the
        // bound views, found through their tags.
        sViewsWithIds.put(R.id.tilName, 7);
        sViewsWithIds.put(R.id.tilStreet, 8);
        sViewsWithIds.put(R.id.tilNumber, 9);
        sViewsWithIds.put(R.id.tilCreateBriefcasePostal, 10);
        sViewsWithIds.put(R.id.tilCreateBriefcaseCity, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener actNamemandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited name back to viewModel.name
            String viewModelName = BindingAdapters.getMandatoryTextString(actName);
            // The view model is read when the edit happens, so edits made while none is set are
            // dropped rather than stored.
            CreateBriefcaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(viewModelName);
            }
        }
    };
    private InverseBindingListener actStreetmandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited street back to viewModel.street
            String viewModelStreet = BindingAdapters.getMandatoryTextString(actStreet);
            CreateBriefcaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setStreet(viewModelStreet);
            }
        }
    };
    /**
     * The date field reads back a Date and writes it through setDate, unlike the other three
     * fields, which write Strings.
     */
    private InverseBindingListener dteVisitDatemandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited visit date back to viewModel.date
            Date viewModelDate = BindingAdapters.getMandatoryTextInt(dteVisitDate);
            CreateBriefcaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDate(viewModelDate);
            }
        }
    };
    private InverseBindingListener tieNumbermandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited number back to viewModel.number
            String viewModelNumber = BindingAdapters.getMandatoryTextString(tieNumber);
            CreateBriefcaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNumber(viewModelNumber);
            }
        }
    };

    public DialogCreateBriefcaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, six tagged views at 1 to 6 and the five id-only layouts at
        // 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCreateBriefcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 holds the check LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (be.jaltetec.reparrot.utils.views.DateTimeEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // use.
        this.actName.setTag(null);
        this.actStreet.setTag(null);
        this.dteVisitDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tieNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; only this bit also attaches the inverse listeners
                // in executeBindings.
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
        if (6 == variableId) {
            setViewModel((be.jaltetec.reparrot.overview.briefcases.create.CreateBriefcaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.overview.briefcases.create.CreateBriefcaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns every data read and view update but does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable with id 6 changed, the id setVariable
        // maps to the view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the check LiveData; no other slot exists, so any other id returns
            // false.
            return onChangeViewModelCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheck, int fieldId) {
        // Only fieldId 0 counts; setting bit 0x1 and returning true lets the base class schedule a
        // rebind.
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
            // Bits are copied and cleared under the lock, so a change arriving while the views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheck = null;
        java.lang.String viewModelPostalCode = null;
        java.lang.String viewModelRegexNotEmpty = null;
        java.lang.String viewModelStreet = null;
        java.lang.String viewModelCity = null;
        java.util.Date viewModelDate = null;
        be.jaltetec.reparrot.overview.briefcases.create.CreateBriefcaseViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.Boolean viewModelCheckGetValue = null;
        boolean viewModelCheckGetValueJavaLangBooleanFalseViewModelInt0 = false;

        // Any of the three bits rereads the view model. Example: if only check changed, dirtyFlags
        // is 0x1. Then 0x1 & 0x7 is nonzero, so name, street, number, date and check are reread,
        // but 0x1 & 0x6 is 0, so city and postal code stay null and their views are skipped below.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model every value stays null and the check flag false, and those
                // nulls are still pushed into the views.
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.regexNotEmpty
                    viewModelRegexNotEmpty = viewModel.getRegexNotEmpty();
                    // read viewModel.check
                    viewModelCheck = viewModel.getCheck();
                    // read viewModel.street
                    viewModelStreet = viewModel.getStreet();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }

                // Moves the observer to the current check LiveData. With no view model, null is
                // passed, which drops the old registration so a replaced view model's LiveData
                // stops causing rebinds.
                updateLiveDataRegistration(0, viewModelCheck);


                if (viewModelCheck != null) {
                    // read viewModel.check.getValue()
                    viewModelCheckGetValue = viewModelCheck.getValue();
                }


                // read viewModel.check.getValue() == true
                viewModelCheckGetValueJavaLangBooleanFalseViewModelInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGetValue);
            // City and postal code depend on the view model itself, so a check change (0x1) alone
            // does not reread them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                        // read viewModel.postalCode
                        viewModelPostalCode = viewModel.getPostalCode();
                    }
            }
        }
        // Runs only when invalidateAll has set 0x4, as the constructor does, so listeners are not
        // reattached on ordinary rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.actName, actNamemandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.actStreet, actStreetmandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.dteVisitDate, dteVisitDatemandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.tieNumber, tieNumbermandatoryTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each mandatory field gets its value, the shared regexNotEmpty string and the check
            // flag.
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.actName, viewModelName, viewModelRegexNotEmpty, viewModelCheckGetValueJavaLangBooleanFalseViewModelInt0);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.actStreet, viewModelStreet, viewModelRegexNotEmpty, viewModelCheckGetValueJavaLangBooleanFalseViewModelInt0);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.dteVisitDate, viewModelDate, viewModelCheckGetValue);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.tieNumber, viewModelNumber, viewModelRegexNotEmpty, viewModelCheckGetValueJavaLangBooleanFalseViewModelInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Postal code and city are plain one-way text with no listener writing edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
