/*
 * Keeps a create-document dialog's description field, two date fields and two spinners in sync
 * with a CreateDocumentViewModel in both directions. Setting the view model, or a change in its
 * check or templates LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the view model values whose flag
 * group is dirty, and pushes them into the views through BindingAdapters. On the first pass it
 * also attaches five inverse listeners, which read edited view values back into the view model's
 * setters whenever a view model is set.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;

/**
 * Fills the abstract binding's view fields from the mapped bindings array and carries all
 * expression logic for this layout.
 */
public class DialogCreateDocumentBindingImpl extends DialogCreateDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so nothing is passed for included layouts.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views with only an id and no binding expression take slots 6 to 8 of the 9-slot bindings
        // array, after the tagged bound views in slots 0 to 5, so the constructor can pass them to
        // the superclass.
        sViewsWithIds.put(R.id.tilDocumentDescription, 6);
        sViewsWithIds.put(R.id.tvDocumentType, 7);
        sViewsWithIds.put(R.id.tvTemplate, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the description edit text have binding expressions but are not exposed
     * publicly, so they are held in private fields.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener acsDocumentTypemandatoryTextAttrChanged = new InverseBindingListener() {
        // Reads the document type spinner's current value with getMandatoryTextString and stores
        // it through setChosenDocumentIndex; if no view model is bound the edited value is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getChosenDocumentIndex()
            //         is viewModel.setChosenDocumentIndex((int) callbackArg_0)
            int callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getMandatoryTextString(acsDocumentType);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel viewModel = mViewModel;



            // Null check guards every inverse listener, because a view can fire its change
            // callback before setViewModel is called or after it is set to null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setChosenDocumentIndex(((int) callbackArg_0));
            }
        }
    };
    /**
     * Sends the template spinner's selected value, read with getSpinnerValueSelected, to
     * setChosenTemplateIndex.
     */
    private InverseBindingListener acsTemplatesvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getChosenTemplateIndex()
            //         is viewModel.setChosenTemplateIndex((int) callbackArg_0)
            int callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getSpinnerValueSelected(acsTemplates);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setChosenTemplateIndex(((int) callbackArg_0));
            }
        }
    };
    /**
     * Reads the creation date field as a Date through getMandatoryTextInt and writes it with
     * setDate.
     */
    private InverseBindingListener detDocumentCreationDatemandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDate()
            //         is viewModel.setDate((java.util.Date) callbackArg_0)
            java.util.Date callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getMandatoryTextInt(detDocumentCreationDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDate(callbackArg_0);
            }
        }
    };
    /**
     * Same path as the creation date listener, but the validity field's Date goes to
     * setValidUntil.
     */
    private InverseBindingListener detDocumentValidityDatemandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getValidUntil()
            //         is viewModel.setValidUntil((java.util.Date) callbackArg_0)
            java.util.Date callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getMandatoryTextInt(detDocumentValidityDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setValidUntil(callbackArg_0);
            }
        }
    };
    /**
     * Sends the description text, read with getMandatoryTextString, to setDescription.
     */
    private InverseBindingListener mboundView1mandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDescription()
            //         is viewModel.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getMandatoryTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDescription(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills 9 slots: tagged bound views in slots 0 to 5
     * and the id-only views in slots 6 to 8 per sViewsWithIds.
     */
    public DialogCreateDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCreateDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two LiveData fields, check in
        // slot 0 and templates in slot 1, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (be.jaltetec.reparrot.utils.views.DateEditText) bindings[2]
            , (be.jaltetec.reparrot.utils.views.DateEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the bound views carried for mapping now that their slots are resolved.
        this.acsDocumentType.setTag(null);
        this.acsTemplates.setTag(null);
        this.detDocumentCreationDate.setTag(null);
        this.detDocumentValidityDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to attach listeners and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x8 is set, yet it lies inside both read masks, 0xd and 0xe,
                // so the first pass also reads every view model value: 0x8 & 0xd = 0x8 and 0x8 &
                // 0xe = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings to consult, pending work means only that some dirty bit is
            // still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 6 is the viewModel variable; any other id returns false so the caller
            // knows it was not handled here.
            if (6 == variableId) {
                setViewModel((be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rereads all fields and
            // re-registers both LiveData observers, but does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property under the same id 6 used by
        // setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for check, 1 for
        // templates; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTemplates((androidx.lifecycle.MutableLiveData<java.util.List<be.jaltetec.reparrot.template.db.TemplatesWithParts>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheck, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; bit 0x1 is only in mask 0xd, so
            // just the mandatory-text fields rebind and the template spinner is left alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTemplates(androidx.lifecycle.MutableLiveData<java.util.List<be.jaltetec.reparrot.template.db.TemplatesWithParts>> ViewModelTemplates, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is only in mask 0xe, so a templates change rebinds only the
                        // template spinner.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means changes that arrive during
        // this pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegexNotEmpty = null;
        java.lang.String viewModelRegexAnyNumberButZero = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheck = null;
        int viewModelChosenDocumentIndex = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<be.jaltetec.reparrot.template.db.TemplatesWithParts>> viewModelTemplates = null;
        java.util.List<be.jaltetec.reparrot.template.db.TemplatesWithParts> viewModelTemplatesGetValue = null;
        int viewModelChosenTemplateIndex = 0;
        java.lang.Boolean viewModelCheckGetValue = null;
        be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel viewModel = mViewModel;
        java.util.Date viewModelDate = null;
        java.lang.String viewModelDescription = null;
        java.util.Date viewModelValidUntil = null;
        boolean viewModelCheckGetValueJavaLangBooleanFalse = false;

        // 0xf covers all four flags; with none set, no view model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd groups check, viewModel and setup, the bits that affect the four mandatory-text
            // fields.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRegexNotEmpty()
                        viewModelRegexNotEmpty = viewModel.getRegexNotEmpty();
                        // read viewModel.getRegexAnyNumberButZero()
                        viewModelRegexAnyNumberButZero = viewModel.getRegexAnyNumberButZero();
                        // read viewModel.getCheck()
                        viewModelCheck = viewModel.getCheck();
                        // read viewModel.getChosenDocumentIndex()
                        viewModelChosenDocumentIndex = viewModel.getChosenDocumentIndex();
                        // read viewModel.getDate()
                        viewModelDate = viewModel.getDate();
                        // read viewModel.getDescription()
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.getValidUntil()
                        viewModelValidUntil = viewModel.getValidUntil();
                    }


                    // Registers whatever check LiveData the view model now returns in slot 0,
                    // including null when there is no view model, so later value changes reach
                    // onChangeViewModelCheck.
                    updateLiveDataRegistration(0, viewModelCheck);


                    if (viewModelCheck != null) {
                        // read viewModel.Check.getValue()
                        viewModelCheckGetValue = viewModelCheck.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so a missing check value binds the
                // fields as if the check were off.
                viewModelCheckGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGetValue);
            }
            // 0xe groups templates, viewModel and setup, the bits that affect the template
            // spinner.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTemplates()
                        viewModelTemplates = viewModel.getTemplates();
                        // read viewModel.getChosenTemplateIndex()
                        viewModelChosenTemplateIndex = viewModel.getChosenTemplateIndex();
                    }


                    // Slot 1 observes the templates LiveData so a new list marks bit 0x2 through
                    // onChangeViewModelTemplates.
                    updateLiveDataRegistration(1, viewModelTemplates);


                    if (viewModelTemplates != null) {
                        // read viewModel.Templates.getValue()
                        viewModelTemplatesGetValue = viewModelTemplates.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and on
        // explicit invalidation, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.acsDocumentType, (androidx.databinding.InverseBindingListener)acsDocumentTypemandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setSpinnerValueChanged(this.acsTemplates, (androidx.databinding.InverseBindingListener)acsTemplatesvalueAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.detDocumentCreationDate, (androidx.databinding.InverseBindingListener)detDocumentCreationDatemandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.detDocumentValidityDate, (androidx.databinding.InverseBindingListener)detDocumentValidityDatemandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.mboundView1, (androidx.databinding.InverseBindingListener)mboundView1mandatoryTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The document type spinner is validated with the any-number-but-zero regex, the
            // description with the not-empty regex, and the two dates with no regex; all receive
            // the same check flag.
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.acsDocumentType, viewModelChosenDocumentIndex, viewModelRegexAnyNumberButZero, viewModelCheckGetValueJavaLangBooleanFalse);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.detDocumentCreationDate, viewModelDate, viewModelCheckGetValueJavaLangBooleanFalse);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.detDocumentValidityDate, viewModelValidUntil, viewModelCheckGetValueJavaLangBooleanFalse);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.mboundView1, viewModelDescription, viewModelRegexNotEmpty, viewModelCheckGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The spinner gets the templates list, which is null when no view model or value is
            // present, with the chosen index boxed as an Integer.
            be.jaltetec.reparrot.utils.BindingAdapters.setSource(this.acsTemplates, viewModelTemplatesGetValue, java.lang.Integer.valueOf(viewModelChosenTemplateIndex));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.check
        flag 1 (0x2L): viewModel.templates
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
