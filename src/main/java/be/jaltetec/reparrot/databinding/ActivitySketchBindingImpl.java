/*
 * Binds the sketch screen: it links the tab strip tlTabs to the pager nsvContainer and gives the
 * pager its adapter from the SketchActivity handler. No LiveData is observed, so rebinds come only
 * from invalidateAll and setHandler. Each of these sets a bit in mDirtyFlags and schedules
 * executeBindings. executeBindings takes and clears the bits under the lock; it runs the tab
 * wiring only on the invalidateAll bit and the adapter call on either bit.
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
 * Binds activity_sketch as ActivityBriefcaseBindingImpl binds its pager: the tabs follow
 * nsvContainer, and setting the handler gives the pager its drawing and text pages. manager and
 * viewModel are only held.
 */
public class ActivitySketchBindingImpl extends ActivitySketchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only apb and toolbar are found by id; slots 0 to 2 hold the root, the tab strip and the
        // pager, found by their binding tags.
        sViewsWithIds.put(R.id.apb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySketchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySketchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange below never has a change to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (be.jaltetec.reparrot.utils.views.NonSwipableViewPager) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // nsvContainer and tlTabs are parent fields filled by the super call, so their tags can
        // only be cleared after it.
        this.nsvContainer.setTag(null);
        this.tlTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the tab wiring needs, and it also satisfies the 0x3 test, so the
                // first pass runs both calls.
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
        if (be.jaltetec.reparrot.BR.handler == variableId) {
            setHandler((be.jaltetec.reparrot.sketch.SketchActivity) variable);
        }
        else if (be.jaltetec.reparrot.BR.manager == variableId) {
            setManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (be.jaltetec.reparrot.BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.sketch.SketchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable be.jaltetec.reparrot.sketch.SketchActivity Handler) {
        // Marks 0x1 so the next pass hands the new handler to bindViewPagerAdapter; a null handler
        // is passed on as well.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.handler);
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable androidx.fragment.app.FragmentManager Manager) {
        this.mManager = Manager;
    }
    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.sketch.SketchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding registers no observables, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setHandler during the pass leaves its bit
            // for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.jaltetec.reparrot.sketch.SketchActivity handler = mHandler;

        // One-time wiring: the tabs follow the pager's adapter from now on.
        if ((dirtyFlags & 0x2L) != 0) {

            be.jaltetec.reparrot.utils.BindingAdapters.bindViewPagerTabs(this.tlTabs, this.nsvContainer);
        }
        // 0x3 = handler (0x1) | invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            be.jaltetec.reparrot.sketch.SketchActivity.bindViewPagerAdapter(this.nsvContainer, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
