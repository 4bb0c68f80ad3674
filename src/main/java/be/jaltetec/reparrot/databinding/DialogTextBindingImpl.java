/*
 * Keeps the dialog's hint and text in step with a TextDialogViewModel and copies edits back into
 * its text. The view model is not observed, so the views refresh only on setViewModel or
 * invalidateAll; changes made to the view model afterwards stay unseen until one of those runs.
 * Dirty bits in mDirtyFlags record what changed under the binding's lock, and executeBindings
 * applies and clears them. The text watcher is installed only on a full invalidation.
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
 * Binds dialog_text: tilText shows viewModel.hint, and tieText is two-way bound to viewModel.text,
 * a plain property that the dialog reads when it closes.
 */
public class DialogTextBindingImpl extends DialogTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: all three views are found by their binding
        // tags, with the root at slot 0, tilText at 1 and tieText at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here is watched for changes; onFieldChange
        // therefore always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tieText.setTag(null);
        this.tilText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in both masks used by executeBindings, so it alone forces the hint,
                // the text and the watcher.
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
        if (be.jaltetec.reparrot.BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.utils.factories.DialogFactory.TextDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.utils.factories.DialogFactory.TextDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the hint and the text but leaves the watcher as installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps marks made during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        java.lang.String viewModelText = null;
        be.jaltetec.reparrot.utils.factories.DialogFactory.TextDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves both values null, which clears the hint and empties the
                // field.
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.tilText.setHint(viewModelHint);
            // setText skips an unchanged value, so a rebind after the watcher stored the same text
            // keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieText, viewModelText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watcher reports each text change to tieTextandroidTextAttrChanged. Installing it
            // once per full invalidation avoids adding it again on every view model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieTextandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tieTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieText);
            be.jaltetec.reparrot.utils.factories.DialogFactory.TextDialogViewModel viewModel = mViewModel;
            // Edits made before a view model is set are not stored. With one set, text holds the
            // field's latest content: typing ab calls setText twice, first with a, then with ab.
            if (viewModel != null) {
                viewModel.setText(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
