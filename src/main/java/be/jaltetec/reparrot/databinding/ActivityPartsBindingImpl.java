/*
 * Binds the parts list screen to a PartsViewModel in both directions. executeBindings reads the
 * model's loading LiveData and its filter and writes them into the views. The four
 * InverseBindingListener fields copy text typed into the filter fields back into that same filter
 * object. Pending work is kept as bits in mDirtyFlags: 0x1 when the loading LiveData fires, 0x2
 * when setViewModel swaps the model, and 0x4 from invalidateAll. Each bit selects which blocks of
 * executeBindings run. Observers and setters only mark bits and call requestRebind, so the views
 * are written later, in executeBindings.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;

public class ActivityPartsBindingImpl extends ActivityPartsBinding  {

    /**
     * Always null, because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to their slot in the array filled by
     * mapBindings. Slots 8 to 16 go to these views, while slots 0 to 7 hold the root and the views
     * that have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.clFilter, 10);
        sViewsWithIds.put(R.id.tilFilterText, 11);
        sViewsWithIds.put(R.id.tilFilterGroup, 12);
        sViewsWithIds.put(R.id.tilFilterMinPrice, 13);
        sViewsWithIds.put(R.id.tilFilterMaxPrice, 14);
        sViewsWithIds.put(R.id.mbFilterReset, 15);
        sViewsWithIds.put(R.id.mbFilterOk, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Receives the loading flag as-is, like pbLoading, while rvParts receives its negation.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Filter text input; typing here reaches PartsFilter.setText through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Holds filter.min as a Double, converted in both directions by BindingAdapters.setEditText
     * and getEditTextDouble.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Holds filter.max as a Double, through the same BindingAdapters pair as mboundView6.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener actGroupandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of actGroup once executeBindings has attached the watcher, and
        // stores the current text with PartsFilter.setGroup.
        @Override
        public void onChange() {
            // Inverse of vm.getFilter().getGroup()
            //         is vm.getFilter().setGroup((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actGroup);
            // vm.getFilter()
            be.jaltetec.reparrot.parts.PartsFilter vmFilter = null;
            // vm
            be.jaltetec.reparrot.parts.PartsViewModel vm = mViewModel;
            // vm.getFilter().setGroup((java.lang.String) callbackArg_0)
            java.lang.String vmFilterGroupJavaLangStringCallbackArg0 = null;



            vmFilterGroupJavaLangStringCallbackArg0 = callbackArg_0;

            // A null view model or a null filter drops the edit; nothing is kept to apply later.
            if ((vm != null)) {
                vmFilter = vm.getFilter();


                if ((vmFilter != null)) {
                    vmFilter.setGroup(vmFilterGroupJavaLangStringCallbackArg0);
                }
            }
        }
    };
    /**
     * Follows the same path as the group listener, from mboundView4 to PartsFilter.setText.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFilter().getText()
            //         is vm.getFilter().setText((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm.getFilter()
            be.jaltetec.reparrot.parts.PartsFilter vmFilter = null;
            // vm
            be.jaltetec.reparrot.parts.PartsViewModel vm = mViewModel;
            // vm.getFilter().setText((java.lang.String) callbackArg_0)
            java.lang.String vmFilterTextJavaLangStringCallbackArg0 = null;



            vmFilterTextJavaLangStringCallbackArg0 = callbackArg_0;

            if ((vm != null)) {
                vmFilter = vm.getFilter();



                if ((vmFilter != null)) {
                    vmFilter.setText(vmFilterTextJavaLangStringCallbackArg0);
                }
            }
        }
    };
    /**
     * Reads mboundView6 through BindingAdapters.getEditTextDouble, so the filter's min receives a
     * Double rather than the raw text.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFilter().getMin()
            //         is vm.getFilter().setMin((Double) callbackArg_0)
            Double callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getEditTextDouble(mboundView6);
            // vm.getFilter()
            be.jaltetec.reparrot.parts.PartsFilter vmFilter = null;
            // vm
            be.jaltetec.reparrot.parts.PartsViewModel vm = mViewModel;
            // vm.getFilter().setMin((Double) callbackArg_0)
            java.lang.Double vmFilterMinJavaLangDoubleCallbackArg0 = null;



            vmFilterMinJavaLangDoubleCallbackArg0 =callbackArg_0;

            if ((vm != null)) {
                vmFilter = vm.getFilter();


                if ((vmFilter != null)) {
                    vmFilter.setMin(vmFilterMinJavaLangDoubleCallbackArg0);
                }
            }
        }
    };
    /**
     * Mirrors the min listener, from mboundView7 to PartsFilter.setMax.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFilter().getMax()
            //         is vm.getFilter().setMax((Double) callbackArg_0)
            Double callbackArg_0 = be.jaltetec.reparrot.utils.BindingAdapters.getEditTextDouble(mboundView7);
            // vm
            be.jaltetec.reparrot.parts.PartsViewModel vm = mViewModel;
            // vm.getFilter()
            be.jaltetec.reparrot.parts.PartsFilter vmFilter1 = null;
            // vm.getFilter().setMax((Double) callbackArg_0)
            java.lang.Double vmFilterMaxJavaLangDoubleCallbackArg0 = null;



            vmFilterMaxJavaLangDoubleCallbackArg0 = callbackArg_0;

            if ((vm != null)) {
                vmFilter1 = vm.getFilter();


                if ((vmFilter1 != null)) {
                    vmFilter1.setMax(vmFilterMaxJavaLangDoubleCallbackArg0);
                }
            }
        }
    };


    /**
     * mapBindings walks the root layout and fills a 17-slot array. Tagged views go to their tag
     * index and the views listed in sViewsWithIds go to their mapped index.
     */
    public ActivityPartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the loading LiveData, which
        // executeBindings registers as field 0. Each cast must match the view type at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // These tags only served to locate the bound views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.actGroup.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.pbLoading.setTag(null);
        this.rvParts.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass runs every block, including the one that
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, because 0x4 alone already selects every block:
        // each mask tested in executeBindings (0x7, 0x6, 0x4) includes it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from the moment a change is recorded until
     * executeBindings clears the flags.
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
     * Only variable id 6 is accepted and is routed to setViewModel; the cast throws if the object
     * is not a PartsViewModel. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((be.jaltetec.reparrot.parts.PartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, sets bit 0x2 so the filter and loading blocks rerun, announces
     * property 6 and schedules a rebind. Null is allowed: the next pass then writes null filter
     * values and a false loading state.
     */
    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.parts.PartsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Only local field 0, the loading LiveData, is observed; any other field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole LiveData value changed. It sets bit 0x1, which reruns only
     * the loading blocks, and returning true makes ViewDataBinding schedule a rebind.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A change
     * recorded while views are being written therefore sets fresh bits and triggers another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueGroundViews = false;
        java.lang.String vmFilterGroup = null;
        be.jaltetec.reparrot.parts.PartsViewModel vm = mViewModel;
        java.lang.String vmFilterText = null;
        java.lang.Double vmFilterMin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        be.jaltetec.reparrot.parts.PartsFilter vmFilter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue1 = false;
        java.lang.Double vmFilterMax = null;

        // Every bit reaches this block. Re-registering field 0 on each pass moves the observer to
        // whichever LiveData the current model returns, or removes it when vm is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading  != null) {
                    // read vm.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = vmLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue);


                // safeUnbox maps a null LiveData value to false, so loading reads false until a
                // value is set. For example, loading true passes true to mboundView2 and pbLoading
                // and false to rvParts.
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueGroundViews = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue1);

            // The filter is read only when the model changed or everything was invalidated; a
            // loading-only pass (0x1) skips it and leaves these locals null. The filter is not
            // observed, so changes made to it outside these views show only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.filter
                        vmFilter = vm.getFilter();
                    }


                    if (vmFilter != null) {
                        // read vm.filter.max
                        vmFilterMax = vmFilter.getMax();
                        // read vm.filter.group
                        vmFilterGroup = vmFilter.getGroup();
                        // read vm.filter.min
                        vmFilterMin = vmFilter.getMin();
                        // read vm.filter.text
                        vmFilterText = vmFilter.getText();
                    }
            }
        }
        // Uses the same 0x6 mask as the read above, so the null locals of a 0x1-only pass are
        // never written into the fields.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actGroup, vmFilterGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFilterText);
            be.jaltetec.reparrot.utils.BindingAdapters.setEditText(this.mboundView6, vmFilterMin);
            be.jaltetec.reparrot.utils.BindingAdapters.setEditText(this.mboundView7, vmFilterMax);
        }
        // Watchers are attached only on a full invalidation. After setViewModel alone the existing
        // watchers stay, and since they read mViewModel at change time, they follow the new model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actGroup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actGroupandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Runs on any bit, because the loading values are computed on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue1);
            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.pbLoading, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue1);
            be.jaltetec.reparrot.utils.BindingAdapters.setVisible(this.rvParts, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueGroundViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
