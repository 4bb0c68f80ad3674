/*
 * Declares the typed handle for the fragment_sketch_drawing layout: the colour button and the
 * sketch view are exposed as final fields, and the SketchViewModel sits in a bindable field that
 * the concrete subclasses write. The inflate methods create the layout and the bind methods attach
 * to a view that is already inflated. All of them delegate to ViewDataBinding, which picks the
 * concrete subclass for the current configuration, so callers only ever hold this abstract type.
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
 * Binding for R.layout.fragment_sketch_drawing: the drawing, loaded from viewModel.sketchEncoded,
 * and the button that shows and picks the pen colour.
 */
public abstract class FragmentSketchDrawingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button bCurrent;

  @NonNull
  public final be.jaltetec.reparrot.utils.views.sketch.SketchView svSketch;

  /**
   * Only the subclass setViewModel writes this field; null is accepted, and the subclasses then
   * bind a null drawing.
   */
  @Bindable
  protected be.jaltetec.reparrot.sketch.SketchViewModel mViewModel;

  /**
   * Both variants pass 1: viewModel.sketchEncoded.
   */
  protected FragmentSketchDrawingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button bCurrent,
      be.jaltetec.reparrot.utils.views.sketch.SketchView svSketch) {
    // The local field count reserves observer slots in ViewDataBinding; both subclasses pass 1 and
    // use slot 0 for sketchEncoded.
    super(_bindingComponent, _root, _localFieldCount);
    this.bCurrent = bCurrent;
    this.svSketch = svSketch;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than binding at
   * once.
   */
  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.sketch.SketchViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.sketch.SketchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSketchDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, as every overload without a component argument
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSketchDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSketchDrawingBinding>inflateInternal(inflater, R.layout.fragment_sketch_drawing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSketchDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSketchDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSketchDrawingBinding>inflateInternal(inflater, R.layout.fragment_sketch_drawing, null, false, component);
  }

  public static FragmentSketchDrawingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSketchDrawingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_sketch_drawing, the layout id passed
    // to the lookup.
    return (FragmentSketchDrawingBinding)bind(component, view, R.layout.fragment_sketch_drawing);
  }
}
