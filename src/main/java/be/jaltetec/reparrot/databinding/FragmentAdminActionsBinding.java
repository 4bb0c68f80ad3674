/*
 * Holds typed references to the eight views of the admin actions layout (two titles, four buttons,
 * a loading label and a progress bar) and an AdminViewModel slot, on top of ViewDataBinding.
 * Callers get an instance in one of two ways: the inflate overloads inflate
 * R.layout.fragment_admin_actions, or bind wraps a view that is already inflated. Both routes go
 * through ViewDataBinding, which creates the concrete subclass that resolves the views. The model
 * is read back through getViewModel, while storing it is left to the subclass.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.admin.AdminViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so an instance only comes from a subclass that has already located every view in the
 * inflated tree and passes them to the constructor.
 */
public abstract class FragmentAdminActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbClear;

  @NonNull
  public final MaterialButton mbExport;

  @NonNull
  public final MaterialButton mbImport;

  @NonNull
  public final MaterialButton mbRefreshJWT;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvAPIActions;

  @NonNull
  public final TextView tvImportExport;

  @NonNull
  public final TextView tvLoading;

  @Bindable
  protected AdminViewModel mViewModel;

  protected FragmentAdminActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbClear, MaterialButton mbExport, MaterialButton mbImport,
      MaterialButton mbRefreshJWT, ProgressBar pbLoading, TextView tvAPIActions,
      TextView tvImportExport, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbClear = mbClear;
    this.mbExport = mbExport;
    this.mbImport = mbImport;
    this.mbRefreshJWT = mbRefreshJWT;
    this.pbLoading = pbLoading;
    this.tvAPIActions = tvAPIActions;
    this.tvImportExport = tvImportExport;
    this.tvLoading = tvLoading;
  }

  /**
   * The subclass decides how the model is stored and whether storing it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AdminViewModel viewModel);

  @Nullable
  public AdminViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. Uses the default binding component.
   */
  @NonNull
  public static FragmentAdminActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_admin_actions and returns the binding tied to its
    // root view.
    return ViewDataBinding.<FragmentAdminActionsBinding>inflateInternal(inflater, R.layout.fragment_admin_actions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view receives layout parameters only once it is
   * added somewhere.
   */
  @NonNull
  public static FragmentAdminActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminActionsBinding>inflateInternal(inflater, R.layout.fragment_admin_actions, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_admin_actions, using the default binding
   * component.
   */
  public static FragmentAdminActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type.
    return (FragmentAdminActionsBinding)bind(component, view, R.layout.fragment_admin_actions);
  }
}
