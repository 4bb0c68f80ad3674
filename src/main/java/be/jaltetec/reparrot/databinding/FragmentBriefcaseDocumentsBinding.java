/*
 * Declares the typed handle to the views of the fragment_briefcase_documents layout: the add
 * button and the document list as final fields, plus the bound BriefcaseViewModel. Callers get an
 * instance from an inflate overload, which inflates the layout and builds the concrete binding, or
 * from bind on a view already inflated from this layout. The overloads without a component pass
 * the default one on to their component-taking forms. The view model is written through the
 * abstract setViewModel, whose body lives in the subclass, and read back through getViewModel.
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
 * Binding for R.layout.fragment_briefcase_documents: the documents of a briefcase and the button
 * that creates one.
 */
public abstract class FragmentBriefcaseDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddDocument;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBriefcaseDocuments;

  @Bindable
  protected be.jaltetec.reparrot.briefcase.BriefcaseViewModel mViewModel;

  protected FragmentBriefcaseDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddDocument,
      androidx.recyclerview.widget.RecyclerView rvBriefcaseDocuments) {
    // The field count sizes the base class's array of listener slots, one per observable value the
    // subclass watches; the subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddDocument = fabAddDocument;
    this.rvBriefcaseDocuments = rvBriefcaseDocuments;
  }

  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.briefcase.BriefcaseViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.briefcase.BriefcaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBriefcaseDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the process-wide component, which is null unless
    // one was installed with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefcaseDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params for the inflated root view unless attachToRoot is true, in
    // which case the view is also added to root; a fragment normally passes false and lets the
    // framework attach it.
    return ViewDataBinding.<FragmentBriefcaseDocumentsBinding>inflateInternal(inflater, R.layout.fragment_briefcase_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBriefcaseDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBriefcaseDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root element's layout_ attributes have no container to
    // resolve against until something adds the view.
    return ViewDataBinding.<FragmentBriefcaseDocumentsBinding>inflateInternal(inflater, R.layout.fragment_briefcase_documents, null, false, component);
  }

  public static FragmentBriefcaseDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBriefcaseDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // holds only when the view came from fragment_briefcase_documents.
    return (FragmentBriefcaseDocumentsBinding)bind(component, view, R.layout.fragment_briefcase_documents);
  }
}
