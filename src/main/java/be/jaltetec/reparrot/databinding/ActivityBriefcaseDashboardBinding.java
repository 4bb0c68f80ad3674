/*
 * Declares the typed binding for the briefcase dashboard layout: one bindable view model, plus
 * final references to the app bar, the toolbar and four buttons that a subclass passes to the
 * constructor. The static inflate and bind methods go through ViewDataBinding with the
 * activity_briefcase_dashboard layout id and cast the result to this type. Callers therefore reach
 * the views through named fields instead of looking them up by id.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.briefcase.dashboard.BriefcaseDashboardViewModel;

public abstract class ActivityBriefcaseDashboardBinding extends ViewDataBinding {

    /**
     * Written only through the abstract setViewModel; each subclass decides whether storing it
     * triggers a rebind.
     */
    @Bindable
    protected BriefcaseDashboardViewModel mViewModel;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout apb;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbAttachments;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbHistory;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbReport;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbSketch;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Returns the stored view model, or null until one is set.
     */
    @Nullable
    public BriefcaseDashboardViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable BriefcaseDashboardViewModel ViewModel);


    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The view arguments
     * come from the subclass's mapped view array and are each stored once.
     */
    protected ActivityBriefcaseDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout apb
        , com.google.android.material.button.MaterialButton mbAttachments
        , com.google.android.material.button.MaterialButton mbHistory
        , com.google.android.material.button.MaterialButton mbReport
        , com.google.android.material.button.MaterialButton mbSketch
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apb = apb;
        this.mbAttachments = mbAttachments;
        this.mbHistory = mbHistory;
        this.mbReport = mbReport;
        this.mbSketch = mbSketch;
        this.toolbar = toolbar;
    }

    /**
     * Delegates using the default DataBindingComponent. When attachToRoot is true, the inflated
     * tree is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityBriefcaseDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and component to inflateInternal, which inflates the layout and builds
     * the matching binding.
     */
    @NonNull
    @Deprecated
    public static ActivityBriefcaseDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBriefcaseDashboardBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_briefcase_dashboard, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ActivityBriefcaseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBriefcaseDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBriefcaseDashboardBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_briefcase_dashboard, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout in its binding, using the default component.
     */
    public static ActivityBriefcaseDashboardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so view must come from the activity_briefcase_dashboard
     * layout.
     */
    @Deprecated
    public static ActivityBriefcaseDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBriefcaseDashboardBinding)bind(component, view, be.jaltetec.reparrot.R.layout.activity_briefcase_dashboard);
    }
}
