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
 * Binding for R.layout.activity_todo: the to-do list and the button that adds a line to it. The
 * view model is held for the activity; no view is bound to it.
 */
public abstract class ActivityTodoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout apb;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddTodo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTodoList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected be.jaltetec.reparrot.todo.TodoViewModel mViewModel;

  /**
   * The view fields are final and assigned here once, so they point at the same views for the
   * binding's whole life.
   */
  protected ActivityTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout apb,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddTodo,
      androidx.recyclerview.widget.RecyclerView rvTodoList,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.fabAddTodo = fabAddTodo;
    this.rvTodoList = rvTodoList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.todo.TodoViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.todo.TodoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view gets the parent's layout parameters
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodoBinding>inflateInternal(inflater, R.layout.activity_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so parent-dependent layout parameters on the root of activity_todo
    // are not applied, and the caller places the view.
    return ViewDataBinding.<ActivityTodoBinding>inflateInternal(inflater, R.layout.activity_todo, null, false, component);
  }

  public static ActivityTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_todo.
    return (ActivityTodoBinding)bind(component, view, R.layout.activity_todo);
  }
}
