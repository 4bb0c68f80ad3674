/*
 * Exposes the admin errors layout's single RecyclerView and an AdminViewModel slot, built on
 * ViewDataBinding. Instances come from two places: the inflate overloads, which inflate
 * R.layout.fragment_admin_errors, or bind applied to an existing root. Both let the library create
 * the concrete subclass that supplies the list view. getViewModel reads the stored model, and
 * setViewModel is left to that subclass.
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

public abstract class FragmentAdminErrorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAdminErrors;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected AdminViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields to track.
   */
  protected FragmentAdminErrorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAdminErrors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdminErrors = rvAdminErrors;
  }

  public abstract void setViewModel(@Nullable AdminViewModel viewModel);

  @Nullable
  public AdminViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentAdminErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_admin_errors and returns the binding for its
    // root.
    return ViewDataBinding.<FragmentAdminErrorsBinding>inflateInternal(inflater, R.layout.fragment_admin_errors, root, attachToRoot, component);
  }

  /**
   * No parent container, so no layout parameters are applied while inflating.
   */
  @NonNull
  public static FragmentAdminErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminErrorsBinding>inflateInternal(inflater, R.layout.fragment_admin_errors, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_admin_errors, using the default
   * component.
   */
  public static FragmentAdminErrorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminErrorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentAdminErrorsBinding)bind(component, view, R.layout.fragment_admin_errors);
  }
}
