/*
 * Keeps typed references to the views of a web page screen: a guideline, a back button, the root
 * layout, a title, a switch, a WebView and a nested progress binding. No inflate method is
 * declared here, so a subclass supplies the found views to the constructor, which stores each one
 * in its final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a binding, not a view. SpinnerBinding in this document is a LayoutProgressBinding, so
   * the progress views are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding spinnerLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final WebView webView;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageButton backButton, ConstraintLayout rootLayout,
      LayoutProgressBinding spinnerLayout, MaterialTextView titleText, SwitchMaterial switchToggle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.spinnerLayout = spinnerLayout;
    this.titleText = titleText;
    this.switchToggle = switchToggle;
    this.webView = webView;
  }
}
