/*
 * Binds the report layout to a ReportViewModel. Its only bound value is the view model's sending
 * flag, which is passed to BindingAdapters.setVisible for a FullScreenLoading view. Views are
 * found once by mapBindings. A change arrives as one of three dirty bits: a new view model, a new
 * sending value from the observed LiveData, or invalidateAll. executeBindings clears those bits
 * under the lock and applies the flag again. Every other view is only looked up and exposed
 * through the base class fields.
 */
package be.jaltetec.reparrot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.jaltetec.reparrot.R;
import be.jaltetec.reparrot.briefcase.report.ReportViewModel;
import be.jaltetec.reparrot.utils.BindingAdapters;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 21 are views found by id. Slots 0 and 1, the root and the loading view, are found
    // by their layout tags, which makes 22 slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.apb, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.mbTodo, 4);
    sViewsWithIds.put(R.id.cvReport, 5);
    sViewsWithIds.put(R.id.mbReport, 6);
    sViewsWithIds.put(R.id.tvMailAddressesReport, 7);
    sViewsWithIds.put(R.id.svMailAddressesReport, 8);
    sViewsWithIds.put(R.id.cgMailAddressesReport, 9);
    sViewsWithIds.put(R.id.tilMailReport, 10);
    sViewsWithIds.put(R.id.tieMailReport, 11);
    sViewsWithIds.put(R.id.cvDocument, 12);
    sViewsWithIds.put(R.id.tvMailAddressesDocument, 13);
    sViewsWithIds.put(R.id.svMailAddressesDocument, 14);
    sViewsWithIds.put(R.id.cgMailAddressesDocument, 15);
    sViewsWithIds.put(R.id.tilMailDocument, 16);
    sViewsWithIds.put(R.id.tieMailDocument, 17);
    sViewsWithIds.put(R.id.cbSameMailAddresses, 18);
    sViewsWithIds.put(R.id.tvDocuments, 19);
    sViewsWithIds.put(R.id.textView, 20);
    sViewsWithIds.put(R.id.rvDocuments, 21);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * The only view with a bound value; only this class holds it.
   */
  @NonNull
  private final be.jaltetec.reparrot.utils.views.FullScreenLoading mboundView1;

  /**
   * mapBindings fills 22 slots from the root; the private constructor casts them to their view
   * types.
   */
  public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: the sending LiveData, registered in slot 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (android.widget.CheckBox) bindings[18]
      , (com.google.android.material.chip.ChipGroup) bindings[15]
      , (com.google.android.material.chip.ChipGroup) bindings[9]
      , (androidx.cardview.widget.CardView) bindings[12]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[21]
      , (android.widget.ScrollView) bindings[14]
      , (android.widget.ScrollView) bindings[8]
      , (android.widget.TextView) bindings[20]
      , (com.google.android.material.textfield.TextInputEditText) bindings[17]
      , (com.google.android.material.textfield.TextInputEditText) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[16]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (be.jaltetec.reparrot.utils.views.FullScreenLoading) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first bind with bit 0x4 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 and drops any earlier bits. Since 0x4 lies inside executeBindings' 0x7 mask,
        // this forces the flag to be reapplied.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the one variable id this binding takes; other ids store nothing and return false.
    if (6 == variableId) {
      setViewModel((ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass call getSending() on the new view model and move the observer
      // to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the sending LiveData registered in executeBindings, and the cast relies on
        // that.
        return onChangeViewModelSending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
    // fieldId 0 is a change of the LiveData's value; it sets bit 0x1 and returns true so a rebind
    // follows.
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
    // Reading and zeroing in one locked step keeps bits set during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // safeUnbox(ViewModel.sending.getValue())
    boolean ViewModelSendingGetValueUnboxed = false;
    // ViewModel != null
    boolean ViewModelJavaLangObjectNull = false;
    // ViewModel.sending
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSending = null;
    // ViewModel
    ReportViewModel ViewModel = mViewModel;
    // ViewModel.sending.getValue()
    java.lang.Boolean ViewModelSendingGetValue = null;

    // With only one bound value, all three bits lead to the same work.
    if ((dirtyFlags & 0x7L) != 0) {

      ViewModelJavaLangObjectNull = (ViewModel) != (null);
      if (ViewModelJavaLangObjectNull) {


        ViewModelSending = ViewModel.getSending();
      }

      // Moves observation to the current LiveData, or stops it when the view model is null.
      updateLiveDataRegistration(0, ViewModelSending);


      if (ViewModelSending != null) {
        ViewModelSendingGetValue = ViewModelSending.getValue();
      }

      // safeUnbox turns a missing value into false. With no view model, no LiveData or a null
      // Boolean, setVisible is given false.
      ViewModelSendingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSendingGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on every pass, including the first one after invalidateAll, so the view gets the
      // latest flag value.
      BindingAdapters.setVisible(this.mboundView1, ViewModelSendingGetValueUnboxed);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.sending
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
