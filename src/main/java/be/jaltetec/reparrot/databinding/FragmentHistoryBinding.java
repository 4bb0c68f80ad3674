/*
 * Declares the typed handle to the fragment_history layout: a progress bar and a list as final
 * fields, plus the bound HistoryViewModel. Instances come from the inflate overloads, which
 * produce the concrete binding for this layout, or from bind on a view already inflated from it.
 * The component-free overloads delegate with the default component. The subclass supplies
 * setViewModel, and getViewModel reads the stored value.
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
 * Binding for R.layout.fragment_history: the documents of one type and the progress bar shown while
 * they load.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @Bindable
  protected be.jaltetec.reparrot.history.HistoryViewModel mViewModel;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbHistory, androidx.recyclerview.widget.RecyclerView rvHistory) {
    // The subclass passes 0 here: no value in this layout is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbHistory = pbHistory;
    this.rvHistory = rvHistory;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.history.HistoryViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.history.HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params; attachToRoot decides whether the view is also added to root.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so layout_ attributes on the root element are not resolved until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from fragment_history; the cast is only valid for that layout.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
