/*
 * Holds final references to the information card's views: pin icon, arrow, body, subtitle and hint
 * title, plus the card's three containers. A concrete subclass finds them in the inflated tree and
 * passes all eight to the protected constructor in the order of its parameters. The class neither
 * inflates nor binds anything itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for content_info_card, an information card: pin icon, body, subtitle, hint
 * title and an arrow. Its Impl is InfoCardBinding.
 */
public abstract class InfoCardBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView hintTitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final AppCompatImageView pinImage;

  @NonNull
  public final MaterialTextView subTitleText;

  /**
   * rootLayout and parentContainer have different view types, ConstraintLayout and LinearLayout,
   * so mixing those two up fails to compile. container and rootLayout share a type, though, and
   * must be passed in the right positions.
   */
  protected InfoCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage, MaterialTextView bodyText, ConstraintLayout container,
      TextView hintTitleText, ConstraintLayout rootLayout, LinearLayout parentContainer,
      AppCompatImageView pinImage, MaterialTextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.bodyText = bodyText;
    this.container = container;
    this.hintTitleText = hintTitleText;
    this.rootLayout = rootLayout;
    this.parentContainer = parentContainer;
    this.pinImage = pinImage;
    this.subTitleText = subTitleText;
  }
}
