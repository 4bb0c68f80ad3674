/*
 * Typed handle for the document approval layout. It exposes fourteen views as final fields: the
 * app bar and toolbar, the approval and loading cards, the loading container, the signature sketch
 * view, the parts list, the remark input with its layout, and the price, agreement and loading
 * texts. One bindable variable, the approval view model, is stored by an abstract setter a
 * subclass supplies and read back by the getter. The static inflate overloads build the view tree
 * from activity_approval, and the bind overloads wrap an existing one; all of them return this
 * type.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.document.approval.ApprovalViewModel;
import be.jaltetec.reparrot.utils.views.sketch.ImageSketchView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityApprovalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apb;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final CardView cvDocumentApproval;

  @NonNull
  public final CardView cvLoading;

  @NonNull
  public final ImageSketchView ivDocumentSignature;

  @NonNull
  public final RecyclerView rvDocumentParts;

  @NonNull
  public final TextInputEditText tieDocumentRemark;

  @NonNull
  public final TextInputLayout tilDocumentRemark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDocumentAgreement;

  @NonNull
  public final TextView tvDocumentPrice;

  @NonNull
  public final TextView tvDocumentPriceLabel;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoadingText;

  /**
   * Null until setViewModel is called; the getter returns it as it stands.
   */
  @Bindable
  protected ApprovalViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position. Swapping two of the five TextViews would still compile but
   * would bind the wrong view.
   */
  protected ActivityApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apb, ConstraintLayout clLoading, CardView cvDocumentApproval, CardView cvLoading,
      ImageSketchView ivDocumentSignature, RecyclerView rvDocumentParts,
      TextInputEditText tieDocumentRemark, TextInputLayout tilDocumentRemark, Toolbar toolbar,
      TextView tvDocumentAgreement, TextView tvDocumentPrice, TextView tvDocumentPriceLabel,
      TextView tvLoading, TextView tvLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.clLoading = clLoading;
    this.cvDocumentApproval = cvDocumentApproval;
    this.cvLoading = cvLoading;
    this.ivDocumentSignature = ivDocumentSignature;
    this.rvDocumentParts = rvDocumentParts;
    this.tieDocumentRemark = tieDocumentRemark;
    this.tilDocumentRemark = tilDocumentRemark;
    this.toolbar = toolbar;
    this.tvDocumentAgreement = tvDocumentAgreement;
    this.tvDocumentPrice = tvDocumentPrice;
    this.tvDocumentPriceLabel = tvDocumentPriceLabel;
    this.tvLoading = tvLoading;
    this.tvLoadingText = tvLoadingText;
  }

  public abstract void setViewModel(@Nullable ApprovalViewModel viewModel);

  @Nullable
  public ApprovalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This deprecated overload is the one the plain overload delegates to. A null bindingComponent
    // is accepted.
    return ViewDataBinding.<ActivityApprovalBinding>inflateInternal(inflater, R.layout.activity_approval, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container.
    return ViewDataBinding.<ActivityApprovalBinding>inflateInternal(inflater, R.layout.activity_approval, null, false, bindingComponent);
  }

  public static ActivityApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_approval rather than inflating a new one. The
    // cast relies on that layout.
    return (ActivityApprovalBinding)bind(bindingComponent, view, R.layout.activity_approval);
  }
}
