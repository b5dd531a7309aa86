/*
 * Binds the profile edit screen, which has personal info, language, credentials and action views,
 * plus two included layouts. mapBindings fills 53 slots: ids map to slots 4 to 52, slot 1 is the
 * container of the includes, slots 2 and 3 hold the included bindings, and slot 0 is found by its
 * tag. The private constructor casts every slot to its view type and passes it to the superclass,
 * then registers both included bindings as contained. The lifecycle methods combine this binding's
 * flag with the state of both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class ProfileEditBinding extends BaseProfileBinding {

  /**
   * Sized 53, the same slot count passed to mapBindings.
   */
  private static final IncludedLayouts includes = new IncludedLayouts(53);
  private static final SparseIntArray viewsWithIds;

  static {
    // The view in slot 1 contains the consent and social type layouts, whose bindings go to slots
    // 2 and 3.
    includes
        .setIncludes(
            1,
            new String[] {"content_consent", "content_social_type"},
            new int[] {2, 3},
            new int[] {R.layout.content_consent, R.layout.content_social_type});
    // Ids take slots 4 to 52, which is 49 entries. Together with slots 0 to 3 that gives the 53
    // slots.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.gl_50_vertical, 4);
    viewsWithIds.put(R.id.gl_05_v, 5);
    viewsWithIds.put(R.id.gl_95_v, 6);
    viewsWithIds.put(R.id.scrollView, 7);
    viewsWithIds.put(R.id.guideline_V50_main, 8);
    viewsWithIds.put(R.id.gl_05_horizontal, 9);
    viewsWithIds.put(R.id.gl_10_vertical, 10);
    viewsWithIds.put(R.id.gl_95_vertical, 11);
    viewsWithIds.put(R.id.contactChatTitle, 12);
    viewsWithIds.put(R.id.chatImage, 13);
    viewsWithIds.put(R.id.personalInformationTitle, 14);
    viewsWithIds.put(R.id.personalInfoCardView, 15);
    viewsWithIds.put(R.id.infoContainer, 16);
    viewsWithIds.put(R.id.gl_25_v, 17);
    viewsWithIds.put(R.id.guideline_V50, 18);
    viewsWithIds.put(R.id.emailTitleText, 19);
    viewsWithIds.put(R.id.emailValueText, 20);
    viewsWithIds.put(R.id.firstNameInput, 21);
    viewsWithIds.put(R.id.firstNameEdt, 22);
    viewsWithIds.put(R.id.lastNameInput, 23);
    viewsWithIds.put(R.id.lastNameEdt, 24);
    viewsWithIds.put(R.id.birthdayInput, 25);
    viewsWithIds.put(R.id.birthdayEdt, 26);
    viewsWithIds.put(R.id.countryCodeInput, 27);
    viewsWithIds.put(R.id.countryCodeButton, 28);
    viewsWithIds.put(R.id.linearContainer, 29);
    viewsWithIds.put(R.id.countryCodeContainer, 30);
    viewsWithIds.put(R.id.countryCodeTitle, 31);
    viewsWithIds.put(R.id.mobileInput, 32);
    viewsWithIds.put(R.id.mobileEdt, 33);
    viewsWithIds.put(R.id.mobilePhoneText, 34);
    viewsWithIds.put(R.id.chatTitleText, 35);
    viewsWithIds.put(R.id.deRoundSelectedImage, 36);
    viewsWithIds.put(R.id.deLanguageButton, 37);
    viewsWithIds.put(R.id.enRoundSelectedImage, 38);
    viewsWithIds.put(R.id.enLanguageButton, 39);
    viewsWithIds.put(R.id.credentialsTitle, 40);
    viewsWithIds.put(R.id.credentialsCardView, 41);
    viewsWithIds.put(R.id.oldPasswordInput, 42);
    viewsWithIds.put(R.id.oldPasswordEdt, 43);
    viewsWithIds.put(R.id.newPasswordInput, 44);
    viewsWithIds.put(R.id.newPasswordEdt, 45);
    viewsWithIds.put(R.id.newPasswordVerificationInput, 46);
    viewsWithIds.put(R.id.newPasswordVerificationEdt, 47);
    viewsWithIds.put(R.id.firstValidationText, 48);
    viewsWithIds.put(R.id.secondValidationText, 49);
    viewsWithIds.put(R.id.thirdValidationText, 50);
    viewsWithIds.put(R.id.signOutButton, 51);
    viewsWithIds.put(R.id.saveButton, 52);
  }

  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  /**
   *
   * @param bindingComponent bindingComponent
   * @param view view
   */
  public ProfileEditBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings walks the view tree once and returns an array of 53, with each view or included
    // binding at its slot.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 53,
            includes, viewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Casts follow the superclass's parameter order, which differs from slot order; for example
    // the birthday field in slot 26 comes first and the root in slot 0 comes forty-fourth. Each
    // cast must match the real view type at its slot, or construction throws ClassCastException.
    super(bindingComponent, view, 2,
        (TextInputEditText) bindings[26],
        (TextInputLayout) bindings[25],
        (AppCompatImageView) bindings[13],
        (MaterialTextView) bindings[35],
        (ContentConsentBinding) bindings[2],
        (MaterialTextView) bindings[12],
        (AppCompatButton) bindings[28],
        (ConstraintLayout) bindings[30],
        (ConstraintLayout) bindings[27],
        (MaterialTextView) bindings[31],
        (MaterialCardView) bindings[41],
        (MaterialTextView) bindings[40],
        (AppCompatImageButton) bindings[37],
        (AppCompatImageView) bindings[36],
        (MaterialTextView) bindings[19],
        (MaterialTextView) bindings[20],
        (AppCompatImageButton) bindings[39],
        (AppCompatImageView) bindings[38],
        (TextInputEditText) bindings[22],
        (TextInputLayout) bindings[21],
        (AppCompatCheckedTextView) bindings[48],
        (Guideline) bindings[9],
        (Guideline) bindings[5],
        (Guideline) bindings[10],
        (Guideline) bindings[17],
        (Guideline) bindings[4],
        (Guideline) bindings[6],
        (Guideline) bindings[11],
        (Guideline) bindings[18],
        (Guideline) bindings[8],
        (ConstraintLayout) bindings[16],
        (TextInputEditText) bindings[24],
        (TextInputLayout) bindings[23],
        (LinearLayout) bindings[29],
        (TextInputEditText) bindings[33],
        (TextInputLayout) bindings[32],
        (TextView) bindings[34],
        (TextInputEditText) bindings[45],
        (TextInputLayout) bindings[44],
        (TextInputEditText) bindings[47],
        (TextInputLayout) bindings[46],
        (TextInputEditText) bindings[43],
        (TextInputLayout) bindings[42],
        (ConstraintLayout) bindings[0],
        (MaterialCardView) bindings[15],
        (MaterialTextView) bindings[14],
        (MaterialButton) bindings[52],
        (NestedScrollView) bindings[7],
        (AppCompatCheckedTextView) bindings[49],
        (MaterialButton) bindings[51],
        (ContentSocialTypeBinding) bindings[3],
        (AppCompatCheckedTextView) bindings[50]);
    // Makes this binding the container of the consent binding, so that binding's rebind requests
    // go through this one.
    setContainedBinding(contentConsent);
    // This field holds the slot 1 view, the one containing the includes, not the slot 0 root.
    rootLayout = (ConstraintLayout) bindings[1];
    // Clears the tags on the include container and on the root layout, now that mapBindings no
    // longer needs them.
    rootLayout.setTag(null);
    parentLayout.setTag(null);
    // Registers the social type binding the same way as the consent binding.
    setContainedBinding(contentSocialType);
    setRootTag(view);
    // Marks this binding and both children dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Updates both included layouts in the same pass as this binding.
    ViewDataBinding.executeBindingsOn(contentConsent);
    ViewDataBinding.executeBindingsOn(contentSocialType);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding is pending if its own flag is set or either child still has pending bindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contentConsent.hasPendingBindings()) {
      return true;
    }
    if (contentSocialType.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending; here bit 2 is set.
      dirtyFlags = 4;
    }
    // Both children are invalidated before requestRebind, so the scheduled pass finds them dirty.
    contentConsent.invalidateAll();
    contentSocialType.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever triggers a rebind.
    return false;
  }
}
