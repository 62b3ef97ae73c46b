/*
 * Builds and validates the healthcare professional view of an HSUID attribute list. The superclass
 * constructor runs first and checks and reads the common attributes, then
 * validateHealthcareProfessionalAttributes requires a non-empty OrgUsingID, responsible user civil
 * registration number and authorization code, and allows at most two OrgUsingID entries. Only
 * after both checks pass does the loop copy values into fields, so a failed check throws before
 * any profession-specific field is set. The getters then return those fields unchanged.
 */
package dk.dortaren.hsuid.hsuidattributes.impl;

import static dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint.*;

import dk.dortaren.common.OrganisationIdentifierType;
import dk.dortaren.hsuid.Attribute;
import dk.dortaren.hsuid.ConsentOverrideAttribute;
import dk.dortaren.hsuid.HsuidException;
import dk.dortaren.hsuid.OrganisationIdentifierAttribute;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

import java.util.EnumSet;
import java.util.List;

/**
 * Represents a validated set of attributes from an HSUID header concerned with a health care professional.
 * Attributes common to citizens and health care professional attributes are available through ValidatedBasicHsuidAttributes
 * Attributes ResponsibleUserCivilRegistrationNumber, ResponsibleUserAuthorizationCode and OrgUsingID are required to be set.
 * 
 */
public class ValidatedHealthcareProfessionalHsuidAttributes extends ValidatedBasicHsuidAttributes {

    /**
     * Placeholder for user authorization code where the user has no authorization code
     */
    public static final String NO_AUTHORIZATION_CODE_INDICATOR = "-";

    private String responsibleUserCivilRegistrationNumber;
    private String responsibleUserAuthorizationCode;

    /**
     * The primary and alternative OrgUsingID pairs are filled in list order, and each type is
     * derived from its attribute's kind by getOrganisationType.
     */
    private String orgUsingIDName;
    private OrganisationIdentifierType orgUsingIDType;
    private String alternativeOrgUsingIDName;
    private OrganisationIdentifierType alternativeOrgUsingIDType;
    /**
     * Stays false unless a consent override attribute is present; if several are present, the last
     * one in the list decides.
     */
    private boolean consentOverride = false;

    protected ValidatedHealthcareProfessionalHsuidAttributes(List<Attribute> hsuidAttributes) {
        super(hsuidAttributes);

        validateHealthcareProfessionalAttributes(hsuidAttributes);

        for (Attribute attribute : hsuidAttributes) {
            NameConstraint name = attribute.getName();
            if (name == null) {
                continue;
            }

            String value = attribute.getValue();
            if (NSI_ORG_USING_ID.equals(name)) {
                // The first OrgUsingID seen becomes the primary and the next one the alternative;
                // the count check caps them at two, so a third cannot overwrite the alternative.
                // For example, [SOR "A", SHAK "B"] gives primary "A"/SOR_CODE and alternative
                // "B"/SHAK_CODE.
                if (orgUsingIDName == null) {
                    orgUsingIDName = value;
                    // The cast expects every attribute named OrgUsingID to be an
                    // OrganisationIdentifierAttribute; any other class throws ClassCastException
                    // here.
                    orgUsingIDType = getOrganisationType((OrganisationIdentifierAttribute) attribute);
                } else {
                    alternativeOrgUsingIDName = value;
                    alternativeOrgUsingIDType = getOrganisationType((OrganisationIdentifierAttribute) attribute);
                }
            } else if (NSI_RESPONSIBLE_USER_CIVIL_REGISTRATION_NUMBER.equals(name)) {
                // If the name repeats, the last value in the list wins; the same holds for the
                // authorization code.
                responsibleUserCivilRegistrationNumber = value;
            } else if (NSI_RESPONSIBLE_USER_AUTHORIZATION_CODE.equals(name)) {
                responsibleUserAuthorizationCode = value;
            } else if (NSI_CONSENT_OVERRIDE.equals(name)) {
                consentOverride = ((ConsentOverrideAttribute) attribute).isOverride();
            }
        }
    }

