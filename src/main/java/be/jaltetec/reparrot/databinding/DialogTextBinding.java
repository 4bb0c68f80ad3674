/*
 * Declares the typed handle to the text dialog's input layout and field, and the slot for the
 * TextDialogViewModel they display. A subclass stores the view model and refreshes the views.
 * Callers create it from a LayoutInflater with inflate, or attach it to an existing dialog_text
 * view with bind. Each non-deprecated factory forwards with DataBindingUtil's default component.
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
 * Binding for R.layout.dialog_text: one text field whose hint is viewModel.hint and whose text is
 * two-way bound to viewModel.text, which the dialog reads back on OK.
 */
public abstract class DialogTextBinding extends ViewDataBinding {
  /**
   * The editable field: the subclass fills its text and reads typed text back into the view model.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieText;

  /**
   * Holds the hint, which is set from the view model on each rebind.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilText;

  /**
   * Null until setViewModel runs; the subclass reads it anew on each rebind and on each edit.
   */
  @Bindable
  protected be.jaltetec.reparrot.utils.factories.DialogFactory.TextDialogViewModel mViewModel;

  protected DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText tieText,
      com.google.android.material.textfield.TextInputLayout tilText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tieText = tieText;
    this.tilText = tilText;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.utils.factories.DialogFactory.TextDialogViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.utils.factories.DialogFactory.TextDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, R.layout.dialog_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned view is not attached anywhere, and the caller places it.
    return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, R.layout.dialog_text, null, false, component);
  }

  public static DialogTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTextBinding)bind(component, view, R.layout.dialog_text);
  }
}
