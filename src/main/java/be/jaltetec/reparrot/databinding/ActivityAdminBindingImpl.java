/*
 * Concrete binding for the admin layout that tracks pending work in a bit mask and applies it in
 * executeBindings. Bit 0x8 means a full invalidation and bit 0x1 means the handler changed.
 * setHandler and invalidateAll set bits and request a rebind, while the manager and view model
 * setters only store their value. executeBindings takes and clears the mask under the lock. It
 * then wires the tab layout to the pager and sets the pager adapter from the handler, each only
 * when its bits are present.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.BR;
import be.jaltetec.reparrot.R;

public class ActivityAdminBindingImpl extends ActivityAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions get fixed slots here. Slot 0 is the root,
        // and slots 1 and 2 are the tagged tab layout and pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is the array size and must exceed the highest slot used,
        // here 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlAdmin.setTag(null);
        this.vpAdmin.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with exactly 0x8 and schedules the first pass, which
        // wires both the tabs and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.handler == variableId) {
            setHandler((be.jaltetec.reparrot.admin.AdminActivity) variable);
        }
        else if (BR.manager == variableId) {
            setManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.admin.AdminViewModel) variable);
        }
        else {
            // IDs such as address, check or part are rejected with false, so the caller can tell
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable be.jaltetec.reparrot.admin.AdminActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable androidx.fragment.app.FragmentManager Manager) {
        // Stored only: no bit is set and no rebind is requested, and executeBindings never reads
        // this field.
        this.mManager = Manager;
    }
    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.admin.AdminViewModel ViewModel) {
        // Like the manager, the view model is kept for the getter only; executeBindings does not
        // use it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read after the mask is cleared. A setHandler that lands after this read
        // sets bit 0x1 again and requests another pass.
        be.jaltetec.reparrot.admin.AdminActivity handler = mHandler;

        if ((dirtyFlags & 0x8L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.bindViewPagerTabs(this.tlAdmin, this.vpAdmin);
        }
        // Mask 0x9 is 0x8 | 0x1. After setHandler alone the mask is 0x1, so 0x1 & 0x8 skips the
        // tab wiring, while 0x1 & 0x9 rebinds the adapter with the new handler, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {

            be.jaltetec.reparrot.admin.AdminActivity.bindViewPagerAdapter(this.vpAdmin, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
