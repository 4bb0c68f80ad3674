/*
 * Declares the binding for the briefcase layout. It holds public fields for every view the layout
 * can contain, three bindable variables (handler, fragment manager and view model), and static
 * factories that either inflate the layout or bind a view that is already inflated. The setters
 * are abstract, so the concrete subclass decides which variables trigger a rebind. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. Each getter returns the last value given to the matching setter, or null before
 * any call.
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
import androidx.fragment.app.FragmentManager;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.briefcase.BriefcaseActivity;
import be.jaltetec.reparrot.briefcase.BriefcaseViewModel;
import be.jaltetec.reparrot.utils.views.DateTimeEditText;

/**
 * Subclasses pass in the views their own layout version contains. Views a version lacks arrive as
 * null.
 */
public abstract class ActivityBriefcaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout apb;
    @NonNull
    public final androidx.cardview.widget.CardView cvBot;
    @NonNull
    public final androidx.cardview.widget.CardView cvTop;
    @NonNull
    public final DateTimeEditText dteVisitDate;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcAddresses;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcDocuments;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBriefcaseDocuments;
    @NonNull
    public final be.jaltetec.reparrot.utils.views.NonSwipableViewPager vpBriefcase;
    /**
     * Set through setHandler. In the default subclass, executeBindings reads it to bind the view
     * pager adapter.
     */
    @Bindable
    protected BriefcaseActivity mHandler;
    /**
     * Only stored and returned by getManager. No executeBindings shown here reads it.
     */
    @Bindable
    protected FragmentManager mManager;
    /**
     * Source of the briefcase LiveData whose date the subclasses display and write back.
     */
    @Bindable
    protected BriefcaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
     * subclass here passes 1.
     */
    protected ActivityBriefcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       com.google.android.material.appbar.AppBarLayout apb, androidx.cardview.widget.CardView cvBot, androidx.cardview.widget.CardView cvTop,
                                       DateTimeEditText dteVisitDate, androidx.fragment.app.FragmentContainerView fcAddresses,
                                       androidx.fragment.app.FragmentContainerView fcDocuments, com.google.android.material.tabs.TabLayout tlTabs,
                                       androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvBriefcaseDocuments,
                                       be.jaltetec.reparrot.utils.views.NonSwipableViewPager vpBriefcase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apb = apb;
        this.cvBot = cvBot;
        this.cvTop = cvTop;
        this.dteVisitDate = dteVisitDate;
        this.fcAddresses = fcAddresses;
        this.fcDocuments = fcDocuments;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.tvBriefcaseDocuments = tvBriefcaseDocuments;
        this.vpBriefcase = vpBriefcase;
    }

    public abstract void setHandler(@Nullable BriefcaseActivity handler);

    @Nullable
    public BriefcaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BriefcaseViewModel viewModel);

    @Nullable
    public BriefcaseActivity getHandler() {
        return mHandler;
    }

    public abstract void setManager(@Nullable FragmentManager manager);

    @Nullable
    public FragmentManager getManager() {
        return mManager;
    }

    @NonNull
    public static ActivityBriefcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater adds the inflated root to root. Otherwise root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBriefcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object returned is whichever subclass matches the inflated layout version, so
        // callers should rely only on this base type.
        return ViewDataBinding.<ActivityBriefcaseBinding>inflateInternal(inflater, R.layout.activity_briefcase, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBriefcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBriefcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must attach the root view,
        // for example through setContentView.
        return ViewDataBinding.<ActivityBriefcaseBinding>inflateInternal(inflater, R.layout.activity_briefcase, null, false, component);
    }

    public static ActivityBriefcaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBriefcaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_briefcase layout for this cast to hold.
        return (ActivityBriefcaseBinding) bind(component, view, R.layout.activity_briefcase);
    }
}
