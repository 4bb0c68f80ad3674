/*
 * Declares the typed view holder for the activity_report layout. Each view the layout names by id
 * is exposed as a public final field, and a ReportViewModel is kept as the single bindable
 * variable. The static inflate and bind methods inflate or attach the layout through
 * ViewDataBinding and cast the result to this type. When no component is passed they use
 * DataBindingUtil's default component. Subclasses supply setViewModel; getViewModel only returns
 * the stored field.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.briefcase.report.ReportViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apb;

  @NonNull
  public final CheckBox cbSameMailAddresses;

  @NonNull
  public final ChipGroup cgMailAddressesDocument;

  @NonNull
  public final ChipGroup cgMailAddressesReport;

  @NonNull
  public final CardView cvDocument;

  @NonNull
  public final CardView cvReport;

  @NonNull
  public final MaterialButton mbReport;

  @NonNull
  public final MaterialButton mbTodo;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ScrollView svMailAddressesDocument;

  @NonNull
  public final ScrollView svMailAddressesReport;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputEditText tieMailDocument;

  @NonNull
  public final TextInputEditText tieMailReport;

  @NonNull
  public final TextInputLayout tilMailDocument;

  @NonNull
  public final TextInputLayout tilMailReport;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvMailAddressesDocument;

  @NonNull
  public final TextView tvMailAddressesReport;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views are stored as given, so a subclass must pass them in exactly this parameter order or
   * fields will hold the wrong views.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apb, CheckBox cbSameMailAddresses, ChipGroup cgMailAddressesDocument,
      ChipGroup cgMailAddressesReport, CardView cvDocument, CardView cvReport,
      MaterialButton mbReport, MaterialButton mbTodo, RecyclerView rvDocuments,
      ScrollView svMailAddressesDocument, ScrollView svMailAddressesReport, TextView textView,
      TextInputEditText tieMailDocument, TextInputEditText tieMailReport,
      TextInputLayout tilMailDocument, TextInputLayout tilMailReport, Toolbar toolbar,
      TextView tvDocuments, TextView tvMailAddressesDocument, TextView tvMailAddressesReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.cbSameMailAddresses = cbSameMailAddresses;
    this.cgMailAddressesDocument = cgMailAddressesDocument;
    this.cgMailAddressesReport = cgMailAddressesReport;
    this.cvDocument = cvDocument;
    this.cvReport = cvReport;
    this.mbReport = mbReport;
    this.mbTodo = mbTodo;
    this.rvDocuments = rvDocuments;
    this.svMailAddressesDocument = svMailAddressesDocument;
    this.svMailAddressesReport = svMailAddressesReport;
    this.textView = textView;
    this.tieMailDocument = tieMailDocument;
    this.tieMailReport = tieMailReport;
    this.tilMailDocument = tilMailDocument;
    this.tilMailReport = tilMailReport;
    this.toolbar = toolbar;
    this.tvDocuments = tvDocuments;
    this.tvMailAddressesDocument = tvMailAddressesDocument;
    this.tvMailAddressesReport = tvMailAddressesReport;
  }

  /**
   * A subclass stores the view model here and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. The inflated view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report and casts the binding the base class returns to this type.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // root's layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view must come from
    // activity_report.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class find the binding type for the view; the cast relies on the
    // view being that layout.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
