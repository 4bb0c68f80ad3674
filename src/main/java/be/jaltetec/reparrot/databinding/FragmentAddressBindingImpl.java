/*
 * Pushes an Address's postal code and city, plus a check flag, into one AddressEditText through
 * its AddressEditTextKt helpers. Address and check are plain variables, not observed. setAddress
 * and setCheck each mark their own dirty bit and schedule a rebind, and executeBindings re-runs
 * only the helper calls whose inputs changed. Nothing typed into the view is written back to the
 * Address.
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
 * Binds fragment_address: aetAddress shows the postal code and city of address, and check switches
 * its empty-field check.
 */
public class FragmentAddressBindingImpl extends FragmentAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views come from binding tags: the root at slot 0 and aetAddress at slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, since neither variable is watched; onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (be.jaltetec.reparrot.utils.views.AddressEditText) bindings[1]
            );
        this.aetAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so a full invalidation runs both the address
                // and the check updates.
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
        if (be.jaltetec.reparrot.BR.address == variableId) {
            setAddress((be.jaltetec.kraken.objects.addresses.Address) variable);
        }
        else if (be.jaltetec.reparrot.BR.check == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable be.jaltetec.kraken.objects.addresses.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 re-runs only the postal code and city setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.address);
        super.requestRebind();
    }
    @Override
    public void setCheck(@Nullable java.lang.Boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            // Bit 0x2 re-runs only the check call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.check);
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
            // The flags cleared here are the ones this pass handles; marks made later start a new
            // batch.
            mDirtyFlags = 0;
        }
        java.lang.String addressPostalCode = null;
        java.lang.String addressCity = null;
        be.jaltetec.kraken.objects.addresses.Address address = mAddress;
        java.lang.Boolean check = mCheck;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheck = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null address passes null for both the postal code and the city.
                if (address != null) {
                    // read address.postalCode
                    addressPostalCode = address.getPostalCode();
                    // read address.city
                    addressCity = address.getCity();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(check)
                androidxDatabindingViewDataBindingSafeUnboxCheck = androidx.databinding.ViewDataBinding.safeUnbox(check);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setPostalCode(this.aetAddress, addressPostalCode);
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.setCity(this.aetAddress, addressCity);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs only when check or a full invalidation is marked, so changing the address
            // alone does not call check again.
            be.jaltetec.reparrot.utils.views.AddressEditTextKt.check(this.aetAddress, androidxDatabindingViewDataBindingSafeUnboxCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): check
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
