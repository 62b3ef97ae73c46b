/*
 * Tests ValidatedHsuidAttributes and its basic, citizen and healthcare-professional views.
 * Attribute lists are built from small helpers, then the tests check the values read back and the
 * HsuidException messages for rejected lists. common gives the six attributes both user types
 * share, and professional adds the three a healthcare professional needs. Each helper appends any
 * extra attributes last, so a test changes only the part it checks. assertRejected runs a
 * validation and requires an HsuidException whose message contains the given text.
 */
package dk.dortaren.hsuid.hsuidattributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dk.dortaren.common.OrganisationIdentifierType;
import dk.dortaren.hsuid.ActingUserCivilRegistrationNumberAttribute;
import dk.dortaren.hsuid.Attribute;
import dk.dortaren.hsuid.CitizenCivilRegistrationNumberAttribute;
import dk.dortaren.hsuid.ConsentOverrideAttribute;
import dk.dortaren.hsuid.HsuidException;
import dk.dortaren.hsuid.OperationsOrganisationNameAttribute;
import dk.dortaren.hsuid.OrganisationIdentifierAttribute;
import dk.dortaren.hsuid.OrganisationIdentifierAttribute.LegalFormatNames;
import dk.dortaren.hsuid.ResponsibleUserAuthorizationCodeAttribute;
import dk.dortaren.hsuid.ResponsibleUserCivilRegistrationNumberAttribute;
import dk.dortaren.hsuid.SystemNameAttribute;
import dk.dortaren.hsuid.SystemVendorNameAttribute;
import dk.dortaren.hsuid.SystemVersionAttribute;
import dk.dortaren.hsuid.UserTypeAttribute;
import dk.dortaren.hsuid.hsuidattributes.impl.ValidatedBasicHsuidAttributes;
import dk.dortaren.hsuid.hsuidattributes.impl.ValidatedCitizenHsuidAttributes;
import dk.dortaren.hsuid.hsuidattributes.impl.ValidatedHealthcareProfessionalHsuidAttributes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ValidatedHsuidAttributesTest {

    /**
     * Copies into an ArrayList so callers can remove and append; the list from Arrays.asList is
     * fixed-size, and remove(0) on it would throw.
     */
    private static List<Attribute> common(boolean isCitizen, Attribute... more) {
        List<Attribute> attributes = new ArrayList<Attribute>(Arrays.<Attribute>asList(new UserTypeAttribute(isCitizen),
                new ActingUserCivilRegistrationNumberAttribute("0101011234"), new SystemVendorNameAttribute("Vendor"),
                new SystemNameAttribute("Journal"), new SystemVersionAttribute("2.0"),
                new OperationsOrganisationNameAttribute("Hospital")));
        attributes.addAll(Arrays.asList(more));
        return attributes;
    }

    private static List<Attribute> professional(Attribute... more) {
        // The authorization code "-" is the value that the professional test reads back as no
        // authorization code specified.
        List<Attribute> attributes = common(false, new ResponsibleUserCivilRegistrationNumberAttribute("0202025678"),
                new ResponsibleUserAuthorizationCodeAttribute("-"), new OrganisationIdentifierAttribute("111", LegalFormatNames.SOR));
        attributes.addAll(Arrays.asList(more));
        return attributes;
    }

    /**
     * A Runnable lets the lambdas throw HsuidException, which is unchecked, without a throws
     * clause. Any other exception type escapes and fails the test.
     */
    private static void assertRejected(String message, Runnable validation) {
        try {
            validation.run();
            // fail throws an AssertionError, which is not an HsuidException, so the catch below
            // does not swallow it.
            fail("expected HsuidException: " + message);
        } catch (HsuidException e) {
            // Matching a substring keeps the check to the part of the message that the test is
            // about.
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    @Test
    public void userTypeChoosesTheView() {
        // UserType true selects the citizen view. The basic and citizen views are then equal, and
        // the professional view is null.
        ValidatedHsuidAttributes citizen = ValidatedHsuidAttributes.newInstance(common(true));
        assertTrue(citizen.isCitizen());
        assertTrue(citizen.getValidatedBasicHsuidAttributes().isCitizen());
        assertEquals(citizen.getValidatedCitizenHsuidAttributes(), citizen.getValidatedBasicHsuidAttributes());
        assertNull(citizen.getValidatedHealthcareProfessionalHsuidAttributes());

        ValidatedHsuidAttributes professional = ValidatedHsuidAttributes.newInstance(professional());
        assertFalse(professional.isCitizen());
        // The helper's "111" identifier is read as OrgUsingIDName for a professional.
        assertEquals("111", professional.getValidatedHealthcareProfessionalHsuidAttributes().getOrgUsingIDName());
        assertNull(professional.getValidatedCitizenHsuidAttributes());
    }

    @Test
    public void commonAttributesAreReadBack() {
        // Builds the basic view through its own factory method rather than through
        // ValidatedHsuidAttributes, and adds a citizen number so its getter can be checked.
        ValidatedBasicHsuidAttributes basic = ValidatedBasicHsuidAttributes
                .newInstance(common(true, new CitizenCivilRegistrationNumberAttribute("0303039999")));

        assertTrue(basic.isCitizen());
        assertEquals("0101011234", basic.getActingUserCivilRegistrationNumber());
        assertEquals("Vendor", basic.getSystemVendorName());
        assertEquals("Journal", basic.getSystemName());
        assertEquals("2.0", basic.getSystemVersion());
        // The OperationsOrganisationNameAttribute value comes back as the responsible organisation
        // name.
        assertEquals("Hospital", basic.getResponsibleOrganisationName());
        assertEquals("0303039999", basic.getCitizenCivilRegistrationNumber());
    }

    @Test
    public void validCitizenPasses() {
        assertEquals("0101011234",
                ValidatedCitizenHsuidAttributes.newCitizenInstance(common(true)).getActingUserCivilRegistrationNumber());
    }

    @Test
    public void healthcareProfessionalAttributesAreRead() {
        // The helper's SOR identifier comes first and the added SHAK one second. The first is read
        // as OrgUsingID and the second as the alternative.
        ValidatedHealthcareProfessionalHsuidAttributes professional = ValidatedHealthcareProfessionalHsuidAttributes
                .newHealthcareProfessionalInstance(professional(new OrganisationIdentifierAttribute("222", LegalFormatNames.SHAK),
                        new ConsentOverrideAttribute(true)));

        assertEquals("111", professional.getOrgUsingIDName());
        assertEquals(OrganisationIdentifierType.SOR_CODE, professional.getOrgUsingIDType());
        assertEquals("222", professional.getAlternativeOrgUsingIDName());
        assertEquals(OrganisationIdentifierType.SHAK_CODE, professional.getAlternativeOrgUsingIDType());
        assertTrue(professional.isConsentOverrideRequested());
        assertEquals("0202025678", professional.getResponsibleUserCivilRegistrationNumber());
        // With acting user 0101011234 and responsible user 0202025678, the view reports acting on
        // behalf of another.
        assertTrue(professional.isUserActingOnBehalfOfAnother());
        assertTrue(professional.isNoAuthorizationCodeSpecified());

        ValidatedHealthcareProfessionalHsuidAttributes gp = ValidatedHealthcareProfessionalHsuidAttributes
                .newHealthcareProfessionalInstance(professional(new OrganisationIdentifierAttribute("333", LegalFormatNames.GP_NUMBER),
                        new ConsentOverrideAttribute(false)));
        // The identifier types map SOR to SOR_CODE, SHAK to SHAK_CODE and GP_NUMBER to DEA_NUMBER.
        assertEquals(OrganisationIdentifierType.DEA_NUMBER, gp.getAlternativeOrgUsingIDType());
        assertFalse(gp.isConsentOverrideRequested());
    }

    @Test
    public void userTypeAndAttributesMustBePresent() {
        final List<Attribute> noUserType = common(true);
        // Removes the UserTypeAttribute, which common always puts at index 0.
        noUserType.remove(0);
        assertRejected("UserType missing", () -> ValidatedHsuidAttributes.newInstance(noUserType));
        // A null list and an empty list are rejected with the same message.
        assertRejected("No attributes found", () -> ValidatedHsuidAttributes.newInstance(null));
        assertRejected("No attributes found", () -> ValidatedHsuidAttributes.newInstance(Collections.<Attribute>emptyList()));
    }

    @Test
    public void missingAndEmptyRequiredAttributesAreRejected() {
        // All missing required names are reported together in one message, as a bracketed list of
        // NameConstraint constants: here the system name and the system version.
        assertRejected("missing from the header: [NSI_SYSTEM_NAME, NSI_SYSTEM_VERSION]",
                () -> ValidatedBasicHsuidAttributes.newInstance(Arrays.<Attribute>asList(new UserTypeAttribute(true),
                        new ActingUserCivilRegistrationNumberAttribute("0101011234"), new SystemVendorNameAttribute("Vendor"),
                        new OperationsOrganisationNameAttribute("Hospital"))));
        // A professional list with no organisation identifier is rejected even though both
        // responsible-user attributes are present.
        assertRejected("missing from the header: [NSI_ORG_USING_ID]", () -> ValidatedHsuidAttributes.newInstance(
                common(false, new ResponsibleUserCivilRegistrationNumberAttribute("1"), new ResponsibleUserAuthorizationCodeAttribute("2"))));
        // The list holds both "Journal" and an empty system name after it, and the test expects
        // the list to be rejected for the empty one.
        assertRejected("NSI_SYSTEM_NAME may not be empty",
                () -> ValidatedHsuidAttributes.newInstance(common(true, new SystemNameAttribute(""))));
    }

    @Test
    public void citizenMayNotCarryProfessionalAttributesAndProfessionalAtMostTwoOrganisations() {
        // A citizen list that carries a professional-only attribute is rejected, and the message
        // names that attribute.
        assertRejected("NSI_RESPONSIBLE_USER_CIVIL_REGISTRATION_NUMBER may not be set", () -> ValidatedHsuidAttributes
                .newInstance(common(true, new ResponsibleUserCivilRegistrationNumberAttribute("0202025678"))));
        // The two added identifiers plus the helper's one make three, one more than the two
        // allowed, and the message reports the count received.
        assertRejected("We received 3", () -> ValidatedHsuidAttributes.newInstance(professional(
                new OrganisationIdentifierAttribute("222", LegalFormatNames.SOR), new OrganisationIdentifierAttribute("333", LegalFormatNames.SOR))));
    }
}
