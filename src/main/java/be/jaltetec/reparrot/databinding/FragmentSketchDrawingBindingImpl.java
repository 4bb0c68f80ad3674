/*
 * Keeps the sketch view in step with the view model's sketchEncoded LiveData. setViewModel and
 * LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-registers the LiveData observer and passes the current
 * value to BindingAdapters.loadImage, so several changes before one rebind lead to a single load.
 * The constructor calls invalidateAll, so the first pass runs even when no model is ever set.
 */
package be.jaltetec.reparrot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.jaltetec.reparrot.R;

/**
 * Binds fragment_sketch_drawing. Default variant: the pen colour button under the drawing. svSketch
 * loads viewModel.sketchEncoded, a file path or Base64 image, through BindingAdapters.loadImage.
 */
public class FragmentSketchDrawingBindingImpl extends FragmentSketchDrawingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array is the colour button, found by its id; the root at index 0
        // and svSketch at index 1 are found by their binding tags instead.
        sViewsWithIds.put(R.id.bCurrent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the layout for 3 views and fills the array that the private constructor
     * reads by index.
     */
    public FragmentSketchDrawingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSketchDrawingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the sketchEncoded LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (be.jaltetec.reparrot.utils.views.sketch.SketchView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, since the fields now hold the
        // views.
        this.mboundView0.setTag(null);
        this.svSketch.setTag(null);
        // setRootTag records this binding on the root so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings reads the model even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits are dropped because 0x4 alone already
                // passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast.
        if (be.jaltetec.reparrot.BR.viewModel == variableId) {
            setViewModel((be.jaltetec.reparrot.sketch.SketchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable be.jaltetec.reparrot.sketch.SketchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 means a new model, so its LiveData must be fetched again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(be.jaltetec.reparrot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the sketchEncoded LiveData registered in executeBindings; other slot ids
            // return false.
            case 0 :
                return onChangeViewModelSketchEncoded((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSketchEncoded(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSketchEncoded, int fieldId) {
        // fieldId 0 means the value changed; setting 0x1 and returning true makes ViewDataBinding
        // schedule a rebind.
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
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSketchEncodedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSketchEncoded = null;
        be.jaltetec.reparrot.sketch.SketchViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any change re-reads both model and LiveData; for example,
        // dirtyFlags 0x1 alone still calls getSketchEncoded() again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sketchEncoded
                    viewModelSketchEncoded = viewModel.getSketchEncoded();
                }
                // Called even with null: it moves the slot 0 observer to the current LiveData, or
                // drops it when there is none.
                updateLiveDataRegistration(0, viewModelSketchEncoded);

                // With no model or no LiveData the value stays null, and null is still handed to
                // loadImage.
                if (viewModelSketchEncoded != null) {
                    // read viewModel.sketchEncoded.getValue()
                    viewModelSketchEncodedGetValue = viewModelSketchEncoded.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null or empty drawing leaves the sketch as it is.
            be.jaltetec.reparrot.utils.BindingAdapters.loadImage(this.svSketch, viewModelSketchEncodedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sketchEncoded
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