    /**
     * Create a new instance of ValidatedHealthcareProfessionalHsuidAttributes.
     * Validates that the healthcare professional attributes are set
     * 
     * @param hsuidAttributes
     *            the attributes that are validated
     * @return a ValidatedHealthcareProfessionalHsuidAttributes
     * @throws HsuidException
     *             if the attributes are invalid
     */
    public static ValidatedHealthcareProfessionalHsuidAttributes newHealthcareProfessionalInstance(List<Attribute> hsuidAttributes) throws HsuidException {
        return new ValidatedHealthcareProfessionalHsuidAttributes(hsuidAttributes);
    }

    private static void validateHealthcareProfessionalAttributes(List<Attribute> attributes) throws HsuidException {

        EnumSet<NameConstraint> required = EnumSet.of(NSI_ORG_USING_ID, NSI_RESPONSIBLE_USER_CIVIL_REGISTRATION_NUMBER, NSI_RESPONSIBLE_USER_AUTHORIZATION_CODE);

        EnumSet<NameConstraint> disallowed = EnumSet.noneOf(NameConstraint.class);

        // Throws if a required attribute is missing or empty. On failure the required set is
        // trimmed to the missing names for the message, which only changes this local set.
        validateAttributes(attributes, required, disallowed);

        int count = 0;

        for (Attribute attribute : attributes) {
            if (attribute.getName() != null && NSI_ORG_USING_ID.equals(attribute.getName())) {
                count++;
            }
        }

        // validateAttributes has already ensured at least one OrgUsingID, so a list that passes
        // has one or two. A list with three fails with "We received 3".
        if (count > 2) {
            throw new HsuidException("A maximum of two OrgUsingID parameters may be supplied. We received " + count);
        }
    }

    private static OrganisationIdentifierType getOrganisationType(OrganisationIdentifierAttribute attribute) {

        // The checks run in order SOR, hospital, general practitioner, and the first true one
        // decides. If none is true, this throws IllegalArgumentException rather than
        // HsuidException.
        if (attribute.isSorCode()) {
            return OrganisationIdentifierType.SOR_CODE;
        } else if (attribute.isHospitalCode()) {
            return OrganisationIdentifierType.SHAK_CODE;
        } else if (attribute.isGeneralPractitionerNumber()) {
            return OrganisationIdentifierType.DEA_NUMBER;
        }

        throw new IllegalArgumentException("Organisation attribute is not of a valid type: " + attribute);
    }

    /**
     * Whether the user is acting on behalf of another CPR user
     */
    public boolean isUserActingOnBehalfOfAnother() {
        // The acting number is required and non-empty by the base validation, so equals is called
        // on a non-null value. Matching numbers ("X" and "X") give false.
        return !getActingUserCivilRegistrationNumber().equals(getResponsibleUserCivilRegistrationNumber());
    }

    public String getResponsibleUserCivilRegistrationNumber() {
        return responsibleUserCivilRegistrationNumber;
    }

    public String getUserAuthorizationCode() {
        return responsibleUserAuthorizationCode;
    }

    public String getOrgUsingIDName() {
        return orgUsingIDName;
    }

    public OrganisationIdentifierType getOrgUsingIDType() {
        return orgUsingIDType;
    }

    public String getAlternativeOrgUsingIDName() {
        return alternativeOrgUsingIDName;
    }

    public OrganisationIdentifierType getAlternativeOrgUsingIDType() {
        return alternativeOrgUsingIDType;
    }

    public boolean isConsentOverrideRequested() {
        return consentOverride;
    }

    /**
     * 
     * @return true if no authorization code is specified
     */
    public boolean isNoAuthorizationCodeSpecified() {
        // True only for an exact "-". With the constant on the left, this stays false for a null
        // code.
        return NO_AUTHORIZATION_CODE_INDICATOR.equals(responsibleUserAuthorizationCode);
    }
    
    public static ValidatedBasicHsuidAttributes newInstance(List list) throws HsuidException {
        // The raw List is passed on unchecked, and the result is typed as the base class.
        return newHealthcareProfessionalInstance(list);
    }
}
