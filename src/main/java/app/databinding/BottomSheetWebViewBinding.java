/*
 * Binding type for the bottom sheet web view layout. It exposes the floating button, progress bar
 * and web view as public final fields that the constructor sets once. Its static methods inflate
 * the layout and return the binding built for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dominos.northcy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BottomSheetWebViewBinding extends ViewDataBinding {

  public final FloatingActionButton fab;
  public final ContentLoadingProgressBar progressBar;
  public final WebView webView;

  protected BottomSheetWebViewBinding(Object bindingComponent, View root, int localFieldCount,
      FloatingActionButton fab, ContentLoadingProgressBar progressBar,
      WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.fab = fab;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   *
   * @param inflater inflater
   * @param root root
   * @param attachToRoot attachToRoot
   * @param bindingComponent bindingComponent
   * @return BottomSheetWebViewBinding
   */
  public static BottomSheetWebViewBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding. The cast throws
    // ClassCastException if the binding made for this layout is not this type. When attachToRoot
    // is false, root only supplies layout parameters and the new view is not added to it.
    return (BottomSheetWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_web_view, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater inflater
   * @param root root
   * @param attachToRoot attachToRoot
   * @return BottomSheetWebViewBinding
   */
  public static BottomSheetWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the component set through DataBindingUtil, which is null if none was ever
    // set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
