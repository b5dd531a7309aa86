/*
 * Binds a location picker screen. The static tables tell mapBindings where each inflated view
 * belongs, the private constructor casts the 22 resulting slots into AddAddressBinding's fields,
 * and an included layout is registered as a child binding. A rebind only clears a dirty flag and
 * then runs the child's pending bindings, because setVariable and onFieldChange handle nothing.
 * invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class LocationPickerBinding extends AddAddressBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Slots 0 and 1 are not in viewIds, so mapBindings finds them by their binding tags. Slot
        // 2 receives the included layout, which setIncludes(1, ...) places inside the view in slot
        // 1.
        includes = new IncludedLayouts(22);
        // The binding inflated for view_powered_by_google is cast to ViewPoweredByGoogleBinding in slot
        // 2, so the two types must agree or construction fails.
        includes.setIncludes(1, new String[]{"view_powered_by_google"}, new int[]{2}, new int[]{R.layout.view_powered_by_google});
        // Maps resource ids to slots for views that carry no binding tag, filling slots 3 to 21.
        // Each slot must match the cast in the private constructor; for example,
        // R.id.confirmButton goes to 21 and is read as a MaterialButton.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gl_05_vertical, 3);
        viewIds.put(R.id.gl_95_vertical, 4);
        viewIds.put(R.id.gl_05_vertical2, 5);
        viewIds.put(R.id.gl_95_vertical2, 6);
        viewIds.put(R.id.gl_15_horizontal, 7);
        viewIds.put(R.id.locateMeButton, 8);
        viewIds.put(R.id.searchBarInput, 9);
        viewIds.put(R.id.searchBar, 10);
        viewIds.put(R.id.mapContainer, 11);
        viewIds.put(R.id.googlePredictionsRecycler, 12);
        viewIds.put(R.id.findMyLocManuallyContainer, 13);
        viewIds.put(R.id.findMyLocManuallyButton, 14);
        viewIds.put(R.id.title, 15);
        viewIds.put(R.id.subTitle, 16);
        viewIds.put(R.id.pin, 17);
        viewIds.put(R.id.confirmAddressContainer, 18);
        viewIds.put(R.id.gl_50_horizontal, 19);
        viewIds.put(R.id.confirmTitle, 20);
        viewIds.put(R.id.confirmButton, 21);
    }

    /**
     * Starts at -1, with every bit set. Field initializers run after super returns, so the
     * constructor's invalidateAll then replaces this value with 2.
     */
    private long dirtyFlags = -1;

    public LocationPickerBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 22 is the highest slot, 21, plus one; mapBindings fills an Object[] of that
        // length for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    private LocationPickerBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 1,
                (ConstraintLayout) args[0],
                (ConstraintLayout) args[18],
                (MaterialButton) args[21],
                (MaterialTextView) args[20],
                (MaterialButton) args[14],
                (ConstraintLayout) args[13],
                (Guideline) args[3],
                (Guideline) args[5],
                (Guideline) args[7],
                (Guideline) args[19],
                (Guideline) args[4],
                (Guideline) args[6],
                (ViewPoweredByGoogleBinding) args[2],
                (RecyclerView) args[12],
                (AppCompatImageButton) args[8],
                (ConstraintLayout) args[1],
                (FragmentContainerView) args[11],
                (AppCompatImageView) args[17],
                (TextInputEditText) args[10],
                (TextInputLayout) args[9],
                (MaterialTextView) args[16],
                (MaterialTextView) args[15]);
        // Clears the tags used during mapping. setContainedBinding runs before invalidateAll so
        // that the child's rebind request is handled through this binding.
        header.setTag(null);
        setContainedBinding(addressForm);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so an invalidateAll that arrives meanwhile sets
        // them again and is not lost.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(addressForm);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has its own work, such as the value 2 left by
        // invalidateAll; otherwise it defers to the child, which is checked outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (addressForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        addressForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
