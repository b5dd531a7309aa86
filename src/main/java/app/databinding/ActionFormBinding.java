/*
 * Keeps typed references to the views of one layout for the data binding library. A subclass
 * resolves the views and hands them to the protected constructor, which stores each in a public
 * final field, so callers read the views directly instead of searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionFormBinding extends ViewDataBinding {

  /**
   * Several parameters share a type, so swapping two buttons or two guidelines still compiles but
   * binds the wrong view; argument order is the only check.
   */
  protected ActionFormBinding(Object bindingComponent, View root, int localFieldCount
      , Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
        Guideline guidelineBottom, MaterialButton primaryButton, MaterialButton secondaryButton,
        MaterialButton tertiaryButton, TextInputEditText inputEdit, TextInputLayout inputLayout,
        MaterialButton actionButton, MaterialTextView titleText) {
    // Java requires this call before any final field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final TextInputEditText inputEdit;

  public final TextInputLayout inputLayout;

  public final MaterialButton actionButton;

  public final MaterialTextView titleText;
}
