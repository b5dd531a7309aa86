package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for content_social_type, the social sign-in line of the profile form. No caller reads a view of it, so it maps only its root.
 */
public abstract class ContentSocialTypeBinding extends ViewDataBinding {
  protected ContentSocialTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
