/*
 * Declares the typed handle to the fragment_history_categories layout: a single list as a final
 * field, plus the bound HistoryViewModel. Instances come from the inflate overloads, which create
 * the concrete binding for this layout, or from bind on a view already inflated from it. The
 * overloads without a component use the default one. The subclass implements setViewModel, and
 * getViewModel returns what it stored.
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

/**
 * Binding for R.layout.fragment_history_categories: one button per document type.
 */
public abstract class FragmentHistoryCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistoryCategories;

  @Bindable
  protected be.jaltetec.reparrot.history.HistoryViewModel mViewModel;

  protected FragmentHistoryCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvHistoryCategories) {
    // The count the subclass passes is 0: nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistoryCategories = rvHistoryCategories;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.history.HistoryViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.history.HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent installed, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached and root only shapes its
    // layout params.
    return ViewDataBinding.<FragmentHistoryCategoriesBinding>inflateInternal(inflater, R.layout.fragment_history_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes stay unresolved until the view
    // is added to a container.
    return ViewDataBinding.<FragmentHistoryCategoriesBinding>inflateInternal(inflater, R.layout.fragment_history_categories, null, false, component);
  }

  public static FragmentHistoryCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated earlier from fragment_history_categories; the cast fails for any other
    // layout.
    return (FragmentHistoryCategoriesBinding)bind(component, view, R.layout.fragment_history_categories);
  }
}
