/*
 * Exposes the admin tables layout's single RecyclerView and an AdminViewModel slot, built on
 * ViewDataBinding. Instances come from two places: the inflate overloads, which inflate
 * R.layout.fragment_admin_tables, or bind applied to an existing root. Both routes have the
 * library create the concrete subclass that finds the list view. The model is read here, and
 * storing it is left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.admin.AdminViewModel;

public abstract class FragmentAdminTablesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAdminTables;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected AdminViewModel mViewModel;

  /**
   * _localFieldCount is passed on as the number of observable fields the base class tracks.
   */
  protected FragmentAdminTablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAdminTables) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdminTables = rvAdminTables;
  }

  public abstract void setViewModel(@Nullable AdminViewModel viewModel);

  @Nullable
  public AdminViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false takes only layout parameters from
   * root.
   */
  @NonNull
  public static FragmentAdminTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_admin_tables and returns the binding for its
    // root.
    return ViewDataBinding.<FragmentAdminTablesBinding>inflateInternal(inflater, R.layout.fragment_admin_tables, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets layout parameters only when later added to a
   * container.
   */
  @NonNull
  public static FragmentAdminTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminTablesBinding>inflateInternal(inflater, R.layout.fragment_admin_tables, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_admin_tables, with the default component.
   */
  public static FragmentAdminTablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminTablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentAdminTablesBinding)bind(component, view, R.layout.fragment_admin_tables);
  }
}
