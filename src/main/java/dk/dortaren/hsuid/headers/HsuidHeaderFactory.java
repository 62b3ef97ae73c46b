/*
 * Builds the header text in two steps. First the attribute objects are collected; then an
 * HsuidHeader is built from them together with the issuer, and that object is marshalled to a
 * string returned in a wrapper. The long overload turns each non-null argument into one attribute
 * and then calls the list overload, so both routes share the same build and marshal path. A null
 * argument simply leaves its attribute out.
 */
package dk.dortaren.hsuid.headers;

import dk.dortaren.common.util.JAXBUtil;
import dk.dortaren.hsuid.ActingUserCivilRegistrationNumberAttribute;
import dk.dortaren.hsuid.Attribute;
import dk.dortaren.hsuid.CitizenCivilRegistrationNumberAttribute;
import dk.dortaren.hsuid.ConsentOverrideAttribute;
import dk.dortaren.hsuid.HealthcareServiceUserIdentificationHeaderUtil;
import dk.dortaren.hsuid.OperationsOrganisationNameAttribute;
import dk.dortaren.hsuid.OrganisationIdentifierAttribute;
import dk.dortaren.hsuid.ResponsibleUserAuthorizationCodeAttribute;
import dk.dortaren.hsuid.ResponsibleUserCivilRegistrationNumberAttribute;
import dk.dortaren.hsuid.SystemNameAttribute;
import dk.dortaren.hsuid.SystemVendorNameAttribute;
import dk.dortaren.hsuid.SystemVersionAttribute;
import dk.dortaren.hsuid.UserTypeAttribute;
import dk.dortaren.hsuid._2013._01.hsuid_1_1.HsuidHeader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

public class HsuidHeaderFactory {
    /**
     * toLegalFormatName compares its input against these three strings. They are the same as the
     * SubjectIdentifierType values.
     */
    public static String SOR = "nsi:sor";
    public static String SHAK = "nsi:skskode";
    public static String YDER = "nsi:ynumber";

    /**
     * Takes ready-made attributes from the hsuid package, not the bound Attribute class; any
     * JAXBException raised while building or marshalling is passed on to the caller.
     */
    public static HsuidHeaderAsStringWrapper createHsuidHeaderAsString(String issuer,
            List<Attribute> attributes) throws JAXBException {

        HsuidHeader hsuidHeader = HealthcareServiceUserIdentificationHeaderUtil.createHealthcareServiceUserIdentificationHeader(issuer,
                attributes);

        // The root name and namespace given here must match HsuidHeader's root element and the
        // namespace in package-info; changing only one side leaves them out of step.
        return new HsuidHeaderAsStringWrapper(JAXBUtil.marshallJAXB(hsuidHeader,
                "http://www.dortaren.dk/hsuid/2013/01/hsuid-1.1.xsd", "HsuidHeader"));
    }

    /**
     * Every argument is optional: a null one produces no attribute. The boolean arguments are
     * boxed so that null can mean absent while false is still sent.
     */
    public static HsuidHeaderAsStringWrapper createHsuidHeaderAsString(String issuer,
            String actingUserCivilRegistrationNumber, String citizenCivilRegistrationNumber,
            Boolean consentOverride, String operationsOrganisationName, String organisationIdentifier,
            String organisationIdentifierLegalFormat, String responsibleUserAuthorizationCode,
            String responsibleUserCivilRegistrationNumber, String systemName, String systemVendorName,
            String systemVersion, Boolean isCitizen) throws JAXBException {
        // Attributes are added in this fixed order whatever values are given, so the list order
        // does not depend on which arguments are null.
        ArrayList<Attribute> attributes = new ArrayList<Attribute>();

        if (actingUserCivilRegistrationNumber != null) {
            attributes.add(new ActingUserCivilRegistrationNumberAttribute(actingUserCivilRegistrationNumber));
        }
        if (citizenCivilRegistrationNumber != null) {
            attributes.add(new CitizenCivilRegistrationNumberAttribute(citizenCivilRegistrationNumber));
        }
        if (consentOverride != null) {
            attributes.add(new ConsentOverrideAttribute(consentOverride));
        }
        if (operationsOrganisationName != null) {
            attributes.add(new OperationsOrganisationNameAttribute(operationsOrganisationName));
        }
        // Both parts are needed; if only one is given, no organisation identifier attribute is
        // added at all and no error is raised.
        if (organisationIdentifier != null && organisationIdentifierLegalFormat != null) {
            attributes.add(new OrganisationIdentifierAttribute(organisationIdentifier,
                    toLegalFormatName(organisationIdentifierLegalFormat)));
        }
        if (responsibleUserAuthorizationCode != null) {
            attributes.add(new ResponsibleUserAuthorizationCodeAttribute(responsibleUserAuthorizationCode));
        }
        if (responsibleUserCivilRegistrationNumber != null) {
            attributes.add(new ResponsibleUserCivilRegistrationNumberAttribute(
                    responsibleUserCivilRegistrationNumber));
        }
        if (systemName != null) {
            attributes.add(new SystemNameAttribute(systemName));
        }
        if (systemVendorName != null) {
            attributes.add(new SystemVendorNameAttribute(systemVendorName));
        }
        if (systemVersion != null) {
            attributes.add(new SystemVersionAttribute(systemVersion));
        }
        // The isCitizen flag is what feeds the user type attribute.
        if (isCitizen != null) {
            attributes.add(new UserTypeAttribute(isCitizen));
        }

        // Delegating to the list overload keeps building and marshalling in one place.
        return createHsuidHeaderAsString(issuer, attributes);
    }

    // Anything other than SHAK or YDER falls back to SOR.
    private static OrganisationIdentifierAttribute.LegalFormatNames toLegalFormatName(String legalNameFormat) {
        OrganisationIdentifierAttribute.LegalFormatNames lgn;
        // Matching is exact and case-sensitive: "nsi:skskode" gives SHAK and "nsi:ynumber" gives
        // GP_NUMBER, while "NSI:SKSKODE" and "nsi:sor" both fall through to SOR. The argument is
        // never null here, because the only caller checks it first.
        if (SHAK.equals(legalNameFormat)) {
            lgn = OrganisationIdentifierAttribute.LegalFormatNames.SHAK;
        } else if (YDER.equals(legalNameFormat)) {
            lgn = OrganisationIdentifierAttribute.LegalFormatNames.GP_NUMBER;
        } else {
            lgn = OrganisationIdentifierAttribute.LegalFormatNames.SOR;
        }
        return lgn;
    }
}
