/*
 * Typed handle for the admin screen layout. It exposes that layout's app bar, tab strip, toolbar
 * and pager as final fields, and it holds three bindable variables: the view model, the handler
 * activity and a fragment manager. The static inflate and bind methods resolve activity_admin and
 * return an instance. The setters are abstract, so a subclass decides which variable changes
 * trigger a rebind. The getters only return the stored fields.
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
import androidx.viewpager.widget.ViewPager;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.admin.AdminActivity;
import be.jaltetec.reparrot.admin.AdminViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAdminBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apb;

  @NonNull
  public final TabLayout tlAdmin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpAdmin;

  /**
   * The bindable variables below are written only by the subclass setters. Each getter returns
   * whatever was last stored, which is null until set.
   */
  @Bindable
  protected AdminViewModel mViewModel;

  @Bindable
  protected AdminActivity mHandler;

  @Bindable
  protected FragmentManager mManager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments come from the bindings array the subclass maps, and each must sit in the position of
   * its field.
   */
  protected ActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apb, TabLayout tlAdmin, Toolbar toolbar, ViewPager vpAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.tlAdmin = tlAdmin;
    this.toolbar = toolbar;
    this.vpAdmin = vpAdmin;
  }

  public abstract void setViewModel(@Nullable AdminViewModel viewModel);

  @Nullable
  public AdminViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable AdminActivity handler);

  @Nullable
  public AdminActivity getHandler() {
    return mHandler;
  }

  public abstract void setManager(@Nullable FragmentManager manager);

  @Nullable
  public FragmentManager getManager() {
    return mManager;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This deprecated overload is the one the plain overload delegates to. A null bindingComponent
    // is allowed.
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated root gets no container layout parameters and is never
    // attached; the caller must place it.
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, null, false, bindingComponent);
  }

  public static ActivityAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view instead of inflating a new one. The cast assumes the view
    // came from activity_admin.
    return (ActivityAdminBinding)bind(bindingComponent, view, R.layout.activity_admin);
  }
}
