/*
 * Holds typed references to the views of the fragment_game layout and creates them by inflating
 * that layout. Callers use one of the two static inflate methods. The three-argument form fills in
 * the default binding component and passes through to the four-argument form, which asks the data
 * binding library to inflate the resource and return its binding. The constructor only stores the
 * views it is handed, so all fourteen fields are set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentGameBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckedTextView checkedOption;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatCheckedTextView checkedToggle;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * Subclasses pass in the views already found in the inflated tree. The superclass receives the
   * binding component, the root view and the number of observed local fields, and each view
   * argument is copied into the field of the same name.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedOption, TextInputEditText inputText,
      TextInputLayout inputLayout, MaterialCardView cardView, Guideline startGuideline,
      Guideline topGuideline, Guideline bottomGuideline, Guideline endGuideline,
      AppCompatImageView imageLeft, AppCompatImageView imageRight, NestedScrollView scrollView,
      MaterialButton actionButton, AppCompatCheckedTextView checkedToggle,
      AppCompatImageView imageClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedOption = checkedOption;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.cardView = cardView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.checkedToggle = checkedToggle;
    this.imageClose = imageClose;
  }

  /**
   * With a null root the inflated tree is not attached and the layout's root parameters are not
   * applied, as LayoutInflater does. The component comes from
   * DataBindingUtil.getDefaultComponent(), so this overload suits callers with no custom
   * component.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }
}
