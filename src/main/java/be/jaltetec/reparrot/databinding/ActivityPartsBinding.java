/*
 * Declares the view fields and factory methods for the parts layout, R.layout.activity_parts. The
 * inflate and bind methods hand the work to the ViewDataBinding base class with that layout id and
 * return the result as this type. The subclass supplies the views once through the constructor,
 * and they stay fixed afterward. The current PartsViewModel sits in a @Bindable field that the
 * abstract setViewModel fills and getViewModel reads.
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
import be.jaltetec.reparrot.parts.PartsViewModel;

public abstract class ActivityPartsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView actGroup;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout apb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFilter;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbFilterOk;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbFilterReset;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParts;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFilterGroup;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFilterMaxPrice;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFilterMinPrice;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFilterText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected PartsViewModel mViewModel;

    /**
     * Stores each of the twelve views exactly as passed in. _localFieldCount goes to the base
     * class as the number of observed fields the subclass may register.
     */
    protected ActivityPartsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView actGroup, com.google.android.material.appbar.AppBarLayout apb
        , androidx.constraintlayout.widget.ConstraintLayout clFilter, com.google.android.material.button.MaterialButton mbFilterOk
        , com.google.android.material.button.MaterialButton mbFilterReset, android.widget.ProgressBar pbLoading
        , androidx.recyclerview.widget.RecyclerView rvParts, com.google.android.material.textfield.TextInputLayout tilFilterGroup
        , com.google.android.material.textfield.TextInputLayout tilFilterMaxPrice, com.google.android.material.textfield.TextInputLayout tilFilterMinPrice
        , com.google.android.material.textfield.TextInputLayout tilFilterText, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actGroup = actGroup;
        this.apb = apb;
        this.clFilter = clFilter;
        this.mbFilterOk = mbFilterOk;
        this.mbFilterReset = mbFilterReset;
        this.pbLoading = pbLoading;
        this.rvParts = rvParts;
        this.tilFilterGroup = tilFilterGroup;
        this.tilFilterMaxPrice = tilFilterMaxPrice;
        this.tilFilterMinPrice = tilFilterMinPrice;
        this.tilFilterText = tilFilterText;
        this.toolbar = toolbar;
    }
    /**
     * Each subclass decides how a new or null model is stored and which views it refreshes.
     */
    public abstract void setViewModel(@Nullable PartsViewModel viewModel);
    @Nullable
    public PartsViewModel getViewModel() {
        // Returns the last stored model, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree is added to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<ActivityPartsBinding>inflateInternal(inflater, R.layout.activity_parts, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPartsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the binding without a parent, so the returned root view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so placing the root view in a
        // hierarchy is left to the caller.
        return ViewDataBinding.<ActivityPartsBinding>inflateInternal(inflater, R.layout.activity_parts, null, false, component);
    }
    public static ActivityPartsBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPartsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the parts layout id to the base bind and casts what it returns to this type.
        return (ActivityPartsBinding)bind(component, view, R.layout.activity_parts);
    }
}
