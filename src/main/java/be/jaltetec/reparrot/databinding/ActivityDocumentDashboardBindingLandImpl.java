/*
 * Landscape variant of the dashboard binding. It keeps the same two-way flow of document date,
 * expiration date and description as the portrait variant, but its view table also holds the
 * button Barrier. The constructor maps 13 views, hands the id-only ones to the base constructor,
 * and calls invalidateAll. Observation runs through local field 0, which points at
 * viewModel.getDocument(). Dirty bits come from setViewModel (0x2), LiveData changes (0x1) and
 * invalidateAll (0x4); executeBindings takes and clears them under the object lock. Edits flow
 * back through three InverseBindingListeners that mutate the current DocumentsWithStuff in place.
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

public class ActivityDocumentDashboardBindingLandImpl extends ActivityDocumentDashboardBinding  {

    /**
     * No included binding layouts in the landscape layout either.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 4 to 12; the Barrier at slot 7 moves every button one slot
        // higher than in portrait, for example mbApproval goes from 11 to 12. Slots 0 to 3 are the
        // root, the description editor and the two date fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tilDescription, 6);
        sViewsWithIds.put(R.id.bButtonSeparator, 7);
        sViewsWithIds.put(R.id.mbHistory, 8);
        sViewsWithIds.put(R.id.mbAttachments, 9);
        sViewsWithIds.put(R.id.mbSketch, 10);
        sViewsWithIds.put(R.id.mbParts, 11);
        sViewsWithIds.put(R.id.mbApproval, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 of the binding array; two-way bound to the document description.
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
     * Mirrors the date listener for detValidity, storing the parsed Date as the expiration date.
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
     * Receives text-change callbacks from the watcher attached in executeBindings and copies the
     * editor's String into the document description when the whole chain is non-null.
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
     * The count of 13 must cover the highest slot index, 12 for mbApproval, or mapBindings has no
     * slot for it.
     */
    public ActivityDocumentDashboardBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Unlike portrait, a real Barrier from slot 7 is passed; 1 is the number of observed local
     * fields.
     */
    private ActivityDocumentDashboardBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (be.jaltetec.reparrot.utils.views.DateEditText) bindings[2]
            , (be.jaltetec.reparrot.utils.views.DateEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Removes the binding tags left from inflation so the views' tags are free afterwards.
        this.detDate.setTag(null);
        this.detValidity.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later lookups on that view return this instance.
        setRootTag(root);
        // Queues the initial pass that attaches listeners and writes the first values.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4 so the next pass both attaches listeners (0x4 test) and
     * refreshes values (0x7 test).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, meaning a pass has been requested but has not yet consumed
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, the view model id also passed to notifyPropertyChanged; false
     * means the variable does not belong to this layout.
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
        // Assigned before flag 0x2 is raised, so the pass that bit triggers reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Only slot 0, the document LiveData, is observed; other slot ids return false and cause no
     * rebind.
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
     * fieldId 0 signals a new LiveData value; it ORs in 0x1 and returns true so a rebind is
     * requested.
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
        // Taking and clearing the mask in one locked step lets changes that arrive mid-pass queue
        // a new pass.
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

        // For example, after setViewModel the mask is 0x2; 0x2 & 0x7 is nonzero, so the new
        // model's document is read and shown, while 0x2 & 0x4 is zero, so no listener is
        // reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.document
                    viewModelDocument = viewModel.getDocument();
                }
                // Called even with null so that observing an old LiveData stops when the model or
                // its document goes away.
                updateLiveDataRegistration(0, viewModelDocument);


                if (viewModelDocument != null) {
                    // read viewModel.document.getValue()
                    viewModelDocumentGetValue = viewModelDocument.getValue();
                }


                // With no current document, description and both dates stay null and the views are
                // cleared to those nulls below.
                if (viewModelDocumentGetValue != null) {
                    // read viewModel.document.getValue().description
                    viewModelDocumentDescription = viewModelDocumentGetValue.getDescription();
                    // read viewModel.document.getValue().date
                    viewModelDocumentDate = viewModelDocumentGetValue.getDate();
                    // read viewModel.document.getValue().expirationDate
                    viewModelDocumentExpirationDate = viewModelDocumentGetValue.getExpirationDate();
                }
        }
        // Set only by invalidateAll, so watchers and inverse listeners are attached on the first
        // pass and after explicit invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.detDate, detDatemandatoryTextAttrChanged);
            be.jaltetec.reparrot.utils.BindingAdapters.setMandatoryTextChanged(this.detValidity, detValiditymandatoryTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs after listener setup, so these writes may echo back through the inverse listeners
        // into the same document.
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
