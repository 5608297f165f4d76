package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.renvaria.android.traq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checks the phone-entry screen makes before a code is sent: an empty number, the terms, then
 * the number itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberChecksTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private String error;
    private String acceptedNumber;
    private String country;
    private PhoneNumberPresenter presenter;

    @Before
    public void setUp() {
        UserProfile.clearUserProfile();
        presenter = new PhoneNumberPresenter(new ContentCallback() {
            @Override
            public void onContentLoaded(String imgPath, String name, Drawable drawable) {
                country = imgPath;
            }

            @Override
            public void onItemSelected(ErrorType errorType, String msg) {
                error = msg;
            }

            @Override
            public void onClear() {
                error = null;
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public void onNameChanged(String name) {
                acceptedNumber = name;
            }
        }, context);
    }

    @Test
    public void emptyNumberIsRefusedBeforeTheTerms() {
        presenter.setPhoneAndCountryCode("", "91");
        presenter.onContinueClicked();
        assertEquals(context.getString(R.string.please_enter_phone_no), error);
        assertNull(acceptedNumber);
    }

    @Test
    public void termsMustBeAcceptedBeforeACodeIsSent() {
        presenter.setPhoneAndCountryCode("9876543210", "91");
        presenter.onContinueClicked();
        assertEquals(context.getString(R.string.terms_conditions), error);
        assertNull(acceptedNumber);
    }

    @Test
    public void shortNumberIsRefusedAndAValidOneGoesOnInInternationalForm() {
        presenter.setTermsAccepted(true);
        presenter.setPhoneAndCountryCode("98765", "91");
        presenter.onContinueClicked();
        assertEquals(context.getString(R.string.please_enter_valid_phone_no), error);
        assertNull(acceptedNumber);

        presenter.setPhoneAndCountryCode("9876543210", "91");
        presenter.onContinueClicked();
        assertNull(error);
        assertEquals("+919876543210", acceptedNumber);
        assertEquals("9876543210", UserProfile.getInstance().getMobileNumber());
    }

    @Test
    public void dialingCodeNamesItsCountry() {
        presenter.onCountryCodeChanged("91");
        assertEquals("Country code 91 - India", country);
        presenter.onCountryCodeChanged("999");
        assertEquals(String.format(context.getString(R.string.country_not_recognized), "999"), country);
    }
}
