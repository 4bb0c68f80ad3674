/*
 * Declares the typed binding for the cart layout: a bindable CartViewModel, plus final references
 * to the app bar, the two lists, the total card, the loading overlay and the text views. A
 * subclass supplies every view through the protected constructor, which stores each one once. The
 * static inflate and bind methods resolve the activity_cart layout through ViewDataBinding and
 * cast the result to this type. Callers therefore reach views by field instead of by id lookup.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.cart.CartViewModel;

public abstract class ActivityCartBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected CartViewModel mViewModel;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout apb;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bVatExcl;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bVatIncl;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bVatInclEnd;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clCart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLoading;
    @NonNull
    public final androidx.cardview.widget.CardView cvLoading;
    @NonNull
    public final androidx.cardview.widget.CardView cvTotal;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbCartAdd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCartContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVatRates;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvLoading;
    @NonNull
    public final android.widget.TextView tvLoadingText;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvTotalAmountIncl;
    @NonNull
    public final android.widget.TextView tvTotalTitle;
    @NonNull
    public final android.widget.TextView tvTotalTitleIncl;
    @NonNull
    public final android.widget.TextView tvTotalVatExcl;
    @NonNull
    public final android.widget.TextView tvTotalVatIncl;
    /**
     * Returns the stored view model, or null until one is set.
     */
    @Nullable
    public CartViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Each subclass decides whether setting the model marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CartViewModel ViewModel);


    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass registers. The
     * views that follow are assigned in parameter order without any checks, so a subclass must
     * pass them in exactly this order or the fields end up holding the wrong views.
     */
    protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout apb
        , androidx.constraintlayout.widget.Barrier bVatExcl
        , androidx.constraintlayout.widget.Barrier bVatIncl
        , androidx.constraintlayout.widget.Barrier bVatInclEnd
        , androidx.coordinatorlayout.widget.CoordinatorLayout clCart
        , androidx.constraintlayout.widget.ConstraintLayout clLoading
        , androidx.cardview.widget.CardView cvLoading
        , androidx.cardview.widget.CardView cvTotal
        , com.google.android.material.button.MaterialButton mbCartAdd
        , androidx.recyclerview.widget.RecyclerView rvCartContent
        , androidx.recyclerview.widget.RecyclerView rvVatRates
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvLoading
        , android.widget.TextView tvLoadingText
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvTotalAmountIncl
        , android.widget.TextView tvTotalTitle
        , android.widget.TextView tvTotalTitleIncl
        , android.widget.TextView tvTotalVatExcl
        , android.widget.TextView tvTotalVatIncl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apb = apb;
        this.bVatExcl = bVatExcl;
        this.bVatIncl = bVatIncl;
        this.bVatInclEnd = bVatInclEnd;
        this.clCart = clCart;
        this.clLoading = clLoading;
        this.cvLoading = cvLoading;
        this.cvTotal = cvTotal;
        this.mbCartAdd = mbCartAdd;
        this.rvCartContent = rvCartContent;
        this.rvVatRates = rvVatRates;
        this.toolbar = toolbar;
        this.tvLoading = tvLoading;
        this.tvLoadingText = tvLoadingText;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountIncl = tvTotalAmountIncl;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotalTitleIncl = tvTotalTitleIncl;
        this.tvTotalVatExcl = tvTotalVatExcl;
        this.tvTotalVatIncl = tvTotalVatIncl;
    }

    /**
     * Delegates using the default DataBindingComponent. When attachToRoot is true, the inflated
     * tree is added to root.
     */
    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_cart through inflateInternal with the given component, which builds the
     * binding for that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_cart, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form, with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_cart, null, false, component);
    }
    /**
     * Binds an existing activity_cart view tree using the default component.
     */
    public static ActivityCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so view must come from the activity_cart layout.
     */
    @Deprecated
    public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCartBinding)bind(component, view, be.jaltetec.reparrot.R.layout.activity_cart);
    }
}
