/*
 * Turns a layout resource id and an inflated view into the matching binding object. getDataBinder
 * checks that the view carries a tag, then bind switches on the layout id and builds one binding
 * class per layout, passing the component and view straight through. For the three layouts with
 * two variants, the tag string picks the class. Layout ids with no case give null, as do the
 * multi-view lookup and convertBrIdToString, and getLayoutId gives 0 for any tag. The class keeps
 * no state, so each call is independent of the others.
 */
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

    /**
     * Entry point for a single root view. The tag is read first because the variant choice inside
     * bind depends on it. It is passed on as an Object and only ever compared with String.equals,
     * so a tag that is not a String fails every comparison.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A view inflated without a binding tag cannot be matched to a variant, so the call fails
        // at once with an unchecked exception and builds no binding.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return bind(component, view, layoutId, tag);
    }

    /**
     * Called only after the null-tag check, so tag is never null here. Each case constructs a new
     * binding and nothing is cached, so two calls with the same view build two separate bindings.
     */
    private static ViewDataBinding bind(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Case labels are R.layout constants, so this switch compiles only while those fields are
        // compile-time constants. Class names do not always echo the layout name. For example,
        // content_checkout_coupons builds AccountSettingsBindingImpl and activity_main builds
        // DrawerScaffoldBindingImpl, so look a layout up here rather than inferring its class from
        // the name.
        switch (layoutId) {
            case R.layout.layout_progress:
                return new SpinnerBinding(component, view);
            case R.layout.layout_commerce_laws:
                return new CommerceLawsBindingImpl(component, view);
            case R.layout.content_social_type:
                return new ContentSocialTypeBindingImpl(component, view);
            case R.layout.fragment_bottom_sheet_web_view:
                return new BottomSheetWebViewBindingImpl(component, view);
            case R.layout.content_consent:
                return new ContentConsentBindingImpl(component, view);
            case R.layout.content_product:
                return new ProductItemBinding(component, view);
            case R.layout.pizza_selection:
                return new ItemSelectBinding(component, view);
            case R.layout.app_bar_main:
                return new AppBarMainBindingImpl(component, view);
            case R.layout.activity_main:
                return new DrawerScaffoldBindingImpl(component, view);
            case R.layout.fragment_checkout:
                return new CheckoutBindingImpl(component, view);
            case R.layout.content_checkout_address:
                return new AddressBindingImpl(component, view);
            case R.layout.content_checkout_coupons:
                return new AccountSettingsBindingImpl(component, view);
            case R.layout.content_checkout_basket:
                return new ContentCheckoutBasketBindingImpl(component, view);
            case R.layout.content_checkout_suggestions:
                return new ContentCheckoutSuggestionsBindingImpl(component, view);
            case R.layout.content_contactless:
                return new BasketBindingImpl(component, view);
            case R.layout.content_checkout_payment_options:
                return new FragmentListBindingImpl(component, view);
            case R.layout.view_powered_by_google:
                return new ViewPoweredByGoogleBindingImpl(component, view);
            case R.layout.dialog_bottom_generic:
                return new BottomGenericDialogBindingImpl(component, view);
            case R.layout.fragment_confirm_dialog:
                return new FragmentConfirmDialogBindingImpl(component, view);
            case R.layout.fragment_delivery_method_dialog:
                return new FragmentDeliveryMethodDialogBindingImpl(component, view);
            case R.layout.fragment_link_message_dialog:
                return new FragmentLinkMessageDialogBindingImpl(component, view);
            case R.layout.dialog_update_profile_phone:
                return new DialogUpdateProfilePhoneBindingImpl(component, view);
            case R.layout.filters_bottom_dialog:
                return new FiltersBottomDialogBindingImpl(component, view);
            case R.layout.item_list_profile_address:
                return new AddressItemBinding(component, view);
            case R.layout.fragment_my_addresses:
                return new AddressesBinding(component, view);
            case R.layout.content_checkout_terms:
                return new CheckoutTermsBindingImpl(component, view);
            case R.layout.content_checkout_donation:
                return new DonationBinding(component, view);
            case R.layout.fragment_forgot_password_open_email:
                return new EmailInfoBinding(component, view);
            case R.layout.item_list_extra_price:
                return new ExtraPriceItemBinding(component, view);
            case R.layout.fragment_forgot_password:
                return new ForgotPasswordBinding(component, view);
            case R.layout.fragment_profile:
                // The variant is chosen by exact string match. The tag "layout/fragment_profile_0"
                // builds FragmentProfileBinding, and any other tag, such as one with a
                // layout-qualifier prefix, builds ProfileEditBinding. A further variant of this
                // layout would also land in the second branch unless a case is added for it.
                return "layout/fragment_profile_0".equals(tag) ? new FragmentProfileBinding(component, view)
                        : new ProfileEditBinding(component, view);
            case R.layout.fragment_register:
                return new FragmentRegisterBinding(component, view);
            case R.layout.item_list_google_prediction:
                return new GooglePredictionItemBinding(component, view);
            case R.layout.item_icon_title:
                return new GuidedIconTitleBinding(component, view);
            case R.layout.content_info_card:
                return new InfoCardBinding(component, view);
            case R.layout.content_invoice_form:
                return new InvoiceFormBinding(component, view);
            case R.layout.item_list_address:
                return new ItemAddressBinding(component, view);
            case R.layout.fragment_profile_add_address:
                return new LocationPickerBinding(component, view);
            case R.layout.fragment_login:
                return new LoginBinding(component, view);
            case R.layout.fragment_address_form:
                // The address form follows the same rule. "layout/fragment_address_form_0" gives
                // AddressFormBinding and every other tag gives AddressFormSw600dpBinding, which
                // extends AddressBindingBase.
                return "layout/fragment_address_form_0".equals(tag) ? new AddressFormBinding(component, view)
                        : new AddressFormSw600dpBinding(component, view);
            case R.layout.fragment_loyalty:
                return new LoyaltyBinding(component, view);
            case R.layout.fragment_loyalty_referral:
                return new LoyaltyReferralBinding(component, view);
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
                return new ContentProductDetailsBindingImpl(component, view);
            case R.layout.dialog_phone_action:
                return new PhoneActionDialogBinding(component, view);
            case R.layout.fragment_main_screen:
                return new MainScreenBinding(component, view);
            case R.layout.fragment_sign_up:
                // Sign-up follows the same pattern: "layout/fragment_sign_up_0" gives
                // SignUpBinding, and any other tag gives SignUpSw600dpBinding.
                return "layout/fragment_sign_up_0".equals(tag) ? new SignUpBinding(component, view)
                        : new SignUpSw600dpBinding(component, view);
            // Unknown layout ids return null rather than throwing, which tells the caller that
            // this mapper has no binding for that id.
            default:
                return null;
        }
    }

    /**
     * This variant ignores both the views and layoutId and returns null on every call, so no
     * layout can be bound through it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    /**
     * This is the reverse lookup from tag to layout id. 0 is not a valid resource id, so the
     * answer means no match for any tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Only DataBindingUtil.bind(View) asks, and the app never calls it.
        return 0;
    }

    /**
     * Every id, 0 included, maps to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // The bindings declare no variables.
        return null;
    }
}
