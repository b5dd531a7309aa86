package androidx.databinding;

import android.view.View;

import app.databinding.*;

import com.dominos.northcy.R;

/**
 * What the data-binding compiler generates for an app: DataBindingUtil loads this class by name
 * and asks it for the binding of each inflated layout id. The root view's tag
 * ("layout/<name>_0", or "layout-<qualifier>/<name>_0" for a variant) picks the class where two
 * variants of one layout have two bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        ViewDataBinding binding = bindAtoL(component, view, layoutId, tag);
        if (binding == null) {
            binding = bindMtoZ(component, view, layoutId, tag);
        }
        return binding;
    }

    // Layouts whose binding classes are named A to L.
    private static ViewDataBinding bindAtoL(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        switch (layoutId) {
            case R.layout.layout_progress:
                return new SpinnerBinding(component, view);
            case R.layout.layout_commerce_laws:
                return new CommerceLawsBindingImpl(component, view);
            case R.layout.content_social_type:
                return new ContentSocialTypeBindingImpl(component, view);
            case R.layout.content_consent:
                return new ContentConsentBindingImpl(component, view);
            case R.layout.content_product:
                return new ProductItemBinding(component, view);
            case R.layout.pizza_selection:
                return new ItemSelectBinding(component, view);
            case R.layout.app_bar_main:
                return new AppBarMainBindingImpl(component, view);
            default:
                return null;
        }
    }

    // Layouts whose binding classes are named M to Z.
    private static ViewDataBinding bindMtoZ(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        switch (layoutId) {
            case R.layout.content_material_selection:
                return new OptionCardBinding(component, view);
            case R.layout.layout_meter:
                return new MeterBinding(component, view);
            case R.layout.list_item_offer_menu:
                return new OfferMenuItemBindingImpl(component, view);
            case R.layout.dialog_password:
                return new PasswordDialogBinding(component, view);
            case R.layout.content_checkout_invoice:
                return new PaymentMethodsBindingImpl(component, view);
            case R.layout.layout_progress_dialog:
                return new ProgressDialogBindingImpl(component, view);
            case R.layout.layout_quantity_selection:
                return new QuantitySelectionBindingImpl(component, view);
            case R.layout.content_comments:
                return new TextInputBindingImpl(component, view);
            case R.layout.fragment_profile_info:
                return new ProfileBindingImpl(component, view);
            case R.layout.fragment_profile_coupons:
                return new ProfileCouponBinding(component, view);
            case R.layout.list_item_select_tip:
                return new SelectTipItemBinding(component, view);
            case R.layout.dialog_time_picker:
                return new TimePickerDialogBinding(component, view);
            case R.layout.fragment_verification:
                return new VerificationBindingImpl(component, view);
            case R.layout.fragment_profile_addresses:
                return new ProfileAddressesBindingImpl(component, view);
            case R.layout.fragment_profile_loyalty_history:
                return new ProfileLoyaltyHistoryBindingImpl(component, view);
            case R.layout.fragment_home:
                return new WelcomeBinding(component, view);
            case R.layout.fragment_game:
                return new SpinWheelBinding(component, view);
            case R.layout.fragment_product_list:
                return new ProductsListBinding(component, view);
            case R.layout.list_item_product_card:
                return new ProductCardBinding(component, view);
            case R.layout.layout_product_header_card:
                return new ProductHeaderCardBinding(component, view);
            case R.layout.content_name_and_phone_form:
                return new NameAndPhoneFormBinding(component, view);
            case R.layout.layout_navigation_drawer:
                return new NavigationDrawerBinding(component, view);
            case R.layout.fragment_stores:
                return new StoresBindingImpl(component, view);
            case R.layout.fragment_product_details_dialog:
                return new ProductDetailsDialogBindingImpl(component, view);
            case R.layout.content_product_header:
                return new IncludedHeaderBindingImpl(component, view);
            case R.layout.content_product_details:
                return new IncludedContentBinding2Impl(component, view);
            case R.layout.dialog_phone_action:
                return new PhoneActionDialogBinding(component, view);
            case R.layout.fragment_main_screen:
                return new MainScreenBinding(component, view);
            case R.layout.fragment_profile:
                // The layout/ variant is FragmentProfileBinding's (A to L).
                return "layout-sw600dp/fragment_profile_0".equals(tag)
                        ? new ProfileEditBinding(component, view) : null;
            case R.layout.fragment_sign_up:
                return "layout/fragment_sign_up_0".equals(tag) ? new SignUpBinding2(component, view)
                        : new SignUpBinding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only DataBindingUtil.bind(View) asks, and the app never calls it.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The bindings declare no variables.
        return null;
    }
}
