/*
 * Holds typed references to every view of the add-address screen, so callers reach them without
 * findViewById, and inflates that layout through the Data Binding library. A concrete subclass
 * supplies the views to the protected constructor, which only stores them. The two static inflate
 * overloads are the entry points: the three-argument one forwards to the four-argument one with
 * the default binding component. The addressForm field holds a binding object rather than a view,
 * so the views inside it are reached through that object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndInner;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartInner;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final MaterialTextView helperText;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * This is the binding of an included layout, not a view; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final ViewPoweredByGoogleBinding addressForm;

  /**
   * The parameters come in a different order from the field declarations, and several share a
   * type: four ConstraintLayouts, three MaterialTextViews, six Guidelines and two MaterialButtons.
   * A subclass that passes them out of order still compiles but stores, for example, the container
   * under header, so follow this parameter list, not the field list.
   */
  protected AddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, ConstraintLayout container, MaterialButton cancelButton,
      MaterialTextView errorText, MaterialButton saveButton, ConstraintLayout body,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineEndInner,
      Guideline guidelineStart, Guideline guidelineStartInner, Guideline guidelineTop,
      ViewPoweredByGoogleBinding addressForm, RecyclerView addressList, AppCompatImageButton closeButton,
      ConstraintLayout footer, FragmentContainerView mapContainer, AppCompatImageView searchIcon,
      TextInputEditText addressInput, TextInputLayout addressLayout, MaterialTextView helperText,
      MaterialTextView heading) {
    // _localFieldCount is passed through unchanged as the number of local fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.mapContainer = mapContainer;
    this.errorText = errorText;
    this.header = header;
    this.container = container;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndInner = guidelineEndInner;
    this.guidelineStart = guidelineStart;
    this.guidelineStartInner = guidelineStartInner;
    this.guidelineTop = guidelineTop;
    this.body = body;
    this.helperText = helperText;
    this.addressList = addressList;
    this.closeButton = closeButton;
    this.addressLayout = addressLayout;
    this.addressInput = addressInput;
    this.searchIcon = searchIcon;
    this.saveButton = saveButton;
    this.heading = heading;
    this.footer = footer;
    this.addressForm = addressForm;
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as its default, which is null until one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters. The type argument makes the result an AddAddressBinding, so a
    // different binding class for this layout fails here with a ClassCastException.
    return ViewDataBinding.<AddAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_add_address, root, attachToRoot, component);
  }
}
