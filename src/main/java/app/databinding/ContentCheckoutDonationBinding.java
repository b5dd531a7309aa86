/*
 * Holds typed references to the donation section's views, so checkout code can set its text,
 * image, amounts list and tip card without looking views up. A subclass finds the views in the
 * inflated layout and hands them to the constructor, which keeps each in a public final field that
 * is never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for content_checkout_donation, the donation section of checkout: image, title,
 * description, the amounts list and a tip card. Field names follow CheckoutFragment. Its Impl is
 * DonationBinding.
 */
public abstract class ContentCheckoutDonationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView donationImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView donationDescription;

  @NonNull
  public final MaterialTextView donationTitle;

  /**
   * A Guideline only positions other views and shows nothing itself.
   */
  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView tipCard;

  /**
   * Argument order must match the subclass's call: description and title are both
   * MaterialTextViews, so swapping them compiles and runs but shows each text in the other's
   * place.
   */
  protected ContentCheckoutDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView donationImage, RecyclerView recyclerView,
      MaterialTextView donationDescription, MaterialTextView donationTitle, Guideline gl50Vertical,
      ConstraintLayout rootLayout, MaterialCardView tipCard) {
    // Each field is stored without a null check, because @NonNull is not enforced at runtime.
    super(_bindingComponent, _root, _localFieldCount);
    this.donationImage = donationImage;
    this.recyclerView = recyclerView;
    this.donationDescription = donationDescription;
    this.donationTitle = donationTitle;
    this.gl50Vertical = gl50Vertical;
    this.rootLayout = rootLayout;
    this.tipCard = tipCard;
  }
}
