/*
 * Binds the part-detail screen to a PartsDetailsViewModel. The model's part LiveData is observed
 * as local field 0. On each pass, executeBindings copies the Part's unit, amount, description,
 * detail text and formatted price into the views. The amount field also works in reverse:
 * tieAmountandroidTextAttrChanged writes typed text into the current Part through setAmount. Dirty
 * bits are 0x1 for a new LiveData value, 0x2 for a new model and 0x4 for a full invalidation.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;

public class ActivityPartsDetailsBindingImpl extends ActivityPartsDetailsBinding  {

    /**
     * Always null, because no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to slots 6 to 17 of the bindings array;
     * slots 0 to 5 hold the root and the views that have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ivPartImage, 8);
        sViewsWithIds.put(R.id.tvPartAmount, 9);
        sViewsWithIds.put(R.id.cvPartPrice, 10);
        sViewsWithIds.put(R.id.tvInclVAT, 11);
        sViewsWithIds.put(R.id.tvExclVAT, 12);
        sViewsWithIds.put(R.id.cvPartAmount, 13);
        sViewsWithIds.put(R.id.fabRemovePart, 14);
        sViewsWithIds.put(R.id.fabAddPart, 15);
        sViewsWithIds.put(R.id.tvSaving, 16);
        sViewsWithIds.put(R.id.pbSaving, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Receives the Part's unit text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of tieAmount once the watcher is attached, and copies the text
        // into the Part currently held by vm.part.
        @Override
        public void onChange() {
            // Inverse of vm.part.amount
            //         is vm.part.setAmount(((java.lang.String) callbackArg_0))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieAmount);
            // vm.part
            androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.parts.Part> vmPart = null;
            // vm
            be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel vm = mViewModel;
            // vm.part.getValue()
            be.jaltetec.kraken.objects.parts.Part vmPart1 = null;

            // If the model, the LiveData or its value is null, the typed text is dropped.
            if ((vm) != (null)) {
                vmPart = vm.getPart();

                if ((vmPart) != (null)) {
                    // read vm.part
                    vmPart1 = vmPart.getValue();

                    if ((vmPart1) != (null)) {
                        // The Part is changed in place and no new value is posted to the LiveData,
                        // so this edit neither sets bit 0x1 nor refreshes the other views.
                        vmPart1.setAmount(callbackArg_0);
                    }
                }
            }
        }
    };


    /**
     * mapBindings fills an 18-slot array from the root, using tags for slots 0 to 5 and
     * sViewsWithIds for the rest.
     */
    public ActivityPartsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPartsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the part LiveData. Each cast must match the view that
        // the layout places in that slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // These tags only served to find the bound views, so they are cleared here.
        this.tieAmount.setTag(null);
        this.tvPartDescription.setTag(null);
        this.tvPartTitle.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, so the first pass writes every text and attaches the amount
        // watcher.
        invalidateAll();
    }

    /**
     * All three masks in executeBindings include 0x4, so setting it alone reruns everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings takes and clears the pending bits.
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
     * Accepts only variable id 6, cast to PartsDetailsViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: the next pass unregisters the LiveData observer and writes null
     * into every bound text view.
     */
    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Only local field 0, the part LiveData, is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPart((androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.parts.Part>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is a change of the whole LiveData value. It sets bit 0x1 and returns true, so
     * ViewDataBinding schedules a rebind.
     */
    private boolean onChangeViewModelPart(androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.parts.Part> ViewModelPart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pending bits are taken and cleared under the lock, so changes recorded during the pass
     * set new bits and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPartUnit = null;
        java.lang.String vmPartDescriptionDetail = null;
        androidx.lifecycle.LiveData<be.jaltetec.kraken.objects.parts.Part> vmPart = null;
        java.lang.String vmPartFormattedPrice = null;
        be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel vm = mViewModel;
        java.lang.String vmPartDescription = null;
        java.lang.String vmPartAmount = null;
        be.jaltetec.kraken.objects.parts.Part vmPart1 = null;

        // One mask covers every bit, because the part is read the same way whichever change
        // occurred. Re-registering field 0 on each pass keeps the observer on the LiveData that
        // the current model returns.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.part
                    vmPart = vm.getPart();
                }
                updateLiveDataRegistration(0, vmPart);


                if (vmPart  != null) {
                    // read vm.part.getValue()
                    vmPart1 = vmPart.getValue();
                }


                // With no model, no LiveData or no value yet, every text stays null and is written
                // as null below.
                if (vmPart1 != null) {
                    // read vm.part.unit
                    vmPartUnit = vmPart1.getUnit();
                    // read vm.part.descriptionDetail
                    vmPartDescriptionDetail = vmPart1.getDescriptionDetail();
                    // read vm.part.description
                    vmPartDescription = vmPart1.getDescription();
                    // read vm.part.amount
                    vmPartAmount = vmPart1.getAmount();
                    // read vm.part.formattedPrice
                    vmPartFormattedPrice = vmPart1.getFormattedPrice();
                }
        }
        // tvPartTitle shows the description while tvPartDescription shows descriptionDetail.
        // tieAmount is rewritten from the Part's amount, which the watcher keeps in step with what
        // was typed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPartUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAmount, vmPartAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartDescription, vmPartDescriptionDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartTitle, vmPartDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmPartFormattedPrice);
        }
        // Only on a full invalidation, this applies BindingAdapters.setTrailingZeroes to tieAmount
        // with 2 and attaches the inverse watcher. Both run again only if invalidateAll is called
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.setTrailingZeroes(this.tieAmount, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieAmountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
