/*
 * Declares the view fields and factory methods for the overview layout,
 * R.layout.activity_overview. Callers get an instance from an inflate or bind method, which hands
 * the work to the ViewDataBinding base class with that layout id. The views are supplied once
 * through the constructor and stay fixed. The view model lives in a @Bindable field that only a
 * subclass's setViewModel can write, and getViewModel reads it.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.overview.OverviewViewModel;

public abstract class ActivityOverviewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout apb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cvSyncing;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout dlNavigation;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSearch;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final com.google.android.material.navigation.NavigationView nvNavigation;
    @NonNull
    public final android.widget.ProgressBar pbSyncing;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSaving;
    @Bindable
    protected OverviewViewModel mViewModel;

    /**
     * Keeps each view passed in by the subclass. _localFieldCount is handed straight to the base
     * class and sets how many observed fields the subclass may register.
     */
    protected ActivityOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout apb, androidx.constraintlayout.widget.ConstraintLayout cvSyncing
        , androidx.drawerlayout.widget.DrawerLayout dlNavigation, com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabSearch, android.widget.FrameLayout flContent
        , com.google.android.material.navigation.NavigationView nvNavigation, android.widget.ProgressBar pbSyncing
        , androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvSaving
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apb = apb;
        this.cvSyncing = cvSyncing;
        this.dlNavigation = dlNavigation;
        this.fabAdd = fabAdd;
        this.fabSearch = fabSearch;
        this.flContent = flContent;
        this.nvNavigation = nvNavigation;
        this.pbSyncing = pbSyncing;
        this.toolbar = toolbar;
        this.tvSaving = tvSaving;
    }
    /**
     * Implementations store the model in mViewModel and schedule a rebind; a null model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable be.jaltetec.reparrot.overview.OverviewViewModel viewModel);
    @Nullable
    public be.jaltetec.reparrot.overview.OverviewViewModel getViewModel() {
        // Returns whatever the last setViewModel stored, or null if none was stored.
        return mViewModel;
    }

    @NonNull
    public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, then follows the deprecated overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated view joins root depends on attachToRoot; root may be null.
        return ViewDataBinding.<ActivityOverviewBinding>inflateInternal(inflater, R.layout.activity_overview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is never attached to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<ActivityOverviewBinding>inflateInternal(inflater, R.layout.activity_overview, null, false, component);
    }
    /**
     * Wraps a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ActivityOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call receives this layout's id, and its result is cast to this class.
        return (ActivityOverviewBinding)bind(component, view, R.layout.activity_overview);
    }
}
