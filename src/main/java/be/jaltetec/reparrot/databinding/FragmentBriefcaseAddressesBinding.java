/*
 * Gives typed access to the briefcase addresses layout, which has parallel delivery and invoice
 * sections plus one shared ProgressBar. Each section has an AddressEditText, a CountryCodePicker,
 * a Group, a title, a VAT registration edit text and a set of TextInputLayout fields. A
 * ClientViewModel slot sits beside the views; it is read here, and storing it is left to the
 * subclass. Instances come from two routes: the inflate overloads, which inflate
 * R.layout.fragment_briefcase_addresses, or bind on an existing root. Both go through
 * ViewDataBinding, which creates the concrete subclass that resolves every view.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.client.ClientViewModel;
import be.jaltetec.reparrot.utils.views.AddressEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class FragmentBriefcaseAddressesBinding extends ViewDataBinding {
  @NonNull
  public final AddressEditText aetDelivery;

  @NonNull
  public final AddressEditText aetInvoice;

  @NonNull
  public final CountryCodePicker ccpDeliveryCountry;

  @NonNull
  public final CountryCodePicker ccpInvoiceCountry;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so one
   * call can show or hide a whole set.
   */
  @NonNull
  public final Group gDelivery;

  @NonNull
  public final Group gInvoice;

  /**
   * One progress bar for both sections.
   */
  @NonNull
  public final ProgressBar pbAddresses;

  /**
   * The VAT registration number is exposed both as this edit text and as a TextInputLayout field
   * further down. Text can be read from the edit text, while hints or errors are set on the
   * layout.
   */
  @NonNull
  public final TextInputEditText tieDeliveryVatRegistrationNumber;

  @NonNull
  public final TextInputEditText tieInvoiceVatRegistrationNumber;

  /**
   * The delivery TextInputLayout fields. The invoice set mirrors them, except that the rate field
   * is tilDeliveryRate here and tilInvoiceVatRate there.
   */
  @NonNull
  public final TextInputLayout tilDeliveryCellphone;

  @NonNull
  public final TextInputLayout tilDeliveryHouse;

  @NonNull
  public final TextInputLayout tilDeliveryLanguage;

  @NonNull
  public final TextInputLayout tilDeliveryMail;

  @NonNull
  public final TextInputLayout tilDeliveryName;

  @NonNull
  public final TextInputLayout tilDeliveryPhone;

  @NonNull
  public final TextInputLayout tilDeliveryRate;

  @NonNull
  public final TextInputLayout tilDeliveryStreet;

  @NonNull
  public final TextInputLayout tilDeliveryVatRegistrationNumber;

  @NonNull
  public final TextInputLayout tilInvoiceCellphone;

  @NonNull
  public final TextInputLayout tilInvoiceHouse;

  @NonNull
  public final TextInputLayout tilInvoiceLanguage;

  @NonNull
  public final TextInputLayout tilInvoiceMail;

  @NonNull
  public final TextInputLayout tilInvoiceName;

  @NonNull
  public final TextInputLayout tilInvoicePhone;

  @NonNull
  public final TextInputLayout tilInvoiceStreet;

  @NonNull
  public final TextInputLayout tilInvoiceVatRate;

  @NonNull
  public final TextInputLayout tilInvoiceVatRegistrationNumber;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvInvoiceTitle;

  /**
   * Null until setViewModel stores a ClientViewModel.
   */
  @Bindable
  protected ClientViewModel mViewModel;

  /**
   * Takes 29 views: eighteen TextInputLayout arguments and several pairs of equal type. Swapping
   * two arguments of the same type would still compile and silently wire the wrong view, so this
   * order must match the order the subclass passes them in.
   */
  protected FragmentBriefcaseAddressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressEditText aetDelivery, AddressEditText aetInvoice,
      CountryCodePicker ccpDeliveryCountry, CountryCodePicker ccpInvoiceCountry, Group gDelivery,
      Group gInvoice, ProgressBar pbAddresses, TextInputEditText tieDeliveryVatRegistrationNumber,
      TextInputEditText tieInvoiceVatRegistrationNumber, TextInputLayout tilDeliveryCellphone,
      TextInputLayout tilDeliveryHouse, TextInputLayout tilDeliveryLanguage,
      TextInputLayout tilDeliveryMail, TextInputLayout tilDeliveryName,
      TextInputLayout tilDeliveryPhone, TextInputLayout tilDeliveryRate,
      TextInputLayout tilDeliveryStreet, TextInputLayout tilDeliveryVatRegistrationNumber,
      TextInputLayout tilInvoiceCellphone, TextInputLayout tilInvoiceHouse,
      TextInputLayout tilInvoiceLanguage, TextInputLayout tilInvoiceMail,
      TextInputLayout tilInvoiceName, TextInputLayout tilInvoicePhone,
      TextInputLayout tilInvoiceStreet, TextInputLayout tilInvoiceVatRate,
      TextInputLayout tilInvoiceVatRegistrationNumber, TextView tvDeliveryTitle,
      TextView tvInvoiceTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the view fields
    // are then filled from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetDelivery = aetDelivery;
    this.aetInvoice = aetInvoice;
    this.ccpDeliveryCountry = ccpDeliveryCountry;
    this.ccpInvoiceCountry = ccpInvoiceCountry;
    this.gDelivery = gDelivery;
    this.gInvoice = gInvoice;
    this.pbAddresses = pbAddresses;
    this.tieDeliveryVatRegistrationNumber = tieDeliveryVatRegistrationNumber;
    this.tieInvoiceVatRegistrationNumber = tieInvoiceVatRegistrationNumber;
    this.tilDeliveryCellphone = tilDeliveryCellphone;
    this.tilDeliveryHouse = tilDeliveryHouse;
    this.tilDeliveryLanguage = tilDeliveryLanguage;
    this.tilDeliveryMail = tilDeliveryMail;
    this.tilDeliveryName = tilDeliveryName;
    this.tilDeliveryPhone = tilDeliveryPhone;
    this.tilDeliveryRate = tilDeliveryRate;
    this.tilDeliveryStreet = tilDeliveryStreet;
    this.tilDeliveryVatRegistrationNumber = tilDeliveryVatRegistrationNumber;
    this.tilInvoiceCellphone = tilInvoiceCellphone;
    this.tilInvoiceHouse = tilInvoiceHouse;
    this.tilInvoiceLanguage = tilInvoiceLanguage;
    this.tilInvoiceMail = tilInvoiceMail;
    this.tilInvoiceName = tilInvoiceName;
    this.tilInvoicePhone = tilInvoicePhone;
    this.tilInvoiceStreet = tilInvoiceStreet;
    this.tilInvoiceVatRate = tilInvoiceVatRate;
    this.tilInvoiceVatRegistrationNumber = tilInvoiceVatRegistrationNumber;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvInvoiceTitle = tvInvoiceTitle;
  }

  /**
   * The subclass decides how the model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable ClientViewModel viewModel);

  @Nullable
  public ClientViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree joins root; with false root only supplies layout parameters.
   * Uses the default binding component.
   */
  @NonNull
  public static FragmentBriefcaseAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefcaseAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_briefcase_addresses and returns the binding for
    // that layout's root.
    return ViewDataBinding.<FragmentBriefcaseAddressesBinding>inflateInternal(inflater, R.layout.fragment_briefcase_addresses, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets layout parameters only once added to a container.
   */
  @NonNull
  public static FragmentBriefcaseAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefcaseAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBriefcaseAddressesBinding>inflateInternal(inflater, R.layout.fragment_briefcase_addresses, null, false, component);
  }

  /**
   * For a root already inflated from R.layout.fragment_briefcase_addresses, using the default
   * binding component.
   */
  public static FragmentBriefcaseAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBriefcaseAddressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, cast here to this type.
    return (FragmentBriefcaseAddressesBinding)bind(component, view, R.layout.fragment_briefcase_addresses);
  }
}
