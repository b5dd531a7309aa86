/*
 * Declares every named view of the navigation drawer as a final field, set once by a subclass
 * through the protected constructor. These include the checked menu entries, the social and phone
 * icons, six guidelines and the binding of the included commerce-laws layout. The static inflate
 * methods build the binding from layout_navigation_drawer, and the shorter overload fills in the
 * default binding component. No behaviour lives here; click handling and the checked state of
 * entries belong to the code that uses these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for layout_navigation_drawer: the drawer menu entries, phone, social links and
 * the included commerce-laws layout.
 */
public abstract class NavigationDrawerBindingBase extends ViewDataBinding {
  /**
   * Container grouping the connection views; the social icons below are reached individually, not
   * through it.
   */
  @NonNull
  public final ConstraintLayout connectionsContainer;

  @NonNull
  public final ConstraintLayout cyprusSocialContainer;

  @NonNull
  public final AppCompatImageView drawerFacebook;

  @NonNull
  public final AppCompatImageView drawerI;

  @NonNull
  public final AppCompatImageView drawerInstagram;

  @NonNull
  public final AppCompatImageView drawerTikTok;

  @NonNull
  public final AppCompatImageView drawerTwitter;

  @NonNull
  public final AppCompatImageView drawerYoutube;

  @NonNull
  public final AppCompatImageView drawerlinked;

  /**
   * A nested binding for the included commerce-laws layout, so that layout's views are reached
   * through this object rather than directly.
   */
  @NonNull
  public final CommerceLawsBinding commerceLawsBinding;

  /**
   * AppCompatCheckedTextView keeps a checked state, which callers can set on one menu entry at a
   * time; the class itself never sets it.
   */
  @NonNull
  public final AppCompatCheckedTextView gameButton;

  /**
   * The six guidelines only position other views and carry no content.
   */
  @NonNull
  public final Guideline gl05Vertical;

  @NonNull
  public final Guideline gl15Vertical;

  @NonNull
  public final Guideline gl50Horizontal;

  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl80Horizontal;

  @NonNull
  public final Guideline gl95Vertical;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatCheckedTextView loyaltyButton;

  /**
   * The NavigationView that hosts the drawer's content.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatCheckedTextView orderNowButton;

  @NonNull
  public final AppCompatCheckedTextView orderTrackerButton;

  @NonNull
  public final AppCompatImageView phone;

  @NonNull
  public final MaterialTextView phoneTitle;

  @NonNull
  public final AppCompatCheckedTextView profileButton;

  @NonNull
  public final ConstraintLayout socialContainer;

  @NonNull
  public final MaterialTextView tuneTitle;

  /**
   * There are twenty-seven view arguments stored in declaration order. Many share a type: seven
   * image views sit among the first nine, and there are five checked text views and six
   * guidelines. A reordered call compiles but binds fields to the wrong views.
   */
  protected NavigationDrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout connectionsContainer, ConstraintLayout cyprusSocialContainer,
      AppCompatImageView drawerFacebook, AppCompatImageView drawerI,
      AppCompatImageView drawerInstagram, AppCompatImageView drawerTikTok,
      AppCompatImageView drawerTwitter, AppCompatImageView drawerYoutube,
      AppCompatImageView drawerlinked, CommerceLawsBinding commerceLawsBinding,
      AppCompatCheckedTextView gameButton, Guideline gl05Vertical, Guideline gl15Vertical,
      Guideline gl50Horizontal, Guideline gl50Vertical, Guideline gl80Horizontal,
      Guideline gl95Vertical, AppCompatImageView logo, AppCompatCheckedTextView loyaltyButton,
      NavigationView navigationView, AppCompatCheckedTextView orderNowButton,
      AppCompatCheckedTextView orderTrackerButton, AppCompatImageView phone,
      MaterialTextView phoneTitle, AppCompatCheckedTextView profileButton,
      ConstraintLayout socialContainer, MaterialTextView tuneTitle) {
    // Passes the local field count on to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionsContainer = connectionsContainer;
    this.cyprusSocialContainer = cyprusSocialContainer;
    this.drawerFacebook = drawerFacebook;
    this.drawerI = drawerI;
    this.drawerInstagram = drawerInstagram;
    this.drawerTikTok = drawerTikTok;
    this.drawerTwitter = drawerTwitter;
    this.drawerYoutube = drawerYoutube;
    this.drawerlinked = drawerlinked;
    this.commerceLawsBinding = commerceLawsBinding;
    this.gameButton = gameButton;
    this.gl05Vertical = gl05Vertical;
    this.gl15Vertical = gl15Vertical;
    this.gl50Horizontal = gl50Horizontal;
    this.gl50Vertical = gl50Vertical;
    this.gl80Horizontal = gl80Horizontal;
    this.gl95Vertical = gl95Vertical;
    this.logo = logo;
    this.loyaltyButton = loyaltyButton;
    this.navigationView = navigationView;
    this.orderNowButton = orderNowButton;
    this.orderTrackerButton = orderTrackerButton;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.profileButton = profileButton;
    this.socialContainer = socialContainer;
    this.tuneTitle = tuneTitle;
  }

  @NonNull
  public static NavigationDrawerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationDrawerBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_navigation_drawer and returns the binding typed as this abstract class.
    return ViewDataBinding.<NavigationDrawerBindingBase>inflateInternal(inflater, R.layout.layout_navigation_drawer,
        root, attachToRoot, component);
  }
}
