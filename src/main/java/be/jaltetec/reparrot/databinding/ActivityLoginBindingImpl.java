/*
 * Binds the login layout to a LoginViewModel. The constructor collects the inflated views into an
 * 11-slot array and keeps them, then calls invalidateAll so that the first pass writes every view.
 * Four MutableLiveData values from the model (clientId, initializing, password, loggingIn) are
 * observed through local field slots 0–3. A change sets one bit in mDirtyFlags, and
 * executeBindings later takes and clears those bits and updates only the views tied to them. Two
 * inverse listeners copy text typed into the client-id and password fields back into the matching
 * LiveData, so those two fields work both ways. After construction, every read and write of
 * mDirtyFlags happens under synchronized(this).
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Always null here, which tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 7–10. These views are found by id and handed to the base
        // class, but executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ivLauncher, 8);
        sViewsWithIds.put(R.id.tvAppTitle, 9);
        sViewsWithIds.put(R.id.pbLoading, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Client-id edit text, held only privately. It receives the clientId text and carries the
     * watcher that feeds mboundView2androidTextAttrChanged. mboundView0 above is the root layout
     * in slot 0.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array, indices 0–10. Slots 0–6 hold the views that take
        // part in binding, and slots 7–10 come from sViewsWithIds. The array then goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots (0–3) that updateLiveDataRegistration uses.
        // Each argument is cast by slot index, so if the layout places a different view type in a
        // slot, construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the tag of each bound view in slots 0–6 to null once mapBindings has used it to
        // place the view.
        this.bContact.setTag(null);
        this.mbLogin.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tiePassword.setTag(null);
        this.tilClientId.setTag(null);
        this.tilPassword.setTag(null);
        // Stores this binding on the root view so that later lookups for that root return the same
        // instance.
        setRootTag(root);
        // Must come last, because the rebind it schedules touches every view field assigned above.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20 alone. Every mask in executeBindings includes 0x20, so
     * each view is rewritten. The text-watcher branch tests 0x20 only, so it runs only after this
     * call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 6 is accepted; it is cast to LoginViewModel, so an object of another type
     * throws. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((be.jaltetec.reparrot.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of all four LiveData masks, so the next pass re-reads all four values from
     * the new model and moves the observers onto its LiveData. With a null model every read stays
     * null; for example, loggingIn null unboxes to false, so the login button is enabled.
     */
    public void setViewModel(@Nullable be.jaltetec.reparrot.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInitializing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoggingIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClientId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientId, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false. The three methods
        // below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitializing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitializing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggingIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoggingIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClientIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInitializing = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoggingIn = null;
        be.jaltetec.reparrot.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientId = null;
        java.lang.Boolean viewModelInitializingGetValueNot = null;
        boolean safeUnboxViewModelInitializingGetValueNot = false;
        java.lang.Boolean viewModelLoggingInGetValueNot = null;
        boolean safeUnboxViewModelLoggingInGetValueNot = false;
        java.lang.Boolean viewModelInitializingGetValue = null;
        java.lang.Boolean viewModelLoggingInGetValue = null;

        // 0x3f covers all six bits, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the clientId bit (0x1), the model bit (0x10) and the full-invalidate bit
            // (0x20). A change to password alone (0x4) skips this read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientId
                        viewModelClientId = viewModel.getClientId();
                    }
                    // Runs even when viewModelClientId is null, so the slot 0 observer always
                    // follows the current model's LiveData.
                    updateLiveDataRegistration(0, viewModelClientId);


                    if (viewModelClientId != null) {
                        // read viewModel.clientId.getValue()
                        viewModelClientIdGetValue = viewModelClientId.getValue();
                    }
            }
            // 0x32 covers initializing, the model and full invalidation. safeUnbox turns a null
            // Boolean into false, so the negation gives true. Example: initializing true gives
            // false and the four controls are passed false; initializing null gives true.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initializing
                        viewModelInitializing = viewModel.getInitializing();
                    }
                    updateLiveDataRegistration(1, viewModelInitializing);


                    if (viewModelInitializing != null) {
                        // read viewModel.initializing.getValue()
                        viewModelInitializingGetValue = viewModelInitializing.getValue();
                    }


                    // read !(viewModel.initializing.getValue())
                    viewModelInitializingGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitializingGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.initializing.getValue())
                    safeUnboxViewModelInitializingGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitializingGetValueNot);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Registers slot 2 with the password LiveData of the current model, or with
                    // null when there is none.
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0x38 covers loggingIn, the model and full invalidation. The value is negated in the
            // same way as initializing, so loggingIn true gives false and the login button is
            // disabled until it turns false again.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggingIn
                        viewModelLoggingIn = viewModel.getLoggingIn();
                    }
                    updateLiveDataRegistration(3, viewModelLoggingIn);


                    if (viewModelLoggingIn != null) {
                        // read viewModel.loggingIn.getValue()
                        viewModelLoggingInGetValue = viewModelLoggingIn.getValue();
                    }


                    // read !(viewModel.loggingIn.getValue())
                    viewModelLoggingInGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggingInGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.loggingIn.getValue())
                    safeUnboxViewModelLoggingInGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggingInGetValueNot);
            }
        }
        // The contact button, login button and both input layouts all receive the same negated
        // initializing value.
        if ((dirtyFlags & 0x32L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.bContact, safeUnboxViewModelInitializingGetValueNot);
            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.mbLogin, safeUnboxViewModelInitializingGetValueNot);
            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.tilClientId, safeUnboxViewModelInitializingGetValueNot);
            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.tilPassword, safeUnboxViewModelInitializingGetValueNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Enabled state is the negation of loggingIn, computed only when bit 0x8, 0x10 or 0x20
            // was set.
            this.mbLogin.setEnabled(safeUnboxViewModelLoggingInGetValueNot);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing model or LiveData leaves viewModelClientIdGetValue null, and that null is
            // what gets passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelClientIdGetValue);
        }
        // The watchers are attached only on full invalidation, because the listener fields they
        // pass never change. This happens once after construction and again after any later
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes the password text under the same rule as clientId, using the 0x34 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiePassword, viewModelPasswordGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of the client-id field and stores it in viewModel.clientId. That
        // setValue is observed through slot 0 and sets bit 0x1, so the next pass sends the same
        // string back to mboundView2 via setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.clientId.getValue()
            //         is viewModel.clientId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            be.jaltetec.reparrot.login.LoginViewModel viewModel = mViewModel;
            // viewModel.clientId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientId != null
            boolean viewModelClientIdJavaLangObjectNull = false;



            // If no model is set, or its clientId LiveData is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                                viewModelClientId = viewModel.getClientId();

                viewModelClientIdJavaLangObjectNull = (viewModelClientId) != (null);
                if (viewModelClientIdJavaLangObjectNull) {




                    viewModelClientId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tiePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the client-id listener, but it reads tiePassword and stores the text in
        // viewModel.password, which is observed through slot 2 (bit 0x4). The text is dropped when
        // the model or its password LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tiePassword);
            // localize variables for thread safety
            // viewModel
            be.jaltetec.reparrot.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Stores the text as read from the field, with no change to its content.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clientId
        flag 1 (0x2L): viewModel.initializing
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.loggingIn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
