/*
 * Abstract binding for the dialog_sketch layout that exposes its SketchView and holds the bound
 * ImageSketchViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which returns the concrete binding; the overloads without a component use DataBindingUtil's
 * default component.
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
import be.jaltetec.reparrot.utils.views.sketch.ImageSketchViewModel;
import be.jaltetec.reparrot.utils.views.sketch.SketchView;

public abstract class DialogSketchBinding extends ViewDataBinding {
  @NonNull
  public final SketchView svSignature;

  /**
   * Holds the view model set by the subclass's setViewModel; getViewModel returns it, and null
   * before one is set.
   */
  @Bindable
  protected ImageSketchViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
   * watch.
   */
  protected DialogSketchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SketchView svSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svSignature = svSignature;
  }

  public abstract void setViewModel(@Nullable ImageSketchViewModel viewModel);

  @Nullable
  public ImageSketchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSketchBinding>inflateInternal(inflater, R.layout.dialog_sketch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogSketchBinding>inflateInternal(inflater, R.layout.dialog_sketch, null, false, component);
  }

  public static DialogSketchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSketchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view with this layout id; the cast holds because the result is
    // created from R.layout.dialog_sketch.
    return (DialogSketchBinding)bind(component, view, R.layout.dialog_sketch);
  }
}
