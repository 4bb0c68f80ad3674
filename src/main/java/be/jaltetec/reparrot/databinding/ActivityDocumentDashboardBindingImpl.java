/*
 * Portrait binding for the document dashboard: it moves a document's date, expiration date and
 * description both ways between the view model and two DateEditText fields plus a
 * TextInputEditText. executeBindings reads viewModel.getDocument(), observes that LiveData as
 * local field 0 and writes its values into the views. The three InverseBindingListeners copy user
 * edits back onto the LiveData's current DocumentsWithStuff. setViewModel and LiveData changes set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the
 * object lock, then runs only the blocks they select.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import be.jaltetec.kraken.objects.documents.DocumentsWithStuff;
import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.document.dashboard.DocumentDashboardViewModel;
import be.jaltetec.reparrot.utils.BindingAdapters;

import java.util.Date;

public class ActivityDocumentDashboardBindingImpl extends ActivityDocumentDashboardBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to binding-array slots starting at 4; slots 0 to 3 hold the root, the
        // description field and the two date fields, which carry expressions. mapBindings is asked
        // for 12 slots, indices 0 through 11, and there is no barrier entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tilDescription, 6);
        sViewsWithIds.put(R.id.mbHistory, 7);
        sViewsWithIds.put(R.id.mbAttachments, 8);
        sViewsWithIds.put(R.id.mbSketch, 9);
        sViewsWithIds.put(R.id.mbParts, 10);
        sViewsWithIds.put(R.id.mbApproval, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1, the description editor; its text is both set from and read back into the document
     * description.
     */
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener detDatemandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.document.getValue().date
            Date callbackArg_0 = BindingAdapters.getMandatoryTextInt(detDate);
            DocumentDashboardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<DocumentsWithStuff> viewModelDocument = viewModel.getDocument();
                if (viewModelDocument != null) {
                    DocumentsWithStuff viewModelDocumentGetValue = viewModelDocument.getValue();
                    if (viewModelDocumentGetValue != null) {
                        viewModelDocumentGetValue.setDate(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same path as the date listener, but it writes the parsed Date into the document's expiration
     * date.
     */
    private InverseBindingListener detValiditymandatoryTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.document.getValue().expirationDate
            Date callbackArg_0 = BindingAdapters.getMandatoryTextInt(detValidity);
            DocumentDashboardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<DocumentsWithStuff> viewModelDocument = viewModel.getDocument();
                if (viewModelDocument != null) {
                    DocumentsWithStuff viewModelDocumentGetValue = viewModelDocument.getValue();
                    if (viewModelDocumentGetValue != null) {
                        viewModelDocumentGetValue.setExpirationDate(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Fired through the text watcher installed in executeBindings; it takes the editor's current
     * text as a String and stores it as the document description, skipping the write when any link
     * in the chain is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.document.getValue().description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            DocumentDashboardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<DocumentsWithStuff> viewModelDocument = viewModel.getDocument();
                if (viewModelDocument != null) {
                    DocumentsWithStuff viewModelDocumentGetValue = viewModelDocument.getValue();
                    if (viewModelDocumentGetValue != null) {
                        viewModelDocumentGetValue.setDescription(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 12-entry array using view tags and
     * sViewsWithIds.
     */
    public ActivityDocumentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes null for the barrier because the portrait layout maps none, and 1 as the count of
     * observed local fields.
     */
    private ActivityDocumentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , null
            , (be.jaltetec.reparrot.utils.views.DateEditText) bindings[2]
            , (be.jaltetec.reparrot.utils.views.DateEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the binding tags that mapBindings used frees each view's tag for other code.
        this.detDate.setTag(null);
        this.detValidity.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so bind or getBinding on that view finds this
        // instance later.
        setRootTag(root);
        // Schedules the first pass, which installs listeners and pushes the initial values.
        invalidateAll();
    }

    /**
     * Assigns, not ORs, 0x4: flag 2 alone selects both the listener block (0x4) and the value
     * block (0x7 includes 0x4), so a full rebind follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not consumed a change yet; the read is
        // locked like every writer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
     * returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((DocumentDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DocumentDashboardViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a pass started by that bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Local field 0 is the slot that executeBindings registers for the document LiveData; no other
     * slot exists, so every other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocument((androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.documents.DocumentsWithStuff>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. Setting 0x1 and returning true makes the
     * framework schedule executeBindings.
     */
    private boolean onChangeViewModelDocument(androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.documents.DocumentsWithStuff> ViewModelDocument, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means any flag set while binding runs triggers
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDocumentDescription = null;
        androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.documents.DocumentsWithStuff> viewModelDocument = null;
        be.jaltetec.kraken.objects.documents.DocumentsWithStuff viewModelDocumentGetValue = null;
        be.jaltetec.reparrot.document.dashboard.DocumentDashboardViewModel viewModel = mViewModel;
        java.util.Date viewModelDocumentDate = null;
        java.util.Date viewModelDocumentExpirationDate = null;

        // Any of the three flags re-reads the document. For example, a LiveData emission sets 0x1,
        // and 0x1 & 0x7 is nonzero, so values are refreshed; 0x1 & 0x4 is zero, so the listeners
        // are not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.document
                    viewModelDocument = viewModel.getDocument();
                }
                // Runs even when viewModelDocument is null, which drops the observation of a
                // previous LiveData when the view model is cleared or swapped.
                updateLiveDataRegistration(0, viewModelDocument);


                if (viewModelDocument != null) {
                    // read viewModel.document.getValue()
                    viewModelDocumentGetValue = viewModelDocument.getValue();
                }


                // A null document leaves all three values null, and those nulls are still pushed
                // into the views below.
                if (viewModelDocumentGetValue != null) {
                    // read viewModel.document.getValue().description
                    viewModelDocumentDescription = viewModelDocumentGetValue.getDescription();
                    // read viewModel.document.getValue().date
                    viewModelDocumentDate = viewModelDocumentGetValue.getDate();
                    // read viewModel.document.getValue().expirationDate
                    viewModelDocumentExpirationDate = viewModelDocumentGetValue.getExpirationDate();
                }
        }
        // Only the 0x4 pass from invalidateAll installs the change listeners, so a new view model
        // reuses the listeners already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.detDate, detDatemandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.detValidity, detValiditymandatoryTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Values are written after the listeners are in place, so these writes can also fire the
        // inverse listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.detDate, viewModelDocumentDate, false);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryText(this.detValidity, viewModelDocumentExpirationDate, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDocumentDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.document
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
