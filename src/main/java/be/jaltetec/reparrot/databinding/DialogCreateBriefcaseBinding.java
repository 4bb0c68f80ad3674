/*
 * Declares the typed handle for the briefcase creation dialog layout. Nine views are exposed as
 * final fields set once by the constructor, and the view model sits in a protected field that
 * subclasses fill through setViewModel. Static inflate and bind factories build or attach a
 * binding for R.layout.dialog_create_briefcase. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * inflateInternal or the base bind method.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.overview.briefcases.create.CreateBriefcaseViewModel;
import be.jaltetec.reparrot.utils.views.DateTimeEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogCreateBriefcaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView actName;

  @NonNull
  public final AppCompatAutoCompleteTextView actStreet;

  @NonNull
  public final DateTimeEditText dteVisitDate;

  @NonNull
  public final TextInputEditText tieNumber;

  @NonNull
  public final TextInputLayout tilCreateBriefcaseCity;

  @NonNull
  public final TextInputLayout tilCreateBriefcasePostal;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextInputLayout tilStreet;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected CreateBriefcaseViewModel mViewModel;

  /**
   * Subclasses must pass the views in this exact parameter order. The local field count is
   * forwarded to the base class, which sizes its observer slots with it.
   */
  protected DialogCreateBriefcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView actName, AppCompatAutoCompleteTextView actStreet,
      DateTimeEditText dteVisitDate, TextInputEditText tieNumber,
      TextInputLayout tilCreateBriefcaseCity, TextInputLayout tilCreateBriefcasePostal,
      TextInputLayout tilName, TextInputLayout tilNumber, TextInputLayout tilStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actName = actName;
    this.actStreet = actStreet;
    this.dteVisitDate = dteVisitDate;
    this.tieNumber = tieNumber;
    this.tilCreateBriefcaseCity = tilCreateBriefcaseCity;
    this.tilCreateBriefcasePostal = tilCreateBriefcasePostal;
    this.tilName = tilName;
    this.tilNumber = tilNumber;
    this.tilStreet = tilStreet;
  }

  public abstract void setViewModel(@Nullable CreateBriefcaseViewModel viewModel);

  @Nullable
  public CreateBriefcaseViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static DialogCreateBriefcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateBriefcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the type
    // argument fixes the returned binding type.
    return ViewDataBinding.<DialogCreateBriefcaseBinding>inflateInternal(inflater, R.layout.dialog_create_briefcase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateBriefcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateBriefcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogCreateBriefcaseBinding>inflateInternal(inflater, R.layout.dialog_create_briefcase, null, false, component);
  }

  @NonNull
  public static DialogCreateBriefcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateBriefcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind method which binding to build for the given, already
    // inflated view.
    return (DialogCreateBriefcaseBinding)bind(component, view, R.layout.dialog_create_briefcase);
  }
}
