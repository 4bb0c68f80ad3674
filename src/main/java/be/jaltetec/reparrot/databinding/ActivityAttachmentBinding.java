/*
 * Typed handle for the attachment layout. It exposes the app bar, toolbar, attachment list and
 * three floating action buttons as final fields. It holds one bindable variable, the attachment
 * view model, whose abstract setter lets a subclass decide how a change reaches the views. Static
 * inflate overloads create the tree from activity_attachment, and bind overloads wrap an existing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.attachment.AttachmentViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apb;

  /**
   * The three buttons share one type, so the constructor order fabAddFile, fabAddPhoto,
   * fabToggleAttachmentMenu must match what the subclass passes. A swap would compile without
   * error.
   */
  @NonNull
  public final FloatingActionButton fabAddFile;

  @NonNull
  public final FloatingActionButton fabAddPhoto;

  @NonNull
  public final FloatingActionButton fabToggleAttachmentMenu;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until set. The subclass reads it during each binding pass to find the loading LiveData.
   */
  @Bindable
  protected AttachmentViewModel mViewModel;

  protected ActivityAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apb, FloatingActionButton fabAddFile, FloatingActionButton fabAddPhoto,
      FloatingActionButton fabToggleAttachmentMenu, RecyclerView rvAttachments, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apb = apb;
    this.fabAddFile = fabAddFile;
    this.fabAddPhoto = fabAddPhoto;
    this.fabToggleAttachmentMenu = fabToggleAttachmentMenu;
    this.rvAttachments = rvAttachments;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AttachmentViewModel viewModel);

  @Nullable
  public AttachmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This deprecated overload is the one the plain overload delegates to; bindingComponent may be
    // null.
    return ViewDataBinding.<ActivityAttachmentBinding>inflateInternal(inflater, R.layout.activity_attachment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityAttachmentBinding>inflateInternal(inflater, R.layout.activity_attachment, null, false, bindingComponent);
  }

  public static ActivityAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_attachment.
    return (ActivityAttachmentBinding)bind(bindingComponent, view, R.layout.activity_attachment);
  }
}
