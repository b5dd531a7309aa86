/*
 * Holds final references to every view of the product body layout: two images, four badge icons,
 * name, descriptions, price and select button, plus the guidelines, badge barrier and root
 * ConstraintLayout that position them. A concrete subclass locates the views and passes all
 * fifteen to the protected constructor, which stores each in the field of the same name. Nothing
 * here inflates a layout or binds data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for content_product, the product body that the product cards include: images,
 * four badges, name, descriptions, price and the select button. Its Impl is ProductItemBinding.
 */
public abstract class IncludedContentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier badgeRightBarrier;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView doughDescription;

  @NonNull
  public final AppCompatImageView fastingBadge;

  @NonNull
  public final Guideline gl28Vertical;

  @NonNull
  public final Guideline gl66Vertical;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageHalf;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final AppCompatImageView newBadge;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton selectBtn;

  @NonNull
  public final AppCompatImageView spicyBadge;

  @NonNull
  public final AppCompatImageView veggyBadge;

  /**
   * The parameters follow the alphabetical order of the field names, so a subclass must match this
   * list position by position; swapping two AppCompatImageView arguments still compiles but wires
   * the wrong badge.
   */
  protected IncludedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier badgeRightBarrier, MaterialTextView description, MaterialTextView doughDescription,
      AppCompatImageView fastingBadge, Guideline gl28Vertical, Guideline gl66Vertical,
      AppCompatImageView image, AppCompatImageView imageHalf, MaterialTextView name,
      AppCompatImageView newBadge, MaterialTextView price, ConstraintLayout rootLayout,
      MaterialButton selectBtn, AppCompatImageView spicyBadge, AppCompatImageView veggyBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeRightBarrier = badgeRightBarrier;
    this.description = description;
    this.doughDescription = doughDescription;
    this.fastingBadge = fastingBadge;
    this.gl28Vertical = gl28Vertical;
    this.gl66Vertical = gl66Vertical;
    this.image = image;
    this.imageHalf = imageHalf;
    this.name = name;
    this.newBadge = newBadge;
    this.price = price;
    this.rootLayout = rootLayout;
    this.selectBtn = selectBtn;
    this.spicyBadge = spicyBadge;
    this.veggyBadge = veggyBadge;
  }
}
