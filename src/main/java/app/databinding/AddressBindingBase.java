/*
 * Holds final references to every view of the address form, so callers read views from these
 * fields rather than looking them up. A subclass maps the inflated tree into an array, casts each
 * slot to the type named here and passes the results by position to the constructor. The
 * constructor stores them once and no field changes afterwards. The class binds no data itself, so
 * all reading and writing of the form's values happens on these view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_address_form, the delivery-address form: name, street, number,
 * postcode, area, floor, block, country code and phone, door bell, delivery instructions and the
 * save button. Two Impls bind its two variants: AddressFormBinding (with the progress overlay) and
 * AddressFormSw600dpBinding.
 */
public abstract class AddressBindingBase extends ViewDataBinding {
  /**
   * Edit text paired with areaInput. In AddressFormSw600dpBinding it comes from slot 16 and
   * areaInput from slot 15, and the other Edt and Input fields pair up the same way.
   */
  @NonNull
  public final TextInputEditText areaEdt;

  @NonNull
  public final TextInputLayout areaInput;

  @NonNull
  public final TextInputEditText blockEdt;

  @NonNull
  public final TextInputLayout blockInput;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton countryCodeButton;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final ConstraintLayout countryCodeInput;

  @NonNull
  public final MaterialTextView countryCodeTitle;

  @NonNull
  public final TextInputEditText deliveryInstructionsEdt;

  @NonNull
  public final TextInputLayout deliveryInstructionsInput;

  @NonNull
  public final TextInputEditText floorEdt;

  @NonNull
  public final TextInputLayout floorInput;

  /**
   * gl05Vertical, gl50Vertical, gl85Horizontal and gl95Vertical come from ids such as
   * gl_05_vertical. In AddressFormSw600dpBinding they sit in slots 1, 6, 3 and 2.
   */
  @NonNull
  public final Guideline gl05Vertical;

  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl85Horizontal;

  @NonNull
  public final Guideline gl95Vertical;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView mobilePhoneText;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputEditText nameInputEdt;

  @NonNull
  public final TextInputEditText nameOfDoorBellEdt;

  @NonNull
  public final TextInputLayout nameOfDoorBellInput;

  @NonNull
  public final TextInputEditText numberEdt;

  @NonNull
  public final TextInputLayout numberInput;

  @NonNull
  public final TextInputEditText phoneEdt;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final TextInputEditText poCodeEdt;

  @NonNull
  public final TextInputLayout poCodeInput;

  @NonNull
  public final MaterialButton profileAddressButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText streetEdt;

  @NonNull
  public final TextInputLayout streetInput;

  /**
   * Parameters follow the field names in alphabetical order, with nameInput before nameInputEdt
   * and nameOfDoorBellEdt after, not the layout order. Subclasses pass views by position, and many
   * neighbours share a type, such as two TextInputEditTexts. A swapped argument therefore still
   * compiles and wires the wrong view, so any added or reordered parameter needs the same change
   * in every subclass's super call.
   */
  protected AddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText areaEdt, TextInputLayout areaInput, TextInputEditText blockEdt,
      TextInputLayout blockInput, ConstraintLayout bottomSheet, AppCompatButton countryCodeButton,
      ConstraintLayout countryCodeContainer, ConstraintLayout countryCodeInput,
      MaterialTextView countryCodeTitle, TextInputEditText deliveryInstructionsEdt,
      TextInputLayout deliveryInstructionsInput, TextInputEditText floorEdt,
      TextInputLayout floorInput, Guideline gl05Vertical, Guideline gl50Vertical,
      Guideline gl85Horizontal, Guideline gl95Vertical, LinearLayout linearContainer,
      TextView mobilePhoneText, TextInputLayout nameInput, TextInputEditText nameInputEdt,
      TextInputEditText nameOfDoorBellEdt, TextInputLayout nameOfDoorBellInput,
      TextInputEditText numberEdt, TextInputLayout numberInput, TextInputEditText phoneEdt,
      TextInputLayout phoneInput, TextInputEditText poCodeEdt, TextInputLayout poCodeInput,
      MaterialButton profileAddressButton, ScrollView scrollView, TextInputEditText streetEdt,
      TextInputLayout streetInput) {
    // _localFieldCount tells the base class how many observable fields to track.
    // AddressFormSw600dpBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments store the references without checks, so a field holds a view only if the
    // subclass's slot for it was filled.
    this.areaEdt = areaEdt;
    this.areaInput = areaInput;
    this.blockEdt = blockEdt;
    this.blockInput = blockInput;
    this.bottomSheet = bottomSheet;
    this.countryCodeButton = countryCodeButton;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeInput = countryCodeInput;
    this.countryCodeTitle = countryCodeTitle;
    this.deliveryInstructionsEdt = deliveryInstructionsEdt;
    this.deliveryInstructionsInput = deliveryInstructionsInput;
    this.floorEdt = floorEdt;
    this.floorInput = floorInput;
    this.gl05Vertical = gl05Vertical;
    this.gl50Vertical = gl50Vertical;
    this.gl85Horizontal = gl85Horizontal;
    this.gl95Vertical = gl95Vertical;
    this.linearContainer = linearContainer;
    this.mobilePhoneText = mobilePhoneText;
    this.nameInput = nameInput;
    this.nameInputEdt = nameInputEdt;
    this.nameOfDoorBellEdt = nameOfDoorBellEdt;
    this.nameOfDoorBellInput = nameOfDoorBellInput;
    this.numberEdt = numberEdt;
    this.numberInput = numberInput;
    this.phoneEdt = phoneEdt;
    this.phoneInput = phoneInput;
    this.poCodeEdt = poCodeEdt;
    this.poCodeInput = poCodeInput;
    this.profileAddressButton = profileAddressButton;
    this.scrollView = scrollView;
    this.streetEdt = streetEdt;
    this.streetInput = streetInput;
  }
}
