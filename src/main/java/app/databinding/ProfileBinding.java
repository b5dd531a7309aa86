/*
 * Holds typed references to the profile information screen's views: the page list, the allergen
 * button, the social, share and copy icons, the map button, section titles and six layout
 * guidelines. A concrete subclass locates the views and passes them to the single constructor,
 * which stores each one in a final field. Callers get an instance from either inflate overload. No
 * data is bound here; the class only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_profile_info: information pages, allergens, social and contact
 * links. gl90Vertical belongs to a layout variant this app does not ship, so it is null.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton allergensButton;

  @NonNull
  public final MaterialTextView contactsUsTitle;

  @NonNull
  public final ConstraintLayout socialLinks;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView youtube;

  @NonNull
  public final AppCompatImageView website;

  @NonNull
  public final Guideline gl10Vertical;

  @NonNull
  public final Guideline gl30Horizontal;

  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl85Horizontal;

  @Nullable
  public final Guideline gl90Vertical;

  @NonNull
  public final Guideline gl95Vertical;

  @NonNull
  public final AppCompatImageView copyButton;

  @NonNull
  public final AppCompatImageView facebook;

  @NonNull
  public final AppCompatImageView instagram;

  @NonNull
  public final RecyclerView pagesList;

  @NonNull
  public final AppCompatImageView twitter;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is an AppCompatImageButton, while the other icons are AppCompatImageView. The view in the
   * layout must keep this type to match the constructor parameter.
   */
  @NonNull
  public final AppCompatImageButton maps;

  @NonNull
  public final MaterialTextView storesTitle;

  @NonNull
  public final MaterialTextView tuneTitle;

  /**
   * Stores each view in the field of the same name, in parameter order. Seven parameters are
   * AppCompatImageView and six are Guideline. Passing two of the same type in swapped order, for
   * example shareButton and copyButton, still compiles but binds the wrong view to each field.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton allergensButton, MaterialTextView contactsUsTitle,
      ConstraintLayout socialLinks, AppCompatImageView shareButton, AppCompatImageView youtube,
      AppCompatImageView website, Guideline gl10Vertical, Guideline gl30Horizontal,
      Guideline gl50Vertical, Guideline gl85Horizontal, Guideline gl90Vertical,
      Guideline gl95Vertical, AppCompatImageView copyButton, AppCompatImageView facebook,
      AppCompatImageView instagram, RecyclerView pagesList, AppCompatImageView twitter,
      NestedScrollView scrollView, AppCompatImageButton maps, MaterialTextView storesTitle,
      MaterialTextView tuneTitle) {
    // _localFieldCount sizes the superclass's per-field listener storage for observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.allergensButton = allergensButton;
    this.contactsUsTitle = contactsUsTitle;
    this.socialLinks = socialLinks;
    this.shareButton = shareButton;
    this.youtube = youtube;
    this.website = website;
    this.gl10Vertical = gl10Vertical;
    this.gl30Horizontal = gl30Horizontal;
    this.gl50Vertical = gl50Vertical;
    this.gl85Horizontal = gl85Horizontal;
    this.gl90Vertical = gl90Vertical;
    this.gl95Vertical = gl95Vertical;
    this.copyButton = copyButton;
    this.facebook = facebook;
    this.instagram = instagram;
    this.pagesList = pagesList;
    this.twitter = twitter;
    this.scrollView = scrollView;
    this.maps = maps;
    this.storesTitle = storesTitle;
    this.tuneTitle = tuneTitle;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. Both overloads therefore inflate the same layout and
    // differ only in the component passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_info through DataBindingUtil and casts the
    // binding. With a null root nothing is attached, and the root element gets no layout params
    // from a parent.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.fragment_profile_info,
        root, attachToRoot, component);
  }
}
