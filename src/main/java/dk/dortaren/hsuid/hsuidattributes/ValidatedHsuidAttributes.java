package dk.dortaren.hsuid.hsuidattributes;

import dk.dortaren.hsuid.Attribute;
import dk.dortaren.hsuid.HsuidException;
import dk.dortaren.hsuid.UserTypeAttribute;
import dk.dortaren.hsuid.hsuidattributes.impl.ValidatedBasicHsuidAttributes;
import dk.dortaren.hsuid.hsuidattributes.impl.ValidatedCitizenHsuidAttributes;
import dk.dortaren.hsuid.hsuidattributes.impl.ValidatedHealthcareProfessionalHsuidAttributes;

import java.util.List;

/**
 * Represents a validated set of attributes from an HSUID header. The type of attributes is controlled by the value of UserType.
 * 
 */
public class ValidatedHsuidAttributes {

    private List<Attribute> origin;
    private boolean isCitizen;

    private ValidatedHealthcareProfessionalHsuidAttributes healthcareProfessional;
    private ValidatedCitizenHsuidAttributes citizen;

    private ValidatedHsuidAttributes(List<Attribute> attributes) {
        origin = attributes;

        // Sets are checked by List.contains, so they rely on UserTypeAttribute equality. If both a
        // citizen and a non-citizen UserType are present, the citizen branch wins because it is
        // tested first.
        if (attributes.contains(new UserTypeAttribute(true))) {
            isCitizen = true;
        } else if (attributes.contains(new UserTypeAttribute(false))) {
            isCitizen = false;
        } else {
            throw new HsuidException("UserType missing");
        }

        // Exactly one of citizen and healthcareProfessional is built, and the other stays null.
        // Each subclass repeats the common validation on the same list.
        if (isCitizen()) {
            citizen = ValidatedCitizenHsuidAttributes.newCitizenInstance(getAttributes());
        } else {
            healthcareProfessional = ValidatedHealthcareProfessionalHsuidAttributes.newHealthcareProfessionalInstance(getAttributes());
        }
    }

    /**
     * Create a new instance of ValidatedHsuidAttributes.
     * Based on the UserType attribute, the remaining attributes will be validated as either independent citizen attributes, or health care professional.
     * 
     * @param hsuidAttributes
     *            the attributes that are validated
     * @return a ValidatedHsuidAttributes
     * @throws HsuidException
     *             if the attributes are invalid
     */
    public static ValidatedHsuidAttributes newInstance(List<Attribute> hsuidAttributes) throws HsuidException {
        // A null or empty list is rejected here with its own message, before the UserType lookup
        // runs.
        if (hsuidAttributes == null || hsuidAttributes.size() < 1) {
            throw new HsuidException("No attributes found");
        }
        return new ValidatedHsuidAttributes(hsuidAttributes);
    }

    public boolean isCitizen() {
        return isCitizen;
    }

    /**
     * Get health care professional attributes. It should only be called if UserType attribute is false
     * 
     * @return healthcare professional attributes if they exist
     */
    public ValidatedHealthcareProfessionalHsuidAttributes getValidatedHealthcareProfessionalHsuidAttributes() {
        return healthcareProfessional;
    }

    /**
     * Get citizen attributes. It should only be called if UserType attribute is true
     * 
     * @return citizen attributes if they exist
     */
    public ValidatedCitizenHsuidAttributes getValidatedCitizenHsuidAttributes() {

        return citizen;
    }

    /**
     * Get basic set of attributes that ValidatedHealthcareProfessionalHsuidAttributes and ValidatedCitizenHsuidAttributes see as common
     * 
     * @return common attributes
     */
    public ValidatedBasicHsuidAttributes getValidatedBasicHsuidAttributes() {
        // Never null, because the constructor always builds the instance matching isCitizen.
        return isCitizen() ? citizen : healthcareProfessional;
    }

    public List<Attribute> getAttributes() {
        return origin;
    }
}
