/*
 * Declares the typed handle to the fragment_clients layout: the empty-state block, the progress
 * bar and the client list as final fields, plus the bound OverviewViewModel. Instances come from
 * the inflate overloads, which create the concrete binding for this layout, or from bind on a view
 * already inflated from it. The component-free overloads use the default component. setViewModel
 * is left abstract for the subclass, and getViewModel returns whatever it stored.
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
 * Binding for R.layout.fragment_clients: the client list, its progress bar until the first list
 * arrives, and the text shown when it is empty.
 */
public abstract class FragmentClientsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNoContent;

  @NonNull
  public final android.widget.ProgressBar pbClientsProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClients;

  @Bindable
  protected be.jaltetec.reparrot.overview.OverviewViewModel mViewModel;

  protected FragmentClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llNoContent, android.widget.ProgressBar pbClientsProgress,
      androidx.recyclerview.widget.RecyclerView rvClients) {
    // The field count tells the base class how many watched values to hold listeners for; the
    // subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoContent = llNoContent;
    this.pbClientsProgress = pbClientsProgress;
    this.rvClients = rvClients;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.overview.OverviewViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.overview.OverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent, which is null when no default component
    // has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout params come from root; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentClientsBinding>inflateInternal(inflater, R.layout.fragment_clients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching leaves the root element's layout_ attributes unresolved
    // until the view is placed in a container.
    return ViewDataBinding.<FragmentClientsBinding>inflateInternal(inflater, R.layout.fragment_clients, null, false, component);
  }

  public static FragmentClientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_clients; the cast holds only for that layout.
    return (FragmentClientsBinding)bind(component, view, R.layout.fragment_clients);
  }
}
