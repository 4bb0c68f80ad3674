/*
 * Declares the typed handle for the fragment_sketch_text layout, holding the SketchViewModel in a
 * bindable field that the concrete subclass writes. The inflate methods create the layout and the
 * bind methods attach to an existing view. Both delegate to ViewDataBinding with the layout id,
 * using DataBindingUtil's default component unless one is given.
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
 * Binding for R.layout.fragment_sketch_text: one multi-line field two-way bound to viewModel.text.
 * It has no view fields.
 */
public abstract class FragmentSketchTextBinding extends ViewDataBinding {
  /**
   * Only the subclass setViewModel writes this field; it may be null.
   */
  @Bindable
  protected be.jaltetec.reparrot.sketch.SketchViewModel mViewModel;

  /**
   * No views are passed in, so callers reach the text field only through the bound model.
   */
  protected FragmentSketchTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.sketch.SketchViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.sketch.SketchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSketchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSketchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentSketchTextBinding>inflateInternal(inflater, R.layout.fragment_sketch_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSketchTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSketchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<FragmentSketchTextBinding>inflateInternal(inflater, R.layout.fragment_sketch_text, null, false, component);
  }

  public static FragmentSketchTextBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSketchTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_sketch_text.
    return (FragmentSketchTextBinding)bind(component, view, R.layout.fragment_sketch_text);
  }
}
