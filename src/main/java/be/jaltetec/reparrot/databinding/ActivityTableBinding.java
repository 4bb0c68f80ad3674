/*
 * Holds the table screen's app bar, toolbar, query layout and result list, plus the TableViewModel
 * variable. It offers static inflate and bind entry points for R.layout.activity_table. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which hand the layout id to the ViewDataBinding base.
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
 * Binding for R.layout.activity_table: the query field, two-way bound to viewModel.query, above the
 * rows it returns.
 */
public abstract class ActivityTableBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout apb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilQuery;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected be.jaltetec.reparrot.admin.table.TableViewModel mViewModel;

  protected ActivityTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout apb,
      androidx.recyclerview.widget.RecyclerView rvItems,
      com.google.android.material.textfield.TextInputLayout tilQuery,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The field count goes to the base class as given; each view is stored once and never
    // replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.rvItems = rvItems;
    this.tilQuery = tilQuery;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.admin.table.TableViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.admin.table.TableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTableBinding>inflateInternal(inflater, R.layout.activity_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root view is returned detached.
    return ViewDataBinding.<ActivityTableBinding>inflateInternal(inflater, R.layout.activity_table, null, false, component);
  }

  public static ActivityTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_table layout for this cast to succeed.
    return (ActivityTableBinding)bind(component, view, R.layout.activity_table);
  }
}
