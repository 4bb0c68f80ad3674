/*
 * Binds the views of a part-detail layout to a PartsDetailsViewModel. It looks the layout's views
 * up once, copies the text values of the view model's current Part into five text views, and
 * writes edits of the amount field back into that Part. Changes arrive as three bits in
 * mDirtyFlags: one from setViewModel, one from the observed part LiveData through onFieldChange,
 * and one from invalidateAll. requestRebind later runs executeBindings, which reads and clears the
 * bits under the object lock and redraws. The one-time setup of the amount field's formatter and
 * text watcher runs only when the invalidateAll bit is set, and the constructor ensures that bit
 * is set by calling invalidateAll last.
 */
package be.jaltetec.reparrot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.jaltetec.kraken.objects.parts.Part;
import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.parts.detail.PartsDetailsViewModel;
import be.jaltetec.reparrot.utils.BindingAdapters;

public class ActivityPartsDetailsBindingLandImpl extends ActivityPartsDetailsBinding  {

  /**
   * The layout has no included sub-layouts, so mapBindings is given null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id that carries no bound value to its slot in the bindings array. Slots 6 to
    // 17 follow slots 0 to 5, which hold the root and the views whose text is bound and are found
    // by their layout tags, so the array needs 18 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.apb, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.ivPartImage, 8);
    sViewsWithIds.put(R.id.tvPartAmount, 9);
    sViewsWithIds.put(R.id.cvPartPrice, 10);
    sViewsWithIds.put(R.id.tvInclVAT, 11);
    sViewsWithIds.put(R.id.tvExclVAT, 12);
    sViewsWithIds.put(R.id.cvPartAmount, 13);
    sViewsWithIds.put(R.id.fabRemovePart, 14);
    sViewsWithIds.put(R.id.fabAddPart, 15);
    sViewsWithIds.put(R.id.tvSaving, 16);
    sViewsWithIds.put(R.id.pbSaving, 17);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  private androidx.databinding.InverseBindingListener tieAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of ViewModel.part.amount
      //         is ViewModel.part.setAmount((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieAmount);
      // localize variables for thread safety
      // ViewModel != null
      boolean ViewModelJavaLangObjectNull = false;
      // ViewModel
      PartsDetailsViewModel ViewModel = mViewModel;
      // ViewModel.part != null
      boolean ViewModelPartJavaLangObjectNull = false;
      // ViewModel.part
      androidx.lifecycle.LiveData<Part> ViewModelPart = null;
      // ViewModel.part.getValue()
      Part ViewModelPartGetValue = null;
      // ViewModel.part.getValue() != null
      boolean ViewModelPartGetValueJavaLangObjectNull = false;



      ViewModelJavaLangObjectNull = (ViewModel) != (null);
      if (ViewModelJavaLangObjectNull) {


        ViewModelPart = ViewModel.getPart();

        ViewModelPartJavaLangObjectNull = (ViewModelPart) != (null);
        if (ViewModelPartJavaLangObjectNull) {




          ViewModelPartGetValue = ViewModelPart.getValue();

          ViewModelPartGetValueJavaLangObjectNull = (ViewModelPartGetValue) != (null);
          if (ViewModelPartGetValueJavaLangObjectNull) {




            ViewModelPartGetValue.setAmount(((java.lang.String) callbackArg_0));
          }
        }
      }
    }
  };

  /**
   * mapBindings walks the root once and fills an 18-slot array using sViewsWithIds; the private
   * constructor then casts each slot to its view type.
   */
  public ActivityPartsDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityPartsDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. Only the part LiveData is observed, and it is
    // registered in slot 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (androidx.cardview.widget.CardView) bindings[10]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ProgressBar) bindings[17]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (androidx.appcompat.widget.Toolbar) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[16]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the layout tags that mapBindings used to find the bound views.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tieAmount.setTag(null);
    this.tvPartDescription.setTag(null);
    this.tvPartTitle.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    // Schedules the first full bind and sets the flags to the one-time setup bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs 0x4. Every block in executeBindings tests a mask that contains
        // 0x4, so this one bit forces all values to be reread and the amount watcher to be
        // installed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as a pending change, whichever source set it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the only variable id this binding accepts. For any other id nothing is stored and false
    // is returned, so the caller learns that the variable is not part of this layout.
    if (6 == variableId) {
      setViewModel((PartsDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PartsDetailsViewModel ViewModel) {
    // The field is written outside the lock; only the flag update is synchronized. Bit 0x2 makes
    // the next executeBindings call getPart() on the new view model and move the observer to its
    // LiveData.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the part LiveData registered in executeBindings. No other slot exists, because the
    // local field count is 1, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPart((androidx.lifecycle.LiveData<Part>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPart(androidx.lifecycle.LiveData<Part> ViewModelPart, int fieldId) {
    // fieldId 0 means the LiveData's value changed. It sets bit 0x1 and returns true so that a
    // rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed in one locked step. A change that arrives while this pass runs
    // then sets fresh bits for the next pass and is not wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // ViewModel != null
    boolean ViewModelJavaLangObjectNull = false;
    // ViewModel
    PartsDetailsViewModel ViewModel = mViewModel;
    // ViewModel.part.getValue().getUnit()
    java.lang.String ViewModelPartGetValueUnit = null;
    // ViewModel.part != null
    boolean ViewModelPartJavaLangObjectNull = false;
    // ViewModel.part.getValue().getDescriptionDetail()
    java.lang.String ViewModelPartGetValueDescriptionDetail = null;
    // ViewModel.part
    androidx.lifecycle.LiveData<Part> ViewModelPart = null;
    // ViewModel.part.getValue().getDescription()
    java.lang.String ViewModelPartGetValueDescription = null;
    // ViewModel.part.amount
    java.lang.String ViewModelPartAmount = null;
    // ViewModel.part.getValue()
    Part ViewModelPartGetValue = null;
    // ViewModel.part.getValue().getFormattedPrice()
    java.lang.String ViewModelPartGetValueFormattedPrice = null;
    // ViewModel.part.getValue() != null
    boolean ViewModelPartGetValueJavaLangObjectNull = false;

    // Mask 0x7 covers all three bits, so a new view model, a new Part value or invalidateAll each
    // rereads the whole chain.
    if ((dirtyFlags & 0x7L) != 0) {

      ViewModelJavaLangObjectNull = (ViewModel) != (null);
      if (ViewModelJavaLangObjectNull) {


        ViewModelPart = ViewModel.getPart();
      }

      // Points observer slot 0 at the current LiveData. When the view model is null it is given
      // null, which stops observing the previous one.
      updateLiveDataRegistration(0, ViewModelPart);


      ViewModelPartJavaLangObjectNull = (ViewModelPart) != (null);
      if (ViewModelPartJavaLangObjectNull) {




        ViewModelPartGetValue = ViewModelPart.getValue();
      }

      ViewModelPartGetValueJavaLangObjectNull = (ViewModelPartGetValue) != (null);
      // If the view model, its LiveData or the Part is null, the five strings stay null and the
      // views below get null text.
      if (ViewModelPartGetValueJavaLangObjectNull) {


        ViewModelPartGetValueUnit = ViewModelPartGetValue.getUnit();
        ViewModelPartGetValueDescriptionDetail = ViewModelPartGetValue.getDescriptionDetail();
        ViewModelPartGetValueDescription = ViewModelPartGetValue.getDescription();
        ViewModelPartAmount = ViewModelPartGetValue.getAmount();
        ViewModelPartGetValueFormattedPrice = ViewModelPartGetValue.getFormattedPrice();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelPartGetValueUnit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieAmount, ViewModelPartAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartDescription, ViewModelPartGetValueDescriptionDetail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartTitle, ViewModelPartGetValueDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ViewModelPartGetValueFormattedPrice);
    }
    // Only invalidateAll sets bit 0x4, so this block runs on the first bind and after explicit
    // invalidation, not on data changes. For example, setViewModel alone leaves the flags at 0x2,
    // and 0x2 & 0x4 = 0, so the watcher is not added a second time.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdapters.setTrailingZeroes(this.tieAmount, 2);
      // Only the inverse listener is attached; the three null callbacks leave the before, on and
      // after hooks empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieAmountandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.part
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
