/*
 * Declares the typed view fields of the my-addresses screen and the static factories that inflate
 * it. inflate passes fragment_my_addresses to ViewDataBinding.inflateInternal, which inflates the
 * layout and asks the registered mapper for its binding. DataBinderMapperImpl answers that id with
 * AddressesBinding. The constructor only stores the views a subclass hands it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for fragment_my_addresses, the list of the user's delivery addresses with an
 * empty state and an add button. gl05Vertical and gl95Vertical belong to another variant of the
 * layout and are null here.
 */
public abstract class AddressesBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addAddressesHere;

  @NonNull
  public final MaterialButton addAddressButton;

  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final AppCompatImageView arrowAddressImage;

  @NonNull
  public final AppCompatImageView emptyAddressImage;

  @Nullable
  public final Guideline gl05Vertical;

  @NonNull
  public final Guideline gl10Vertical;

  @NonNull
  public final Guideline gl50Vertical;

  @NonNull
  public final Guideline gl90Vertical;

  @Nullable
  public final Guideline gl95Vertical;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView headerTitle;

  /**
   * Binding of an included layout, held as LayoutProgressBinding, so that layout's own views are
   * reached through this field rather than directly from this class.
   */
  @NonNull
  public final LayoutProgressBinding emptyStateBinding;

  @NonNull
  public final ConstraintLayout emptyStateView;

  @NonNull
  public final MaterialTextView noAddressesTitle;

  @NonNull
  public final ScrollView addressesContainer;

  /**
   * Subclasses must pass arguments in exactly this order; null is allowed for the two nullable
   * guidelines.
   */
  protected AddressesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addAddressesHere, MaterialButton addAddressButton,
      RecyclerView addressesRecycler, AppCompatImageView arrowAddressImage,
      AppCompatImageView emptyAddressImage, Guideline gl05Vertical, Guideline gl10Vertical,
      Guideline gl50Vertical, Guideline gl90Vertical, Guideline gl95Vertical,
      MaterialButton closeButton, MaterialTextView headerTitle,
      LayoutProgressBinding emptyStateBinding, ConstraintLayout emptyStateView,
      MaterialTextView noAddressesTitle, ScrollView addressesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressesHere = addAddressesHere;
    this.addAddressButton = addAddressButton;
    this.addressesRecycler = addressesRecycler;
    this.arrowAddressImage = arrowAddressImage;
    this.emptyAddressImage = emptyAddressImage;
    this.gl05Vertical = gl05Vertical;
    this.gl10Vertical = gl10Vertical;
    this.gl50Vertical = gl50Vertical;
    this.gl90Vertical = gl90Vertical;
    this.gl95Vertical = gl95Vertical;
    this.closeButton = closeButton;
    this.headerTitle = headerTitle;
    this.emptyStateBinding = emptyStateBinding;
    this.emptyStateView = emptyStateView;
    this.noAddressesTitle = noAddressesTitle;
    this.addressesContainer = addressesContainer;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static AddressesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: true adds the inflated view to root, and false
    // only uses root for layout parameters.
    return ViewDataBinding.<AddressesBindingBase>inflateInternal(inflater, R.layout.fragment_my_addresses, root,
        attachToRoot, component);
  }
}
