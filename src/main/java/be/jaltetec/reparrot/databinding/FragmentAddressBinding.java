/*
 * Declares the typed handle to an address form whose single AddressEditText displays an Address,
 * together with a Boolean that turns its check on or off. A subclass stores both variables and
 * pushes them to the view. Callers create it with inflate from fragment_address or attach it with
 * bind. Deprecated factories take an explicit binding component; the others pass DataBindingUtil's
 * default.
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
 * Binding for R.layout.fragment_address: the postal code and city of one address, with the empty-
 * field check switched by check.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final be.jaltetec.reparrot.utils.views.AddressEditText aetAddress;

  /**
   * Null until setAddress is called; the subclass then shows an empty postal code and city.
   */
  @Bindable
  protected be.jaltetec.kraken.objects.addresses.Address mAddress;

  /**
   * A boxed Boolean, so it may be null; the subclass treats null as false.
   */
  @Bindable
  protected java.lang.Boolean mCheck;

  /**
   * Only aetAddress gets a field; the root layout is reached through getRoot.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      be.jaltetec.reparrot.utils.views.AddressEditText aetAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAddress = aetAddress;
  }

  public abstract void setAddress(@Nullable be.jaltetec.kraken.objects.addresses.Address address);

  @Nullable
  public be.jaltetec.kraken.objects.addresses.Address getAddress() {
    return mAddress;
  }

  public abstract void setCheck(@Nullable java.lang.Boolean check);

  @Nullable
  public java.lang.Boolean getCheck() {
    return mCheck;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root for the caller to place.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already built from fragment_address.
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
