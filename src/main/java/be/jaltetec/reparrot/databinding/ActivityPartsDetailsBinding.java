/*
 * Abstract base for the part-detail screen's binding. It holds the view references passed in by
 * the subclass constructor and keeps the PartsDetailsViewModel in the bindable mViewModel field.
 * It also offers static inflate and bind factories, which resolve layout activity_parts_details
 * through ViewDataBinding and return an instance typed as this class. setViewModel is left to the
 * subclass.
 */
package be.jaltetec.reparrot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

// Data Binding class
public abstract class ActivityPartsDetailsBinding extends ViewDataBinding {
	 /**
	  * localFieldCount tells ViewDataBinding how many observable fields the subclass watches. Each
	  * view argument is stored unchanged in the public field of the same name.
	  */
	 protected ActivityPartsDetailsBinding(
		Object _bindingComponent, 
		View _root, 
		int localFieldCount,
  		com.google.android.material.appbar.AppBarLayout apb,
  		androidx.cardview.widget.CardView cvPartAmount,
  		androidx.cardview.widget.CardView cvPartPrice,
  		com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPart,
  		com.google.android.material.floatingactionbutton.FloatingActionButton fabRemovePart,
  		android.widget.ImageView ivPartImage,
  		android.widget.ProgressBar pbSaving,
  		com.google.android.material.textfield.TextInputEditText tieAmount,
  		androidx.appcompat.widget.Toolbar toolbar,
  		android.widget.TextView tvExclVAT,
  		android.widget.TextView tvInclVAT,
  		android.widget.TextView tvPartAmount,
  		android.widget.TextView tvPartDescription,
  		android.widget.TextView tvPartTitle,
  		android.widget.TextView tvPrice,
  		android.widget.TextView tvSaving
	) {
		super(_bindingComponent, _root, localFieldCount);
		this.apb = apb;
		this.cvPartAmount = cvPartAmount;
		this.cvPartPrice = cvPartPrice;
		this.fabAddPart = fabAddPart;
		this.fabRemovePart = fabRemovePart;
		this.ivPartImage = ivPartImage;
		this.pbSaving = pbSaving;
		this.tieAmount = tieAmount;
		this.toolbar = toolbar;
		this.tvExclVAT = tvExclVAT;
		this.tvInclVAT = tvInclVAT;
		this.tvPartAmount = tvPartAmount;
		this.tvPartDescription = tvPartDescription;
		this.tvPartTitle = tvPartTitle;
		this.tvPrice = tvPrice;
		this.tvSaving = tvSaving;
	}

  // views
  public final com.google.android.material.appbar.AppBarLayout apb;
  @NonNull
  public final androidx.cardview.widget.CardView cvPartAmount;
  @NonNull
  public final androidx.cardview.widget.CardView cvPartPrice;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPart;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabRemovePart;
  @NonNull
  public final android.widget.ImageView ivPartImage;
  @NonNull
  public final android.widget.ProgressBar pbSaving;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tieAmount;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvExclVAT;
  @NonNull
  public final android.widget.TextView tvInclVAT;
  @NonNull
  public final android.widget.TextView tvPartAmount;
  @NonNull
  public final android.widget.TextView tvPartDescription;
  @NonNull
  public final android.widget.TextView tvPartTitle;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvSaving;

  /**
   * The subclass implements this by storing the model in mViewModel and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel vm);


  /**
   * Returns the last model set, or null before setViewModel has been called.
   */
  public be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Bindable so that changes can be announced with notifyPropertyChanged, and protected so the
   * subclass can write it.
   */
  @Bindable
  @Nullable
  protected be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel mViewModel;
  /**
   * Delegates to the deprecated overload with the default DataBindingComponent; attachToRoot
   * decides whether the inflated layout is added to root.
   */
  @NonNull
  public static ActivityPartsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityPartsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static ActivityPartsDetailsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Explicit-component overload that the three-argument inflate delegates to; it inflates
   * activity_parts_details and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityPartsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ActivityPartsDetailsBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_parts_details, root, attachToRoot, bindingComponent);
  }
  /**
   * Passes a null parent and attachToRoot false, so no parent supplies layout parameters for the
   * inflated root.
   */
  @NonNull
  @Deprecated
  public static ActivityPartsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ActivityPartsDetailsBinding>inflateInternal(inflater, be.jaltetec.reparrot.R.layout.activity_parts_details, null, false, bindingComponent);
  }
  /**
   * Binds the view as layout activity_parts_details and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityPartsDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityPartsDetailsBinding)bind(bindingComponent, view, be.jaltetec.reparrot.R.layout.activity_parts_details);
  }
}
