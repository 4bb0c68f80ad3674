/*
 * Abstract binding for the document dashboard layout. It holds references to the app bar, the two
 * date fields, the five action buttons, the description input layout and the toolbar, plus a
 * bindable view model slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_document_dashboard, using the
 * default binding component when none is passed. Subclasses implement setViewModel and all value
 * wiring, so callers inflate or bind first and then hand over the view model.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.document.dashboard.DocumentDashboardViewModel;
import be.jaltetec.reparrot.utils.views.DateEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDocumentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apb;

  /**
   * Only the landscape implementation fills this from its view table; the portrait implementation
   * passes null here.
   */
  @NonNull
  public final Barrier bButtonSeparator;

  @NonNull
  public final DateEditText detDate;

  @NonNull
  public final DateEditText detValidity;

  @NonNull
  public final MaterialButton mbApproval;

  @NonNull
  public final MaterialButton mbAttachments;

  @NonNull
  public final MaterialButton mbHistory;

  @NonNull
  public final MaterialButton mbParts;

  @NonNull
  public final MaterialButton mbSketch;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclasses' setViewModel, and read by getViewModel and by the
   * subclasses' inverse listeners when they push user edits back into the document.
   */
  @Bindable
  protected DocumentDashboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; both dashboard
   * implementations pass 1, for the document LiveData.
   */
  protected ActivityDocumentDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout apb, Barrier bButtonSeparator, DateEditText detDate,
      DateEditText detValidity, MaterialButton mbApproval, MaterialButton mbAttachments,
      MaterialButton mbHistory, MaterialButton mbParts, MaterialButton mbSketch,
      TextInputLayout tilDescription, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.bButtonSeparator = bButtonSeparator;
    this.detDate = detDate;
    this.detValidity = detValidity;
    this.mbApproval = mbApproval;
    this.mbAttachments = mbAttachments;
    this.mbHistory = mbHistory;
    this.mbParts = mbParts;
    this.mbSketch = mbSketch;
    this.tilDescription = tilDescription;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, set a dirty bit, announce the property change and request a
   * rebind, so views refresh on the next frame rather than inside this call.
   */
  public abstract void setViewModel(@Nullable DocumentDashboardViewModel viewModel);

  @Nullable
  public DocumentDashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so custom binding
   * adapters registered there still apply.
   */
  @NonNull
  public static ActivityDocumentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: root supplies layout params, and
   * attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentDashboardBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_document_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting root view is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityDocumentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentDashboardBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_document_dashboard, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one set through setContentView; the default
   * component is used.
   */
  public static ActivityDocumentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_document_dashboard, because the
    // layout id selects which binding class is created.
    return (ActivityDocumentDashboardBinding)bind(component, view, be.jaltetec.reparrot.R.layout.activity_document_dashboard);
  }
}
