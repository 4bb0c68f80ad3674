/*
 * Declares the typed handle to the template screen's views and the slot for its TemplateViewModel;
 * a subclass fills the view fields from the inflated layout and implements setViewModel. Callers
 * get an instance through inflate, which builds the layout and the binding together, or through
 * bind, which attaches to a view already built from activity_template. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_template: the template name, two-way bound to the loaded template,
 * above its parts. The root is clCart, where BaseCartActivity shows its undo bar.
 */
public abstract class ActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout apb;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clCart;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTemplateParts;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected be.jaltetec.reparrot.template.TemplateViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the template
   * subclass passes one, for the template LiveData.
   */
  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout apb,
      androidx.coordinatorlayout.widget.CoordinatorLayout clCart,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPart,
      androidx.recyclerview.widget.RecyclerView rvTemplateParts,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.clCart = clCart;
    this.fabAddPart = fabAddPart;
    this.rvTemplateParts = rvTemplateParts;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.template.TemplateViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.template.TemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_template layout, because the cast relies on the
    // result being built for that layout id.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
