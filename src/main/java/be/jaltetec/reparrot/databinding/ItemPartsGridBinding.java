/*
 * Declares the typed handle for the item_parts_grid layout, exposing eight views of one part card
 * as final fields and holding a PartsAdapter.ViewModel in a bindable field. The concrete subclass
 * writes the model and binds it. The inflate methods create the layout and the bind methods attach
 * to an existing view. All of them delegate to ViewDataBinding, using DataBindingUtil's default
 * component unless one is given.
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
 * Binding for R.layout.item_parts_grid, one part as a grid card. The title and the click tag follow
 * viewModel.part; PartsAdapter fills the price, image, amount and buttons itself.
 */
public abstract class ItemPartsGridBinding extends ViewDataBinding {
  /**
   * Card view in the item layout; the constructor sets it once.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvPartAmount;

  /**
   * Add button; callers attach their own listeners to it.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPart;

  /**
   * Remove button; callers attach their own listeners to it.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabRemovePart;

  /**
   * Image of the part; this class never assigns it a drawable.
   */
  @NonNull
  public final android.widget.ImageView ivPartImage;

  /**
   * A second ImageView in the card; this class never sets its visibility or content.
   */
  @NonNull
  public final android.widget.ImageView ivWholesale;

  /**
   * Amount entry field; nothing here binds its text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieAmount;

  /**
   * Price text; this class never writes to it.
   */
  @NonNull
  public final android.widget.TextView tvPartPrice;

  /**
   * Title text, exposed for callers and the subclass.
   */
  @NonNull
  public final android.widget.TextView tvPartTitle;

  /**
   * Written by the subclass setViewModel; it may be null.
   */
  @Bindable
  protected be.jaltetec.reparrot.parts.PartsAdapter.ViewModel mViewModel;

  /**
   * The implementation passes 1: the view model itself, an Observable that announces a new part.
   */
  protected ItemPartsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvPartAmount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPart,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabRemovePart,
      android.widget.ImageView ivPartImage, android.widget.ImageView ivWholesale,
      com.google.android.material.textfield.TextInputEditText tieAmount,
      android.widget.TextView tvPartPrice, android.widget.TextView tvPartTitle) {
    // The local field count reserves observer slots in ViewDataBinding; the fields below are
    // filled in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPartAmount = cvPartAmount;
    this.fabAddPart = fabAddPart;
    this.fabRemovePart = fabRemovePart;
    this.ivPartImage = ivPartImage;
    this.ivWholesale = ivWholesale;
    this.tieAmount = tieAmount;
    this.tvPartPrice = tvPartPrice;
    this.tvPartTitle = tvPartTitle;
  }

  /**
   * Each adapter row sets its own model through this call.
   */
  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.parts.PartsAdapter.ViewModel viewModel);

  @Nullable
  public be.jaltetec.reparrot.parts.PartsAdapter.ViewModel getViewModel() {
    // Returns the last model set, or null before any is set.
    return mViewModel;
  }

  @NonNull
  public static ItemPartsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which a list item needs for
    // its own sizing.
    return ViewDataBinding.<ItemPartsGridBinding>inflateInternal(inflater, R.layout.item_parts_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<ItemPartsGridBinding>inflateInternal(inflater, R.layout.item_parts_grid, null, false, component);
  }

  public static ItemPartsGridBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_parts_grid.
    return (ItemPartsGridBinding)bind(component, view, R.layout.item_parts_grid);
  }
}
