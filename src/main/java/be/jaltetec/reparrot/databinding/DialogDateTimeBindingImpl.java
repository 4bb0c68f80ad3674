/*
 * Connects a date field and a 24-hour time picker to a DateTimeViewModel. The field shows
 * getDayDate and the picker shows getDate; edits go back through two inverse listeners to
 * setDayDate and setDate respectively. No LiveData is observed, so views refresh only after
 * invalidateAll or setViewModel, both of which set a dirty bit and request a rebind that
 * executeBindings consumes.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class DialogDateTimeBindingImpl extends DialogDateTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Every bound view carries a binding tag, so no id map is needed and mapBindings fills all
        // 3 slots from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener detDatemandatoryTextAttrChanged = new InverseBindingListener() {
        // Reads the field's Date through getMandatoryTextInt and stores it with setDayDate, but
        // only when a view model is bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDayDate()
            //         is viewModel.setDayDate((java.util.Date) callbackArg_0)
            java.util.Date callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getMandatoryTextInt(detDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            be.jaltetec.reparrot.utils.views.DateTimeEditText.DateTimeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDayDate(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tpDatetimeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The picker's time comes back as a Date and goes to setDate, not setDayDate, so the
            // two listeners write different properties.
            java.util.Date callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getTime(tpDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            be.jaltetec.reparrot.utils.views.DateTimeEditText.DateTimeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDate(callbackArg_0);
            }
        }
    };

    public DialogDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            , (be.jaltetec.reparrot.utils.views.DateEditText) bindings[1]
            , (android.widget.TimePicker) bindings[2]
            );
        this.detDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tpDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit; it lies inside mask 0x3, so the first pass also reads the
                // view model's values.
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
            // Variable id 6 is the viewModel variable; other ids are refused with false.
            if (6 == variableId) {
                setViewModel((be.jaltetec.reparrot.utils.views.DateTimeEditText.DateTimeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.utils.views.DateTimeEditText.DateTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets only 0x1, so values are reread and pushed but listeners are
            // not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.jaltetec.reparrot.utils.views.DateTimeEditText.DateTimeViewModel viewModel = mViewModel;
        java.util.Date viewModelDate = null;
        java.util.Date viewModelDayDate = null;

        // With no view model both dates stay null and null is pushed to the views.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.getDate()
                viewModelDate = viewModel.getDate();
                // read viewModel.getDayDate()
                viewModelDayDate = viewModel.getDayDate();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.detDate, (androidx.databinding.InverseBindingListener)detDatemandatoryTextAttrChanged);
            // The picker is always put in 24-hour mode before its listener is set.
            be.jaltetec.reparrot.utils.BindingAdapters.is24Hour(this.tpDate, true);
            be.jaltetec.reparrot.utils.BindingAdapters.setTimePickerListener(this.tpDate, (androidx.databinding.InverseBindingListener)tpDatetimeAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date field is always bound with a check flag of false, unlike the
            // create-document dialog's fields.
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.detDate, viewModelDayDate, false);
            be.jaltetec.reparrot.utils.BindingAdapters.setTime(this.tpDate, viewModelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
