package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * The app's stored flags and values, kept in one SharedPreferences file.
 */
public class AppPreferences {

    private static final String FILE = "app_preferences";
    private static final String ONBOARDING_PENDING = "onboarding_pending";
    private static final String PENDING_LOGIN = "pending_login";
    private static final String VALIDATE_SUCCESS = "validate_success";
    private static final String VALIDATE_MESSAGE = "validate_message";
    private static final String PUSH_PERMISSION_ASKED = "push_permission_asked";
    private static final String LANGUAGE = "language";
    private static final String AUTH_TOKEN = "auth_token";
    private static final String SELECTED_ADDRESS = "selected_address";
    private static final String SIGNED_IN = "signed_in";
    private static final String SOCIAL_SIGN_UP_STATUS = "social_sign_up_status";
    private static final String SOCIAL_USER_ID = "social_user_id";
    private static final String AUTH_IDENTIFIER = "auth_identifier";
    private static final String FORCE_UPDATE_VERSION = "force_update_version";
    private static final String HAS_ORDERED = "has_ordered";
    private static final String UP_SELL_COUNTER = "up_sell_counter";
    private static final String SKIP_JCC_FORM = "skip_jcc_form";

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** True until the first launch has shown its first screen. */
    public Boolean isOnboardingPending() {
        return preferences.getBoolean(ONBOARDING_PENDING, true);
    }

    public void setOnboardingPending(boolean pending) {
        preferences.edit().putBoolean(ONBOARDING_PENDING, pending).apply();
    }

    /** Set when the next start must open the sign-in screen. */
    public boolean hasPendingLogin() {
        return preferences.getBoolean(PENDING_LOGIN, false);
    }

    public void clearPendingLogin() {
        preferences.edit().remove(PENDING_LOGIN).apply();
    }

    public boolean isValidateSuccess() {
        return preferences.getBoolean(VALIDATE_SUCCESS, false);
    }

    public void setValidateSuccess(boolean success) {
        preferences.edit().putBoolean(VALIDATE_SUCCESS, success).apply();
    }

    @Nullable
    public String getValidateMessage() {
        return preferences.getString(VALIDATE_MESSAGE, null);
    }

    public void setValidateMessage(@Nullable String message) {
        preferences.edit().putString(VALIDATE_MESSAGE, message).apply();
    }

    public boolean isPushPermissionAsked() {
        return preferences.getBoolean(PUSH_PERMISSION_ASKED, false);
    }

    public void setPushPermissionAsked(boolean asked) {
        preferences.edit().putBoolean(PUSH_PERMISSION_ASKED, asked).apply();
    }

    /** The language the user picked, or null to follow the device. */
    @Nullable
    public String getLanguage() {
        return preferences.getString(LANGUAGE, null);
    }

    public void setLanguage(String language) {
        preferences.edit().putString(LANGUAGE, language).apply();
    }

    public void setHasOrdered(boolean ordered) {
        preferences.edit().putBoolean(HAS_ORDERED, ordered).apply();
    }

    /** How many up-sell offers the server has made to this user. */
    public Integer getUpSellCounter() {
        return preferences.getInt(UP_SELL_COUNTER, 0);
    }

    public void setUpSellCounter(Integer counter) {
        preferences.edit().putInt(UP_SELL_COUNTER, counter).apply();
    }

    /** Whether an order's JCC card form is skipped rather than shown. */
    public Boolean getSkipJccForm() {
        return preferences.getBoolean(SKIP_JCC_FORM, false);
    }

    /** The session token the server gave at sign-in, or null while signed out. */
    @Nullable
    public String getAuthToken() {
        return preferences.getString(AUTH_TOKEN, null);
    }

    public void setAuthToken(@Nullable String token) {
        preferences.edit().putString(AUTH_TOKEN, token).apply();
    }

    /** The id of the address the user last picked to deliver to. */
    @Nullable
    public String getSelectedAddressId() {
        return preferences.getString(SELECTED_ADDRESS, null);
    }

    public void setSelectedAddress(String id) {
        preferences.edit().putString(SELECTED_ADDRESS, id).apply();
    }

    /** "1" once signed in, "0" when a sign-in failed or still needs a step. */
    public void setSignedIn(String flag) {
        preferences.edit().putString(SIGNED_IN, flag).apply();
    }

    /** "1" once a social sign-up succeeded, "0" when it failed. */
    public void setSocialSignUpStatus(String status) {
        preferences.edit().putString(SOCIAL_SIGN_UP_STATUS, status).apply();
    }

    public void setSocialUserId(@Nullable String id) {
        preferences.edit().putString(SOCIAL_USER_ID, id).apply();
    }

    /** The social provider the user signed in with last, or null. */
    @Nullable
    public String getAuthIdentifier() {
        return preferences.getString(AUTH_IDENTIFIER, null);
    }

    public void setAuthIdentifier(@Nullable String identifier) {
        preferences.edit().putString(AUTH_IDENTIFIER, identifier).apply();
    }

    /** Stores the app version the server requires when it is above the installed one. */
    public void setForceUpdateVersion(long version) {
        preferences.edit().putLong(FORCE_UPDATE_VERSION, version).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public boolean isLoggedIn() {
        return getAuthToken() != null;
    }

    /** Signs out: forgets the session and how it was opened. */
    public void clear() {
        preferences.edit().remove(AUTH_TOKEN).remove(SIGNED_IN).remove(SOCIAL_USER_ID)
                .remove(AUTH_IDENTIFIER).apply();
    }
}
