/*
 * Holds typed references to the home screen's views, including a pager, a scroll view, two cards
 * and three buttons, plus the nested progress binding. It inflates fragment_home through the Data
 * Binding library. A subclass passes every view to the protected constructor, which stores them.
 * Callers normally get an instance from one of the two inflate overloads; the shorter one supplies
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndInner;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartInner;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialCardView promoCard;

  /**
   * This is a binding object for the included progress layout, not a view; reach its views through
   * its own fields.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameter order differs from the field declarations, and many arguments share a type: five
   * Guidelines, three MaterialButtons, and two each of AppCompatImageButton, AppCompatImageView,
   * AppCompatTextView and MaterialCardView. Swapped arguments still compile but attach the wrong
   * view, so follow this list exactly.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressBinding progress, ViewPager2 pager, AppCompatImageButton backButton,
      AppCompatImageView image, AppCompatImageButton closeButton, AppCompatImageView logo,
      Guideline guidelineEnd, Guideline guidelineEndInner, Guideline guidelineStart,
      Guideline guidelineStartInner, Guideline guidelineBottom, NestedScrollView scrollView,
      MaterialButton actionButton, MaterialButton secondaryButton, MaterialCardView card,
      AppCompatTextView subtitle, MaterialButton primaryButton, MaterialCardView promoCard,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.card = card;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndInner = guidelineEndInner;
    this.guidelineStart = guidelineStart;
    this.guidelineStartInner = guidelineStartInner;
    this.image = image;
    this.logo = logo;
    this.pager = pager;
    this.promoCard = promoCard;
    this.progress = progress;
    this.guidelineBottom = guidelineBottom;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters. The result is cast to HomeBinding, so a different binding class
    // for fragment_home fails with a ClassCastException.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}
