/*
 * Declares the typed handle for the document creation dialog layout. Two spinners, two date
 * fields, a text input layout and two labels are exposed as final fields, and the view model is
 * kept in a protected field for a subclass to set. Static inflate and bind factories create or
 * attach a binding for R.layout.dialog_create_document. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel;
import be.jaltetec.reparrot.utils.views.DateEditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogCreateDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner acsDocumentType;

  @NonNull
  public final AppCompatSpinner acsTemplates;

  @NonNull
  public final DateEditText detDocumentCreationDate;

  @NonNull
  public final DateEditText detDocumentValidityDate;

  @NonNull
  public final TextInputLayout tilDocumentDescription;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvTemplate;

  /**
   * Holds whatever setViewModel stores; getViewModel returns it, null before the first call.
   */
  @Bindable
  protected CreateDocumentViewModel mViewModel;

  /**
   * Only stores the views it receives, in the order of its parameters; the final fields cannot be
   * reassigned afterwards.
   */
  protected DialogCreateDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner acsDocumentType, AppCompatSpinner acsTemplates,
      DateEditText detDocumentCreationDate, DateEditText detDocumentValidityDate,
      TextInputLayout tilDocumentDescription, TextView tvDocumentType, TextView tvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acsDocumentType = acsDocumentType;
    this.acsTemplates = acsTemplates;
    this.detDocumentCreationDate = detDocumentCreationDate;
    this.detDocumentValidityDate = detDocumentValidityDate;
    this.tilDocumentDescription = tilDocumentDescription;
    this.tvDocumentType = tvDocumentType;
    this.tvTemplate = tvTemplate;
  }

  /**
   * Abstract here; the concrete binding decides whether storing a new view model also triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CreateDocumentViewModel viewModel);

  @Nullable
  public CreateDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_create_document under root, attaching only when attachToRoot is
    // true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<DialogCreateDocumentBinding>inflateInternal(inflater, R.layout.dialog_create_document, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogCreateDocumentBinding>inflateInternal(inflater, R.layout.dialog_create_document, null, false, component);
  }

  @NonNull
  public static DialogCreateDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind method builds for an already inflated
    // view.
    return (DialogCreateDocumentBinding)bind(component, view, R.layout.dialog_create_document);
  }
}
