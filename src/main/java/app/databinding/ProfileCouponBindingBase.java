/*
 * Exposes the coupon screen's views: a titled coupon list inside one container, and a separate
 * no-coupons container with its own image and title, laid out against five vertical guidelines. A
 * subclass finds the views and passes them to the constructor, which stores each one in a final
 * field. Callers get instances from the inflate overloads. Nothing here switches between the two
 * containers, so showing one or the other is left to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_profile_coupons: the coupon list and its empty state. gl10Vertical
 * and gl90Vertical belong to a layout variant this app does not ship, so they are null.
 */
public abstract class ProfileCouponBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView couponTitle;

  @NonNull
  public final AppCompatImageView emptyCouponImage;

  @NonNull
  public final Guideline gl05Vertical;

  @Nullable
  public final Guideline gl10Vertical;

  @NonNull
  public final Guideline gl15Vertical;

  @Nullable
  public final Guideline gl90Vertical;

  @NonNull
  public final Guideline gl95Vertical;

  @NonNull
  public final MaterialTextView noCouponTitle;

  /**
   * profileCouponContainer and profileNoCouponsContainer are both ConstraintLayout and sit next to
   * each other in the constructor. Swapping them compiles, yet the list container and the empty
   * state would trade places.
   */
  @NonNull
  public final ConstraintLayout profileCouponContainer;

  @NonNull
  public final RecyclerView profileCouponRecycler;

  @NonNull
  public final ConstraintLayout profileNoCouponsContainer;

  /**
   * Views are assigned by position. The five Guideline parameters sit together and differ only by
   * position, from gl05Vertical first to gl95Vertical last, so their order must match the fields
   * exactly.
   */
  protected ProfileCouponBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView couponTitle, AppCompatImageView emptyCouponImage, Guideline gl05Vertical,
      Guideline gl10Vertical, Guideline gl15Vertical, Guideline gl90Vertical,
      Guideline gl95Vertical, MaterialTextView noCouponTitle,
      ConstraintLayout profileCouponContainer, RecyclerView profileCouponRecycler,
      ConstraintLayout profileNoCouponsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTitle = couponTitle;
    this.emptyCouponImage = emptyCouponImage;
    this.gl05Vertical = gl05Vertical;
    this.gl10Vertical = gl10Vertical;
    this.gl15Vertical = gl15Vertical;
    this.gl90Vertical = gl90Vertical;
    this.gl95Vertical = gl95Vertical;
    this.noCouponTitle = noCouponTitle;
    this.profileCouponContainer = profileCouponContainer;
    this.profileCouponRecycler = profileCouponRecycler;
    this.profileNoCouponsContainer = profileNoCouponsContainer;
  }

  @NonNull
  public static ProfileCouponBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileCouponBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_coupons and casts the binding that DataBindingUtil builds for it
    // to this type.
    return ViewDataBinding.<ProfileCouponBindingBase>inflateInternal(inflater, R.layout.fragment_profile_coupons,
        root, attachToRoot, component);
  }
}
