/*
 * Holds the login screen's views and its LoginViewModel variable, and gives the static ways to
 * create a binding for R.layout.activity_login. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. That twin hands the layout id
 * to the ViewDataBinding base, which builds the concrete binding. The view fields are final and
 * set once by the constructor; only mViewModel changes afterwards.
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
 * Binding for R.layout.activity_login: the client id and password fields, the login and contact
 * buttons and the progress bar that replaces the login button while a login runs.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button bContact;

  @NonNull
  public final android.widget.ImageView ivLauncher;

  @NonNull
  public final com.google.android.material.button.MaterialButton mbLogin;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tiePassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilClientId;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPassword;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAppTitle;

  /**
   * Null until a view model is set; getViewModel returns it as it stands.
   */
  @Bindable
  protected be.jaltetec.reparrot.login.LoginViewModel mViewModel;

  /**
   * The implementation passes 4 for the observed LiveData: clientId, initializing, password and
   * loggingIn.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button bContact, android.widget.ImageView ivLauncher,
      com.google.android.material.button.MaterialButton mbLogin,
      android.widget.ProgressBar pbLoading,
      com.google.android.material.textfield.TextInputEditText tiePassword,
      com.google.android.material.textfield.TextInputLayout tilClientId,
      com.google.android.material.textfield.TextInputLayout tilPassword,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvAppTitle) {
    // _localFieldCount sizes the base class's table of observed fields; each view argument is
    // stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bContact = bContact;
    this.ivLauncher = ivLauncher;
    this.mbLogin = mbLogin;
    this.pbLoading = pbLoading;
    this.tiePassword = tiePassword;
    this.tilClientId = tilClientId;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvAppTitle = tvAppTitle;
  }

  /**
   * Until this is called, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.login.LoginViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_login layout for this cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
