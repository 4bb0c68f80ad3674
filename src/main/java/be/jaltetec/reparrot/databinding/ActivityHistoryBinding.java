/*
 * Declares the typed views and the three bindable variables of the history screen's layout, the
 * HistoryActivity as handler, a FragmentManager and the HistoryViewModel, together with static
 * factories that inflate or bind that layout. Subclasses fill the view fields through the
 * constructor and implement the three setters, while the getters return the protected fields those
 * setters write.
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
 * Binding for R.layout.activity_history. The landscape and sw600dp variants show the document types
 * in rvNavigation beside the list, under the title tvTitle; the default variant has neither, so
 * those two fields are null there.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout apb;

  @NonNull
  public final android.widget.FrameLayout flHistory;

  /**
   * Check for null before use: ActivityHistoryBindingImpl passes null here.
   */
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvNavigation;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Nullable
  public final android.widget.TextView tvTitle;

  @Bindable
  protected be.jaltetec.reparrot.history.HistoryActivity mHandler;

  @Bindable
  protected androidx.fragment.app.FragmentManager mManager;

  @Bindable
  protected be.jaltetec.reparrot.history.HistoryViewModel mViewModel;

  /**
   * Subclasses pass 2 here: viewModel.loading and viewModel.loadingResource, which drive the
   * loading overlay.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout apb, android.widget.FrameLayout flHistory,
      androidx.recyclerview.widget.RecyclerView rvNavigation,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.flHistory = flHistory;
    this.rvNavigation = rvNavigation;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract so each variant decides whether a change causes a rebind; the default
   * variant rebinds only for viewModel.
   */
  public abstract void setHandler(@Nullable be.jaltetec.reparrot.history.HistoryActivity handler);

  @Nullable
  public be.jaltetec.reparrot.history.HistoryActivity getHandler() {
    return mHandler;
  }

  public abstract void setManager(@Nullable androidx.fragment.app.FragmentManager manager);

  @Nullable
  public androidx.fragment.app.FragmentManager getManager() {
    return mManager;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.history.HistoryViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.history.HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Non-deprecated overloads supply DataBindingUtil's default component and delegate to their
   * deprecated twins.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_history under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is left unattached.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_history.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
