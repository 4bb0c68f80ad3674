/*
 * Declares the typed handle to the fragment_briefcases layout: the empty-state block, the list and
 * the swipe-to-refresh container as final fields, plus the bound OverviewViewModel. Instances come
 * from the inflate overloads, which build the concrete binding for this layout, or from bind on a
 * view already inflated from it. The overloads without a component fall back to the default
 * component. The refresh container's spinner takes its value from the view model, so the
 * subclass's setViewModel schedules a view update rather than only storing the model.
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
 * Binding for R.layout.fragment_briefcases: the visits in a pull-to-refresh list whose spinner
 * follows viewModel.refreshing, and the text shown when there are none.
 */
public abstract class FragmentBriefcasesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llNoContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBriefcases;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srBriefcases;

  @Bindable
  protected be.jaltetec.reparrot.overview.OverviewViewModel mViewModel;

  /**
   * The implementation passes 1: viewModel.refreshing.
   */
  protected FragmentBriefcasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llNoContent,
      androidx.recyclerview.widget.RecyclerView rvBriefcases,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srBriefcases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoContent = llNoContent;
    this.rvBriefcases = rvBriefcases;
    this.srBriefcases = srBriefcases;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.overview.OverviewViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.overview.OverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBriefcasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefcasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // the layout params used for the view's root element.
    return ViewDataBinding.<FragmentBriefcasesBinding>inflateInternal(inflater, R.layout.fragment_briefcases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBriefcasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefcasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes are left for whichever
    // container later receives the view.
    return ViewDataBinding.<FragmentBriefcasesBinding>inflateInternal(inflater, R.layout.fragment_briefcases, null, false, component);
  }

  public static FragmentBriefcasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBriefcasesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated earlier from fragment_briefcases; the cast holds only for that
    // layout.
    return (FragmentBriefcasesBinding)bind(component, view, R.layout.fragment_briefcases);
  }
}
