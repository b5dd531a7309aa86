/*
 * Gives typed access to a bottom dialog layout of six guidelines, three buttons, a title and a
 * message, and creates that binding from the layout resource. Both static inflate overloads end in
 * inflateInternal with dialog_bottom_generic; the three-argument form only adds the default
 * binding component. Views reach the final fields solely through the protected constructor, which
 * runs ViewDataBinding's setup first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public abstract class BottomGenericDialogBinding extends ViewDataBinding {

  public final Guideline topGuideline;

  @NonNull
  public final Guideline startGuideline;

  public final Guideline centerGuideline;

  public final Guideline endGuideline;

  public final Guideline bottomGuideline;

  public final Guideline extraGuideline;

  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * Each view parameter is assigned to the field of the same name; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected BottomGenericDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline startGuideline, Guideline centerGuideline,
      Guideline endGuideline, Guideline bottomGuideline, Guideline extraGuideline,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      MaterialTextView titleText, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.extraGuideline = extraGuideline;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. With false, root only supplies
   * layout parameters. The component becomes the binding component used for binding adapters.
   */
  public static BottomGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomGenericDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_generic, root, attachToRoot, component);
  }

  public static BottomGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set app-wide, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
