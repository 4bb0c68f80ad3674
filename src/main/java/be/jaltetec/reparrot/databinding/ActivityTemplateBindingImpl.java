/*
 * Keeps the template name field in step with the view model's template LiveData in both
 * directions. The constructor locates the six views, then invalidateAll marks everything dirty and
 * schedules a first pass. After that, setViewModel and LiveData change events set further dirty
 * bits, and executeBindings consumes the bits and refreshes only what they cover. The text watcher
 * that carries edits back is installed only on a full invalidation. mDirtyFlags is the state these
 * methods share, so each access to it after construction takes the binding's lock.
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
 * Binds activity_template: the name field (mboundView1) shows viewModel.template.description and
 * writes edits back into the loaded template, which TemplateViewModel.save compares with the
 * original name.
 */
public class ActivityTemplateBindingImpl extends ActivityTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps each id-only view to its slot in the
        // bindings array, slots 2 to 5, while the root and the name field take slots 0 and 1 from
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvTemplateParts, 4);
        sViewsWithIds.put(R.id.fabAddPart, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;

    public ActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of six views, indexed as in
        // sViewsWithIds, plus 0 for the root and 1 for the name field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateLiveDataRegistration(0, ...) uses for
        // the template LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.clCart.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so bind and DataBindingUtil.getBinding return it for
        // that view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings fills the name field and
        // installs its text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x4 alone covers every expression: each
                // block in executeBindings tests a mask that includes it, 0x7 or 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any dirty mark and the next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known here; any other id returns false so the caller can tell the
        // variable was not taken.
        if (be.jaltetec.reparrot.BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.template.TemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.template.TemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read viewModel.template and re-register the LiveData
            // observer, so a new view model replaces the old source.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.viewModel);
        // requestRebind only schedules the work; the view updates on a later frame, or at once via
        // executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the template LiveData registered in executeBindings; no other slot
                // exists.
                return onChangeViewModelTemplate((androidx.lifecycle.LiveData<be.jaltetec.reparrot.template.db.TemplatesWithParts>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(androidx.lifecycle.LiveData<be.jaltetec.reparrot.template.db.TemplatesWithParts> ViewModelTemplate, int fieldId) {
        // A LiveData change is reported with field id 0, which means the whole value; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls inside the 0x7 mask, so the next pass re-reads the
                    // description.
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
            // Copying and zeroing under the lock means marks made while this pass runs survive for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.jaltetec.reparrot.template.db.TemplatesWithParts viewModelTemplateGetValue = null;
        androidx.lifecycle.LiveData<be.jaltetec.reparrot.template.db.TemplatesWithParts> viewModelTemplate = null;
        java.lang.String viewModelTemplateDescription = null;
        // The view model is read once into a local, so the whole pass uses the same instance even
        // if setViewModel runs meanwhile.
        be.jaltetec.reparrot.template.TemplateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.template
                    viewModelTemplate = viewModel.getTemplate();
                }
                // This is called even with null, which drops the observer on a previous LiveData.
                // The observer only delivers changes once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelTemplate);

                // Any null step leaves the description null, so a view model without a loaded
                // template shows an empty field.
                if (viewModelTemplate != null) {
                    // read viewModel.template.getValue()
                    viewModelTemplateGetValue = viewModelTemplate.getValue();
                }

                if (viewModelTemplateGetValue != null) {
                    // read viewModel.template.getValue().description
                    viewModelTemplateDescription = viewModelTemplateGetValue.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the field untouched when the text already matches, so a rebind with
            // the same name does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTemplateDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidation. The adapter replaces its previous watcher, so
            // repeated calls do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The typed name goes into the loaded template itself; without a view model, LiveData or
        // loaded template it is dropped. setValue is not called, so observers are not notified.
        @Override
        public void onChange() {
            // Inverse of viewModel.template.getValue().description
            //         is viewModel.template.getValue().setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read at edit time, so edits go to the view model set most recently,
            // not the one present at bind time.
            be.jaltetec.reparrot.template.TemplateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.LiveData<be.jaltetec.reparrot.template.db.TemplatesWithParts> viewModelTemplate = viewModel.getTemplate();
                if (viewModelTemplate != null) {
                    be.jaltetec.reparrot.template.db.TemplatesWithParts viewModelTemplateGetValue = viewModelTemplate.getValue();
                    if (viewModelTemplateGetValue != null) {
                        viewModelTemplateGetValue.setDescription(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.template
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
