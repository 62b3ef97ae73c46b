package dk.dortaren.hsuid.hsuidattributes.impl;

import static dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint.*;

import dk.dortaren.common.util.StringUtil;
import dk.dortaren.hsuid.Attribute;
import dk.dortaren.hsuid.HsuidException;
import dk.dortaren.hsuid.UserTypeAttribute;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

import java.util.EnumSet;
import java.util.List;

/**
 * Represents a validated set of common attributes from an HSUID header. Users should use ValidatedHsuidAttributes to get these attributes.
 * Attributes UserType, ActingUserCivilRegistrationNumber, SystemOwnerName, SystemName, SystemVersion and OrgResponsibleName are required to be set.
 * 
 */
public class ValidatedBasicHsuidAttributes {

    private boolean isCitizen;
    private String systemName;
    private String systemVersion;
    private String systemVendorName;
    private String actingUserCivilRegistrationNumber;

    private String responsibleOrganisationName;
    private String citizenCivilRegistrationNumber;

    /**
     * Protected constructor that validates the common attributes and reads them from the parameter
     * 
     * @param hsuidAttributes
     *            attributes to process
     */
    protected ValidatedBasicHsuidAttributes(List<Attribute> hsuidAttributes) {
        // Validation runs before any field is read. After construction, every required common
        // attribute has a non-empty value.
        validateBasicAttributes(hsuidAttributes);

        // If a name occurs more than once, the last occurrence wins.
        for (Attribute attribute : hsuidAttributes) {
            NameConstraint name = attribute.getName();
            // Attributes without a name are skipped. Validation also ignores them, since
            // EnumSet.contains(null) returns false.
            if (name == null) {
                continue;
            }

            String value = attribute.getValue();
            if (NSI_USERTYPE.equals(name)) {
                // Only the exact CITIZEN legal value gives true. Any other value gives false.
                isCitizen = UserTypeAttribute.LegalValues.CITIZEN.getValue().equals(value);
            } else if (NSI_ACTING_USER_CIVIL_REGISTRATION_NUMBER.equals(name)) {
                actingUserCivilRegistrationNumber = value;
            } else if (NSI_SYSTEM_OWNER_NAME.equals(name)) {
                systemVendorName = value;
            } else if (NSI_SYSTEM_NAME.equals(name)) {
                systemName = value;
            } else if (NSI_SYSTEM_VERSION.equals(name)) {
                systemVersion = value;
            } else if (NSI_ORG_RESPONSIBLE_NAME.equals(name)) {
                responsibleOrganisationName = value;
            } else if (NSI_CITIZEN_CIVIL_REGISTRATION_NUMBER.equals(name)) {
                // Not required by validation, so this may stay null.
                citizenCivilRegistrationNumber = value;
            }
        }
    }

    // Copy constructor
    public ValidatedBasicHsuidAttributes(ValidatedBasicHsuidAttributes validatedAttributes) {

        isCitizen = validatedAttributes.isCitizen;
        actingUserCivilRegistrationNumber = validatedAttributes.actingUserCivilRegistrationNumber;
        systemName = validatedAttributes.systemName;
        systemVersion = validatedAttributes.systemVersion;
        systemVendorName = validatedAttributes.systemVendorName;
        responsibleOrganisationName = validatedAttributes.responsibleOrganisationName;
        citizenCivilRegistrationNumber = validatedAttributes.citizenCivilRegistrationNumber;
    }

    /**
     * Create a new instance of ValidatedBasicHsuidAttributes
     * 
     * @param hsuidAttributes
     *            the attributes that are validated
     * @return a ValidatedBasicHsuidAttributes
     * @throws HsuidException
     *             if the attributes are invalid
     */
    public static ValidatedBasicHsuidAttributes newInstance(List<Attribute> hsuidAttributes) throws HsuidException {

        // Unlike ValidatedHsuidAttributes.newInstance, there is no null or empty check here. An
        // empty list fails as missing every required attribute.
        return new ValidatedBasicHsuidAttributes(hsuidAttributes);
    }

    private static void validateBasicAttributes(List<Attribute> attributes) throws HsuidException {

        EnumSet<NameConstraint> required = EnumSet.of(NSI_USERTYPE, NSI_ACTING_USER_CIVIL_REGISTRATION_NUMBER, NSI_SYSTEM_OWNER_NAME,
                NSI_SYSTEM_NAME, NSI_SYSTEM_VERSION, NSI_ORG_RESPONSIBLE_NAME);
        // Fresh sets are built on every call, because validateAttributes mutates the required set
        // when reporting missing names.
        EnumSet<NameConstraint> disallowed = EnumSet.noneOf(NameConstraint.class);
        validateAttributes(attributes, required, disallowed);
    }

    /**
     * Validates that all required attributes are set, that they are not empty, and that disallowed attributes are not set.
     * 
     * @param actualAttributes
     *            the attributes to check
     * @param requiredAttributes
     *            the attributes that MUST be set on the header
     * @param disallowedAttributes
     *            the attributes that MUST NOT be set on the header
     * @throws HsuidException
     *             if the attributes do not meet the requirements
     */
    protected static void validateAttributes(List<Attribute> actualAttributes, EnumSet<NameConstraint> requiredAttributes, EnumSet<NameConstraint> disallowedAttributes) {

        EnumSet<NameConstraint> foundRequiredAttributes = EnumSet.noneOf(NameConstraint.class);

        for (Attribute attribute : actualAttributes) {
            NameConstraint name = attribute.getName();

            // Disallowed is tested before required, so a name in both sets is reported as
            // disallowed.
            if (disallowedAttributes.contains(name)) {

                throw new HsuidException("The attribute " + attribute.getName() + " may not be set on this header");
            }

            if (requiredAttributes.contains(name)) {
                // Every occurrence of a required name must be non-empty. An empty duplicate fails
                // even if another occurrence has a value.
                if (StringUtil.isAnyNullOrEmpty(attribute.getValue())) {
                    throw new HsuidException("The attribute " + attribute.getName() + " may not be empty");
                }

                foundRequiredAttributes.add(name);
            }
        }

        // Example: required {UserType, SystemName, SystemVersion} and found {UserType} makes the
        // message list SystemName and SystemVersion. removeAll alters the caller's set.
        if (!requiredAttributes.equals(foundRequiredAttributes)) {
            requiredAttributes.removeAll(foundRequiredAttributes);

            throw new HsuidException("The following attributes are missing from the header: " + requiredAttributes);
        }
    }

    public boolean isCitizen() {
        return isCitizen;
    }

    public String getActingUserCivilRegistrationNumber() {
        return actingUserCivilRegistrationNumber;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getSystemVendorName() {
        return systemVendorName;
    }

    public String getResponsibleOrganisationName() {
        return responsibleOrganisationName;
    }

    public String getCitizenCivilRegistrationNumber() {
        return citizenCivilRegistrationNumber;
    }
}
