/*
 * Declares the view fields of the main menu screen as finals that a subclass fills through the
 * protected constructor. It also offers static inflate methods that build the binding from
 * fragment_main_screen. The three-argument inflate passes the default binding component to the
 * four-argument one, which does the actual inflation. Nothing here reads or changes the views; the
 * fields are handles for the screen's own code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dominos.northcy.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_main_screen: the menu tabs and pages, store notice, filters and the
 * basket bar. addToBasketBtn is a plain view binding of the included basket bar.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {
  /**
   * A binding of the included basket bar rather than a raw view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final BasketItemBinding addToBasketBtn;

  @NonNull
  public final AppCompatImageView backButtonImage;

  @NonNull
  public final ConstraintLayout basketContainer;

  @NonNull
  public final FloatingActionButton cancelNotificationButton;

  @NonNull
  public final AppCompatTextView filterBundle;

  @NonNull
  public final FrameLayout filterButton;

  @NonNull
  public final FloatingActionButton floatingFilterButton;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline gl02Vertical;

  @NonNull
  public final Guideline gl98Vertical;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final FragmentContainerView menuContainerProfile;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final MaterialTextView notificationTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument is stored as given, so callers must keep this order. Several share a type, such
   * as two FloatingActionButtons, three ConstraintLayouts and two Guidelines, and a swap would
   * compile but point a field at the wrong view.
   */
  protected MainScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BasketItemBinding addToBasketBtn, AppCompatImageView backButtonImage,
      ConstraintLayout basketContainer, FloatingActionButton cancelNotificationButton,
      AppCompatTextView filterBundle, FrameLayout filterButton,
      FloatingActionButton floatingFilterButton, Guideline gl02Vertical, Guideline gl98Vertical,
      ConstraintLayout menuContainer, FragmentContainerView menuContainerProfile,
      MaterialCardView notificationCard, ConstraintLayout notificationContainer,
      MaterialTextView notificationTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBasketBtn = addToBasketBtn;
    this.backButtonImage = backButtonImage;
    this.basketContainer = basketContainer;
    this.cancelNotificationButton = cancelNotificationButton;
    this.filterBundle = filterBundle;
    this.filterButton = filterButton;
    this.floatingFilterButton = floatingFilterButton;
    this.gl02Vertical = gl02Vertical;
    this.gl98Vertical = gl98Vertical;
    this.menuContainer = menuContainer;
    this.menuContainerProfile = menuContainerProfile;
    this.notificationCard = notificationCard;
    this.notificationContainer = notificationContainer;
    this.notificationTitle = notificationTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainScreenBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main_screen through ViewDataBinding and returns the resulting binding
    // typed as this abstract class; the component is passed through unchanged.
    return ViewDataBinding.<MainScreenBindingBase>inflateInternal(inflater, R.layout.fragment_main_screen,
        root, attachToRoot, component);
  }
}
