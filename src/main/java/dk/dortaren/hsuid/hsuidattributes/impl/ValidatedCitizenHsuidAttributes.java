package dk.dortaren.hsuid.hsuidattributes.impl;

import static dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint.*;

import dk.dortaren.hsuid.Attribute;
import dk.dortaren.hsuid.HsuidException;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.NameConstraint;

import java.util.EnumSet;
import java.util.List;

/**
 * Represents a validated set of attributes from an HSUID header concerned with independent citizens.
 * Attributes common to citizens and health care professional attributes are available through ValidatedBasicHsuidAttributes 
 * 
 */
public class ValidatedCitizenHsuidAttributes extends ValidatedBasicHsuidAttributes {

    protected ValidatedCitizenHsuidAttributes(List<Attribute> hsuidAttributes) {
        // The common attributes are validated and read first, so a missing common attribute is
        // reported before a forbidden professional attribute.
        super(hsuidAttributes);
        validateCitizenAttributes(hsuidAttributes);

    }

    /**
     * Create a new instance of ValidatedCitizenHsuidAttributes.
     * Validates that healthcare professional attributes are not set
     * 
     * @param hsuidAttributes
     *            the attributes that are validated
     * @return a ValidatedCitizenHsuidAttributes
     * @throws HsuidException
     *             if the attributes are invalid
     */
    public static ValidatedCitizenHsuidAttributes newCitizenInstance(List<Attribute> hsuidAttributes) throws HsuidException {
        return new ValidatedCitizenHsuidAttributes(hsuidAttributes);
    }

    private static void validateCitizenAttributes(List<Attribute> attributes) throws HsuidException {
        // Citizens add no required attributes beyond the common ones. They only forbid the
        // professional attributes listed below.
        EnumSet<NameConstraint> required = EnumSet.noneOf(NameConstraint.class);
        EnumSet<NameConstraint> disallowed = EnumSet.of(NSI_ORG_USING_ID, NSI_RESPONSIBLE_USER_CIVIL_REGISTRATION_NUMBER,
                NSI_RESPONSIBLE_USER_AUTHORIZATION_CODE);
        validateAttributes(attributes, required, disallowed);
    }

    /**
     * Hides the static newInstance of ValidatedBasicHsuidAttributes. Calling it through this class
     * builds a citizen instance, typed as the base class and taking a raw List.
     */
    public static ValidatedBasicHsuidAttributes newInstance(List list) throws HsuidException {
        return newCitizenInstance(list);
    }
}
