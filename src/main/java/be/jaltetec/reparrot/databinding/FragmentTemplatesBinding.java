/*
 * Declares the typed handle for the fragment_templates layout: the list and the LinearLayout
 * llNoContent are exposed as final fields, and an OverviewViewModel is held in a bindable field.
 * The inflate methods create the layout and the bind methods attach to an existing view. All of
 * them delegate to ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
 * Binding for R.layout.fragment_templates: the template list and the text shown when it is empty.
 */
public abstract class FragmentTemplatesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; callers decide its visibility.
   */
  @NonNull
  public final android.widget.LinearLayout llNoContent;

  /**
   * Set once in the constructor; the binding itself gives it no adapter or items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTemplates;

  /**
   * Written only by the subclass setViewModel; it may be null.
   */
  @Bindable
  protected be.jaltetec.reparrot.overview.OverviewViewModel mViewModel;

  protected FragmentTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llNoContent,
      androidx.recyclerview.widget.RecyclerView rvTemplates) {
    // The implementation passes 0 local fields, so nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoContent = llNoContent;
    this.rvTemplates = rvTemplates;
  }

  /**
   * The implementation only stores the model; it sets no dirty flag and requests no rebind.
   */
  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.overview.OverviewViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.overview.OverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, null, false, component);
  }

  public static FragmentTemplatesBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_templates.
    return (FragmentTemplatesBinding)bind(component, view, R.layout.fragment_templates);
  }
}
