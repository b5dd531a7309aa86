/*
 * Binds a profile screen that includes two child layouts, a consent section and a social type
 * section, and that has no data variables. The static block builds the tables that
 * ViewDataBinding.mapBindings uses to walk the view tree into a 52-slot array. The private
 * constructor casts those slots into the superclass fields and links the two child bindings. Dirty
 * state lives in mDirtyFlags, and executeBindings, hasPendingBindings and invalidateAll each act
 * on this binding first and then pass the same action to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;

public class FragmentProfileBinding extends BaseProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 52 is the total slot count, the same value later passed to mapBindings. Slot 0 is the root,
    // slot 1 is the view holding the includes, slots 2 and 3 are the child bindings, and slots 4
    // to 51 are the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(52);
    // the two included layouts sit inside view 1 at binding indexes 2 and 3
    sIncludes.setIncludes(1, new String[] {"content_consent", "content_social_type"}, new int[] {2, 3}, new int[] {R.layout.content_consent,R.layout.content_social_type});
    // Each entry maps a view id to a fixed slot, so mapBindings can place views that carry no
    // binding tag. For example, R.id.saveButton lands in slot 51 and is later cast to
    // MaterialButton. Changing a slot number here means changing the matching cast in the
    // constructor too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_50_vertical, 4);
    sViewsWithIds.put(R.id.gl_05_v, 5);
    sViewsWithIds.put(R.id.gl_95_v, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.guideline_V50_main, 8);
    sViewsWithIds.put(R.id.gl_05_horizontal, 9);
    sViewsWithIds.put(R.id.gl_10_vertical, 10);
    sViewsWithIds.put(R.id.gl_95_vertical, 11);
    sViewsWithIds.put(R.id.contactChatTitle, 12);
    sViewsWithIds.put(R.id.chatImage, 13);
    sViewsWithIds.put(R.id.personalInformationTitle, 14);
    sViewsWithIds.put(R.id.personalInfoCardView, 15);
    sViewsWithIds.put(R.id.infoContainer, 16);
    sViewsWithIds.put(R.id.guideline_V50, 17);
    sViewsWithIds.put(R.id.emailTitleText, 18);
    sViewsWithIds.put(R.id.emailValueText, 19);
    sViewsWithIds.put(R.id.firstNameInput, 20);
    sViewsWithIds.put(R.id.firstNameEdt, 21);
    sViewsWithIds.put(R.id.lastNameInput, 22);
    sViewsWithIds.put(R.id.lastNameEdt, 23);
    sViewsWithIds.put(R.id.birthdayInput, 24);
    sViewsWithIds.put(R.id.birthdayEdt, 25);
    sViewsWithIds.put(R.id.countryCodeInput, 26);
    sViewsWithIds.put(R.id.countryCodeButton, 27);
    sViewsWithIds.put(R.id.linearContainer, 28);
    sViewsWithIds.put(R.id.countryCodeContainer, 29);
    sViewsWithIds.put(R.id.countryCodeTitle, 30);
    sViewsWithIds.put(R.id.mobileInput, 31);
    sViewsWithIds.put(R.id.mobileEdt, 32);
    sViewsWithIds.put(R.id.mobilePhoneText, 33);
    sViewsWithIds.put(R.id.chatTitleText, 34);
    sViewsWithIds.put(R.id.deRoundSelectedImage, 35);
    sViewsWithIds.put(R.id.deLanguageButton, 36);
    sViewsWithIds.put(R.id.enRoundSelectedImage, 37);
    sViewsWithIds.put(R.id.enLanguageButton, 38);
    sViewsWithIds.put(R.id.credentialsTitle, 39);
    sViewsWithIds.put(R.id.credentialsCardView, 40);
    sViewsWithIds.put(R.id.oldPasswordInput, 41);
    sViewsWithIds.put(R.id.oldPasswordEdt, 42);
    sViewsWithIds.put(R.id.newPasswordInput, 43);
    sViewsWithIds.put(R.id.newPasswordEdt, 44);
    sViewsWithIds.put(R.id.newPasswordVerificationInput, 45);
    sViewsWithIds.put(R.id.newPasswordVerificationEdt, 46);
    sViewsWithIds.put(R.id.firstValidationText, 47);
    sViewsWithIds.put(R.id.secondValidationText, 48);
    sViewsWithIds.put(R.id.thirdValidationText, 49);
    sViewsWithIds.put(R.id.signOutButton, 50);
    sViewsWithIds.put(R.id.saveButton, 51);
  }
  /**
   * -1L sets every bit so the binding starts dirty. The invalidateAll() call in the constructor then replaces
   * this with 4L.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slot 1 is not among the superclass arguments, so this field is the only reference this binding
   * keeps to that view.
   */
  private final ConstraintLayout rootLayout;

  /**
   * mapBindings walks root, fills the 52 slots using sIncludes and sViewsWithIds, and passes the
   * resulting array to the private constructor.
   */
  public FragmentProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the superclass constructor's order, not slot order. Slots 2 and 3
    // already arrive as ContentConsentBinding and ContentSocialTypeBinding objects because
    // sIncludes named them as included layouts.
    super(bindingComponent, root, 2, (com.google.android.material.textfield.TextInputEditText) bindings[25], (com.google.android.material.textfield.TextInputLayout) bindings[24], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (com.google.android.material.textview.MaterialTextView) bindings[34], (app.databinding.ContentConsentBinding) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[12], (androidx.appcompat.widget.AppCompatButton) bindings[27], (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26], (com.google.android.material.textview.MaterialTextView) bindings[30], (com.google.android.material.card.MaterialCardView) bindings[40], (com.google.android.material.textview.MaterialTextView) bindings[39], (androidx.appcompat.widget.AppCompatImageButton) bindings[36], (androidx.appcompat.widget.AppCompatImageView) bindings[35], (com.google.android.material.textview.MaterialTextView) bindings[18], (com.google.android.material.textview.MaterialTextView) bindings[19], (androidx.appcompat.widget.AppCompatImageButton) bindings[38], (androidx.appcompat.widget.AppCompatImageView) bindings[37], (com.google.android.material.textfield.TextInputEditText) bindings[21], (com.google.android.material.textfield.TextInputLayout) bindings[20], (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[47], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[10], null, (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[17], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (com.google.android.material.textfield.TextInputEditText) bindings[23], (com.google.android.material.textfield.TextInputLayout) bindings[22], (android.widget.LinearLayout) bindings[28], (com.google.android.material.textfield.TextInputEditText) bindings[32], (com.google.android.material.textfield.TextInputLayout) bindings[31], (android.widget.TextView) bindings[33], (com.google.android.material.textfield.TextInputEditText) bindings[44], (com.google.android.material.textfield.TextInputLayout) bindings[43], (com.google.android.material.textfield.TextInputEditText) bindings[46], (com.google.android.material.textfield.TextInputLayout) bindings[45], (com.google.android.material.textfield.TextInputEditText) bindings[42], (com.google.android.material.textfield.TextInputLayout) bindings[41], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.card.MaterialCardView) bindings[15], (com.google.android.material.textview.MaterialTextView) bindings[14], (com.google.android.material.button.MaterialButton) bindings[51], (androidx.core.widget.NestedScrollView) bindings[7], (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[48], (com.google.android.material.button.MaterialButton) bindings[50], (app.databinding.ContentSocialTypeBinding) bindings[3], (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[49]
        );
    // Links both included bindings to this one before invalidateAll() runs, so invalidateAll() reaches children that are
    // already attached.
    setContainedBinding(contentConsent);
    // Slot 1 is the view holding both includes, as set in sIncludes. It is kept here as
    // rootLayout, separate from parentLayout, which is slot 0.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // mapBindings has already read these views' tags, so they are cleared. The root view instead
    // gets this binding as its tag through setRootTag.
    this.rootLayout.setTag(null);
    this.parentLayout.setTag(null);
    setContainedBinding(contentSocialType);
    // Stores this binding on root, which is how DataBindingUtil finds the existing binding for
    // that view.
    setRootTag(root);
    // invalidateAll() runs last, so every field, tag and contained binding is already in place when it marks
    // everything dirty.
    invalidateAll();
  }

  /**
   * With no variables there is nothing of its own to assign, so it only clears the flags under the
   * lock. It then runs both child bindings directly, so they update in the same pass as this one.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(contentConsent);
    ViewDataBinding.executeBindingsOn(contentSocialType);
  }

  /**
   * Returns true as soon as any source is dirty, checking this binding's flags under the lock
   * first, then the consent child, then the social type child. The lock is released before the
   * children are asked, and false comes back only when all three are clean.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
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

  /**
   * Sets its own flags to a nonzero value, marks both children fully dirty and schedules a rebind,
   * so the next executeBindings pass reaches every level.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    contentConsent.invalidateAll();
    contentSocialType.invalidateAll();
    requestRebind();
  }

  /**
   * Returns false for any variable id, telling the caller that this layout accepts no variable
   * with that id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * No observable field is bound, so a change notification never triggers a rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
