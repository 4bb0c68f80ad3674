/*
 * Abstract binding for the dialog_date_time layout that exposes its date field and time picker and
 * holds the bound DateTimeViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete binding; the overloads without a component use
 * DataBindingUtil's default component.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.utils.views.DateEditText;
import be.jaltetec.reparrot.utils.views.DateTimeEditText.DateTimeViewModel;

public abstract class DialogDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final DateEditText detDate;

  @NonNull
  public final TimePicker tpDate;

  @Bindable
  protected DateTimeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
   * watch.
   */
  protected DialogDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateEditText detDate, TimePicker tpDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detDate = detDate;
    this.tpDate = tpDate;
  }

  public abstract void setViewModel(@Nullable DateTimeViewModel viewModel);

  @Nullable
  public DateTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any custom adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateTimeBinding>inflateInternal(inflater, R.layout.dialog_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogDateTimeBinding>inflateInternal(inflater, R.layout.dialog_date_time, null, false, component);
  }

  public static DialogDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view with this layout id; the cast holds because the result is
    // created from R.layout.dialog_date_time.
    return (DialogDateTimeBinding)bind(component, view, R.layout.dialog_date_time);
  }
}
