/*
 * Holds the typed view fields and the view-model slot of the client screen's layout, and offers
 * static factories that inflate or bind it. Subclasses fill the final fields through the
 * constructor and decide in setViewModel whether a new model causes a rebind.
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
 * Binding for R.layout.activity_client: a toolbar above the container that ClientActivity fills
 * with the address fragment.
 */
public abstract class ActivityClientBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout apb;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcAddresses;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only by subclasses through setViewModel and read back through getViewModel.
   */
  @Bindable
  protected be.jaltetec.reparrot.client.ClientViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches; ActivityClientBindingImpl
   * passes 0.
   */
  protected ActivityClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout apb,
      androidx.fragment.app.FragmentContainerView fcAddresses,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.fcAddresses = fcAddresses;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.client.ClientViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.client.ClientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each non-deprecated overload supplies DataBindingUtil's default component and delegates to
    // its deprecated twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ActivityClientBinding>inflateInternal(inflater, R.layout.activity_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is left unattached.
    return ViewDataBinding.<ActivityClientBinding>inflateInternal(inflater, R.layout.activity_client, null, false, component);
  }

  public static ActivityClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_client rather than inflating a new one.
    return (ActivityClientBinding)bind(component, view, R.layout.activity_client);
  }
}
