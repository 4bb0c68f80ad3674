/*
 * Declares the typed view holder for the activity_sketch layout. Four views, apb, nsvContainer,
 * tlTabs and toolbar, are exposed as public final fields. It also keeps three bindable variables:
 * a SketchViewModel, a SketchActivity as handler, and a FragmentManager. Subclasses implement the
 * three setters; the getters only return the stored fields, which stay null until set. The static
 * inflate and bind methods go through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
 */
package be.jaltetec.reparrot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.sketch.SketchActivity;
import be.jaltetec.reparrot.sketch.SketchViewModel;
import be.jaltetec.reparrot.utils.views.NonSwipableViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySketchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apb;

  @NonNull
  public final NonSwipableViewPager nsvContainer;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each of the three bindable fields is independent and stays null until its setter is called.
   */
  @Bindable
  protected SketchViewModel mViewModel;

  /**
   * Holds a reference to the activity for as long as this binding is referenced.
   */
  @Bindable
  protected SketchActivity mHandler;

  @Bindable
  protected FragmentManager mManager;

  /**
   * The views are stored as given; a subclass must pass them in this parameter order.
   */
  protected ActivitySketchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apb, NonSwipableViewPager nsvContainer, TabLayout tlTabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.nsvContainer = nsvContainer;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SketchViewModel viewModel);

  @Nullable
  public SketchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like the other setters; a subclass decides how storing the handler schedules a
   * rebind.
   */
  public abstract void setHandler(@Nullable SketchActivity handler);

  @Nullable
  public SketchActivity getHandler() {
    return mHandler;
  }

  public abstract void setManager(@Nullable FragmentManager manager);

  @Nullable
  public FragmentManager getManager() {
    return mManager;
  }

  @NonNull
  public static ActivitySketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sketch, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sketch and casts the binding the base class returns to this type.
    return ViewDataBinding.<ActivitySketchBinding>inflateInternal(inflater, R.layout.activity_sketch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySketchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sketch, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySketchBinding>inflateInternal(inflater, R.layout.activity_sketch, null, false, component);
  }

  public static ActivitySketchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from activity_sketch for the cast below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySketchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySketchBinding)bind(component, view, R.layout.activity_sketch);
  }
}
