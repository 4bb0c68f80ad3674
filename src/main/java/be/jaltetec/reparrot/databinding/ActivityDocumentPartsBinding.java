/*
 * Abstract binding for the document parts layout. It holds no view references, only a bindable
 * DocumentPartsViewModel slot that a subclass fills through setViewModel. All inflate and bind
 * overloads resolve to R.layout.activity_document_parts, and DataBindingUtil's default component
 * is used when none is given.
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

import be.jaltetec.reparrot.document.parts.DocumentPartsViewModel;

public abstract class ActivityDocumentPartsBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; only a subclass's setViewModel assigns it.
   */
  @Bindable
  protected DocumentPartsViewModel mViewModel;

  /**
   * The base constructor receives only the observable-field count, since this binding exposes no
   * view fields.
   */
  protected ActivityDocumentPartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the model and trigger a rebind of the parts layout.
   */
  public abstract void setViewModel(@Nullable DocumentPartsViewModel viewModel);

  @Nullable
  public DocumentPartsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDocumentPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentPartsBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_document_parts, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is left detached.
   */
  @NonNull
  public static ActivityDocumentPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentPartsBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_document_parts, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from activity_document_parts, with the default
   * component.
   */
  public static ActivityDocumentPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentPartsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentPartsBinding)bind(component, view, be.jaltetec.reparrot.R.layout.activity_document_parts);
  }
}
