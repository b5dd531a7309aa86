/*
 * Binding type for the stores screen. It exposes its buttons, guidelines, title, fragment
 * container, scroll view, stores list and the binding of an included header layout as public final
 * fields, all set once in the constructor. The static inflate methods build the layout together
 * with its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dominos.northcy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class StoresBinding extends ViewDataBinding {

  public final MaterialButton primaryButton;
  public final AppCompatImageButton backButton;
  public final Guideline startGuide;
  public final Guideline midGuide;
  public final Guideline endGuide;
  public final MaterialButton secondaryButton;
  public final MaterialTextView titleText;
  public final FragmentContainerView fragmentContainer;
  /**
   * Included layout held as its own binding, not as a view.
   */
  public final LayoutProgressBinding headerBinding;
  public final ScrollView scrollView;
  public final RecyclerView storesList;

  /**
   * localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected StoresBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton primaryButton, AppCompatImageButton backButton, Guideline startGuide,
      Guideline midGuide, Guideline endGuide, MaterialButton secondaryButton,
      MaterialTextView titleText, FragmentContainerView fragmentContainer,
      LayoutProgressBinding headerBinding, ScrollView scrollView, RecyclerView storesList) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.backButton = backButton;
    this.startGuide = startGuide;
    this.midGuide = midGuide;
    this.endGuide = endGuide;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.fragmentContainer = fragmentContainer;
    this.headerBinding = headerBinding;
    this.scrollView = scrollView;
    this.storesList = storesList;
  }

  /**
   *
   * @param inflater inflater
   * @param root root
   * @param attachToRoot attachToRoot
   * @param bindingComponent bindingComponent
   * @return StoresBinding
   */
  public static StoresBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates the stores layout and casts the binding built for it. A mismatched type throws
    // ClassCastException. With attachToRoot false, root only supplies layout parameters.
    return (StoresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, bindingComponent);
  }

  /**
   *
   * @param inflater inflater
   * @param root root
   * @param attachToRoot attachToRoot
   * @return StoresBinding
   */
  public static StoresBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
